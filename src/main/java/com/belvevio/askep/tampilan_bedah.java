/*
 * Displays the askep_bedah row whose name matches the "nama" extra. The screen starts with the
 * name; the row's explanation text then replaces it, and the row's image name is resolved to a
 * drawable id. That id is used for the ImageView background and for the only page of the pager.
 * The nested adapter reads the page id from a static array that onCreate writes before attaching
 * the adapter. Exceptions are printed, and the finally block closes the cursor.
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

public class tampilan_bedah extends Activity {
	
	 static String fileGambar;
	 ImageView gambar;
	 TextView tv;
	 
	/**
	 * setBackground below needs API 16, so the lint NewApi warning is suppressed.
	 */
	@SuppressLint("NewApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Cursor c1=null;
		try {
			
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tampilan_bedah);
		Bundle b = getIntent().getExtras();
		// If getExtras returned null, this line throws, and the catch leaves the screen with only
		// its layout.
		String nama = b.getString("nama");
		
		tv= (TextView) findViewById(R.id.textViewAnakEedy);
		Typeface custom_font = Typeface.createFromAsset(getAssets(), "font/DroidSans.ttf");
		Typeface.createFromAsset(getAssets(), "font/DroidSans-Bold.ttf");
		// This typeface does not last: the setTypeface calls that follow end with sans-serif bold
		// italic on the same view.
		tv.setTypeface(custom_font);
		
		TextView textView = (TextView)findViewById(R.id.textViewAnakEedy);
		textView.setTypeface(Typeface.SANS_SERIF);    
		textView.setTypeface(null, Typeface.BOLD); // bold
		textView.setTypeface(null, Typeface.BOLD_ITALIC); // bold italic
		textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD); // sans-serif-bold
		textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC); // sans-serif-bold-italic

		gambar= (ImageView) findViewById(R.id.imageView1);
		
		// This text remains only if the query finds nothing.
		tv.setText(nama);
		
		DataBaseHandler dbhand= new DataBaseHandler(this);

		// kutip tunggal digandakan agar aman di dalam literal SQL
		c1= dbhand.selectQuery("select penjelasan,gambar from askep_bedah where askep_bedah ='"+String.valueOf(nama).replace("'", "''")+"'");
		
		// Every matching row is applied in turn, so with several rows the last one's text and
		// images are what show.
		if (c1!=null&&c1.getCount()!=0) { // c1 (cursor) tidak kosong
	        if (c1.moveToFirst()) {
	          do {
	            String penj = c1.getString(c1.getColumnIndex("PENJELASAN"));
	            String image=c1.getString(c1.getColumnIndex("gambar"));
	            
	            int resId = getResources().getIdentifier(image,"drawable", getPackageName());
	            
	            // Order matters: the array is updated before setAdapter, otherwise the pager would
	            // build its page from the previous id.
	            TouchImageAdapter.images[0]=resId;
	            ExtendedViewPager mViewPager= (ExtendedViewPager) findViewById(R.id.view_pager);
	            mViewPager.setAdapter(new TouchImageAdapter());
	            tv.setText(penj);
	    		// The type/name string resolves the same id as resId. A missing name gives 0, and
	    		// getDrawable then throws Resources.NotFoundException into the catch.
	    		gambar.setBackground(getResources().getDrawable(getResources().getIdentifier("drawable/"+image, "drawable",getPackageName())));

	          } while (c1.moveToNext()); // looping ke yang bawah
	        }
	     }
		
		} catch (Exception e) {
			e.printStackTrace();
			} finally {
				// The cursor is closed whether the loop completed or an exception cut it short.
				if (c1!=null) c1.close();
			}
		
		
	}
	public static class TouchImageAdapter extends PagerAdapter {

		 /**
		  * This default id shows only until onCreate stores a looked-up id in slot 0; the array's
		  * length gives one page.
		  */
		 public static int[] images ={R.drawable.difteria} ;

		@Override
		public int getCount() {
			return images.length;
		}

		/**
		 * The pager calls this once per page; the added view doubles as the key that destroyItem
		 * and isViewFromObject receive.
		 */
		@Override
		public View instantiateItem(ViewGroup container, int position) {
			TouchImageView img = new TouchImageView(container.getContext());
			img.setImageResource(images[position]);
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

}
