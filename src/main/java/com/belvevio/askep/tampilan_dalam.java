/*
 * Reads the ASKEP_PENYAKIT_DALAM row whose ASKEP_P_DALAM column equals the "nama" extra. The name
 * is shown first, then replaced by the row's explanation text. The row's image name becomes the
 * ImageView background and the single page of the pager. The nested adapter reads its page from a
 * static array that onCreate sets just before attaching a new adapter. Exceptions end the setup
 * with a printed trace, and the finally block always closes the cursor.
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

public class tampilan_dalam extends Activity {
	
	 static String fileGambar;
	 ImageView gambar;
	 TextView tv;
	/**
	 * Suppressed lint check: setBackground, used in the loop, requires API 16.
	 */
	@SuppressLint("NewApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Cursor c1=null;
		try {
			
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tampilan_dalam);
		Bundle b = getIntent().getExtras();
		String nama = b.getString("nama");
		
		tv= (TextView) findViewById(R.id.textViewAnakEedy);
		Typeface custom_font = Typeface.createFromAsset(getAssets(), "font/DroidSans.ttf");
		Typeface.createFromAsset(getAssets(), "font/DroidSans-Bold.ttf");
		// Overridden at once: after the calls below, this view ends as sans-serif bold italic.
		tv.setTypeface(custom_font);
		
		TextView textView = (TextView)findViewById(R.id.textViewAnakEedy);
		textView.setTypeface(Typeface.SANS_SERIF);    
		
		textView.setTypeface(null, Typeface.BOLD); // bold
		textView.setTypeface(null, Typeface.BOLD_ITALIC); // bold italic
		textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD); // sans-serif-bold
		textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC); // sans-serif-bold-italic

		gambar= (ImageView) findViewById(R.id.imageView1);
		
		// The name is visible only until a matching row's explanation replaces it.
		tv.setText(nama);
		
		DataBaseHandler dbhand= new DataBaseHandler(this);

		// kutip tunggal digandakan agar aman di dalam literal SQL
		c1= dbhand.selectQuery("select penjelasan,gambar from ASKEP_PENYAKIT_DALAM where ASKEP_P_DALAM ='"+String.valueOf(nama).replace("'", "''")+"'");
		
		// With several matches, each row overwrites the last, so the final row decides the text
		// and both images; with zero rows, nothing changes.
		if (c1!=null&&c1.getCount()!=0) { // c1 (cursor) tidak kosong
	        if (c1.moveToFirst()) {
	          do {
	            String penj = c1.getString(c1.getColumnIndex("PENJELASAN"));
	            String image=c1.getString(c1.getColumnIndex("gambar"));
	            
	            // This yields 0 when the package has no drawable with this name.
	            int resId = getResources().getIdentifier(image,"drawable", getPackageName());
	            
	            // The static slot is set before the adapter is created, because instantiateItem
	            // reads it when the pager lays out its page.
	            TouchImageAdapter.images[0]=resId;
	            ExtendedViewPager mViewPager= (ExtendedViewPager) findViewById(R.id.view_pager);
	            mViewPager.setAdapter(new TouchImageAdapter());
	            tv.setText(penj);
	    		// This finds the same drawable as resId, via the type/name form. An unknown name
	    		// makes getDrawable throw Resources.NotFoundException, handled by the catch.
	    		gambar.setBackground(getResources().getDrawable(getResources().getIdentifier("drawable/"+image, "drawable",getPackageName())));

	          } while (c1.moveToNext()); // looping ke yang bawah
	        }
	     }
		
		} catch (Exception e) {
			e.printStackTrace();
			} finally {
				// The cursor is released on every exit path from the try block.
				if (c1!=null) c1.close();
			}
		
		
	}
	public static class TouchImageAdapter extends PagerAdapter {

		 /**
		  * This default is replaced in onCreate before the pager shows anything; the length, 1, is
		  * the page count.
		  */
		 public static int[] images ={R.drawable.difteria} ;

		@Override
		public int getCount() {
			return images.length;
		}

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
			// The page key returned by instantiateItem is the view itself, so reference equality
			// identifies it.
			return view == object;
		}
	}

}
