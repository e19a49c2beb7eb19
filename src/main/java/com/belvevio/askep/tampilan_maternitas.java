/*
 * Fetches the askep_maternitas row named by the "nama" intent extra. It puts the row's explanation
 * text in place of the initially shown name. The row's image goes into the ImageView background
 * and into the only page of the pager. The nested adapter gets that page from a static array that
 * onCreate overwrites before attaching a new adapter. Failures are printed, and the finally block
 * closes the cursor in every case.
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

public class tampilan_maternitas extends Activity {
	
	 static String fileGambar;
	 ImageView gambar;
	 TextView tv;
	 private int zoomControler = 20;

	
	/**
	 * This lets setBackground, an API 16 method, pass the lint check.
	 */
	@SuppressLint("NewApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Cursor c1=null;
		try {
			
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tampilan_maternitas);
		Bundle b = getIntent().getExtras();
		// Missing extras make b null; the NullPointerException here is caught, leaving just the
		// layout.
		String nama = b.getString("nama");
		
		tv= (TextView) findViewById(R.id.textViewAnakEedy);
		Typeface custom_font = Typeface.createFromAsset(getAssets(), "font/DroidSans.ttf");
		Typeface.createFromAsset(getAssets(), "font/DroidSans-Bold.ttf");
		// Later calls replace this typeface, leaving sans-serif bold italic on the view, since
		// textView and tv are one view.
		tv.setTypeface(custom_font);
		TextView textView = (TextView)findViewById(R.id.textViewAnakEedy);
		textView.setTypeface(Typeface.SANS_SERIF);    
		textView.setTypeface(null, Typeface.BOLD); // bold
		textView.setTypeface(null, Typeface.BOLD_ITALIC); // bold italic
		textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD); // sans-serif-bold
		textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC); // sans-serif-bold-italic

		gambar= (ImageView) findViewById(R.id.imageView1);
		
		// This text survives only when the query returns no rows.
		tv.setText(nama);
		
		DataBaseHandler dbhand= new DataBaseHandler(this);

		// kutip tunggal digandakan agar aman di dalam literal SQL
		c1= dbhand.selectQuery("select penjelasan,gambar from askep_maternitas where askep_maternitas ='"+String.valueOf(nama).replace("'", "''")+"'");
		
		// Rows are applied one after another, so the last matching row determines what is
		// displayed.
		if (c1!=null&&c1.getCount()!=0) { // c1 (cursor) tidak kosong
	        if (c1.moveToFirst()) {
	          do {
	            String penj = c1.getString(c1.getColumnIndex("PENJELASAN"));
	            String image=c1.getString(c1.getColumnIndex("gambar"));
	            
	            // This is 0 when no drawable has the stored name.
	            int resId = getResources().getIdentifier(image,"drawable", getPackageName());
	            
	            // This must precede setAdapter: the new adapter reads slot 0 when it creates its
	            // page. Being static, the value is shared with later launches of this activity.
	            TouchImageAdapter.images[0]=resId;
	            ExtendedViewPager mViewPager= (ExtendedViewPager) findViewById(R.id.view_pager);
	            mViewPager.setAdapter(new TouchImageAdapter());
	            tv.setText(penj);
	    		// This looks up the same name as resId; a 0 id makes getDrawable throw
	    		// Resources.NotFoundException, which stops the loop through the catch.
	    		gambar.setBackground(getResources().getDrawable(getResources().getIdentifier("drawable/"+image, "drawable",getPackageName())));

	          } while (c1.moveToNext()); // looping ke yang bawah
	        }
	     }
		
		} catch (Exception e) {
			e.printStackTrace();
			} finally {
				// This closes the cursor after normal completion and after a caught exception
				// alike.
				if (c1!=null) c1.close();
			}
		
		
	}
	public static class TouchImageAdapter extends PagerAdapter {

		 public static int[] images ={R.drawable.difteria} ;

		@Override
		public int getCount() {
			return images.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			// A new full-size TouchImageView per page is added to the container and returned as
			// the page's key.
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
