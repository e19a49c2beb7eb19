/*
 * Shows the askep_anak entry named by the "nama" intent extra. The name is displayed first; then
 * its explanation text replaces it, and its image becomes the ImageView background and the single
 * page of the pager. The nested adapter takes its page from a static array that onCreate fills
 * before setting a new adapter. Exceptions are printed, and the cursor is always closed in the
 * finally block.
 */
package com.belvevio.askep;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class tampilan_anak extends Activity {
	
	 public static String fileGambar;
	 ImageView gambar;
	 TextView tv;

	
	/**
	 * Lint is told to accept setBackground, an API 16 call, on older targets.
	 */
	@SuppressLint("NewApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Cursor c1=null;
		try {
			
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tampilan_anak);
		Bundle b = getIntent().getExtras();
		String nama = b.getString("nama");
		
		tv= (TextView) findViewById(R.id.textViewAnakEedy);
		Typeface custom_font = Typeface.createFromAsset(getAssets(), "font/DroidSans.ttf");
		Typeface.createFromAsset(getAssets(), "font/DroidSans-Bold.ttf");
		// custom_font is overridden by the calls below; the last one leaves tv as sans-serif bold
		// italic.
		tv.setTypeface(custom_font);
		TextView textView = (TextView)findViewById(R.id.textViewAnakEedy);
		textView.setTypeface(Typeface.SANS_SERIF);    
		textView.setTypeface(null, Typeface.BOLD); // bold
		textView.setTypeface(null, Typeface.BOLD_ITALIC); // bold italic
		textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD); // sans-serif-bold
		textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC); // sans-serif-bold-italic

		gambar= (ImageView) findViewById(R.id.imageView1);
		
		// The name stays on screen only when no row matches; otherwise the explanation text
		// replaces it.
		tv.setText(nama);
		
		DataBaseHandler dbhand= new DataBaseHandler(this);

		// kutip tunggal digandakan agar aman di dalam literal SQL
		c1= dbhand.selectQuery("select penjelasan,gambar from askep_anak where askep_anak ='"+String.valueOf(nama).replace("'", "''")+"'");
		
		// A null nama was turned into the text "null" by String.valueOf, so the query only matches
		// a row with that literal name.
		if (c1!=null&&c1.getCount()!=0) { // c1 (cursor) tidak kosong
	        if (c1.moveToFirst()) {
	          do {
	            String penj = c1.getString(c1.getColumnIndex("PENJELASAN"));
	            String image=c1.getString(c1.getColumnIndex("gambar"));
	            
	            // getIdentifier returns 0 when no drawable has this name.
	            int resId = getResources().getIdentifier(image,"drawable", getPackageName());
	            
	            // The static slot is filled before setAdapter so the adapter created next builds
	            // its page from this id; being static, the value also outlives this activity.
	            TouchImageAdapter.images[0]=resId;
	            ExtendedViewPager mViewPager= (ExtendedViewPager) findViewById(R.id.view_pager);
	            mViewPager.setAdapter(new TouchImageAdapter());
	            tv.setText(penj);
	            
	    		gambar.setBackground(getResources().getDrawable(getResources().getIdentifier("drawable/"+image, "drawable",getPackageName())));

	          } while (c1.moveToNext()); // looping ke yang bawah
	        }
	     }
		
		} catch (Exception e) {
			e.printStackTrace();
			} finally {
				// This runs after success or failure alike, so the cursor is released even when a
				// lookup throws.
				if (c1!=null) c1.close();
			}
		
		
	}
	/**
	 * A one-page adapter: every page comes from the static images array that onCreate writes.
	 */
	public static class TouchImageAdapter extends PagerAdapter {

		 public static int[] images ={R.drawable.difteria} ;

		@Override
		public int getCount() {
			return images.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			// Each page is a new TouchImageView filling the container, and the view itself is
			// returned as the page key.
			TouchImageView img = new TouchImageView(container.getContext());
			img.setImageResource(images[position]);
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The key from instantiateItem is the view, so it can be removed directly.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

}
