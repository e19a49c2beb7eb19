/*
 * Looks up the entry named by the "nama" intent extra in the p3k table. It shows that entry's
 * explanation text in the TextView, and its image both as the ImageView background and as the only
 * page of the pager. The nested adapter reads that page from a static array, which onCreate
 * overwrites before attaching a fresh adapter. Any exception during setup is printed, and the
 * finally block closes the cursor.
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

public class p3k extends Activity {
	
	 static String fileGambar;
	 ImageView gambar;
	 TextView tv;
	 private int zoomControler = 20;

	
	/**
	 * The lint API check is silenced for setBackground below, which needs API 16.
	 */
	@SuppressLint("NewApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Cursor c1=null;
		try {
			
		super.onCreate(savedInstanceState);
		setContentView(R.layout.p3k);
		// With no extras, b is null and the next line throws, so the catch leaves only the
		// inflated layout on screen.
		Bundle b = getIntent().getExtras();
		String nama = b.getString("nama");
		
		tv= (TextView) findViewById(R.id.textViewAnakEedy);
		Typeface.createFromAsset(getAssets(), "font/DroidSans.ttf");
		Typeface.createFromAsset(getAssets(), "font/DroidSans-Bold.ttf");

		TextView textView = (TextView)findViewById(R.id.textViewAnakEedy);
		// textView is the same view as tv, since both come from textViewAnakEedy. Each call
		// replaces the previous typeface, so the view ends up sans-serif bold italic.
		textView.setTypeface(Typeface.SANS_SERIF);
		textView.setTypeface(null, Typeface.BOLD); // bold
		textView.setTypeface(null, Typeface.BOLD_ITALIC); // bold italic
		textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD); // sans-serif-bold
		textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC); // sans-serif-bold-italic

		gambar= (ImageView) findViewById(R.id.imageView1);
		
		DataBaseHandler dbhand= new DataBaseHandler(this);

		// kutip tunggal digandakan agar aman di dalam literal SQL
		c1= dbhand.selectQuery("select penjelasan,gambar from p3k where p3k ='"+String.valueOf(nama).replace("'", "''")+"'");
		
		// Each matching row overwrites the text, the page image and the background, so the last
		// row is what stays visible; with no rows nothing is set.
		if (c1!=null&&c1.getCount()!=0) { // c1 (cursor) tidak kosong
	        if (c1.moveToFirst()) {
	          do {
	            String penj = c1.getString(c1.getColumnIndex("PENJELASAN"));
	            String image=c1.getString(c1.getColumnIndex("gambar"));
	            int resId = getResources().getIdentifier(image,"drawable", getPackageName());
	            
	            // This must be written before setAdapter so that the new adapter's instantiateItem
	            // reads this id, not the default.
	            TouchImageAdapter.images[0]=resId;
	            ExtendedViewPager mViewPager= (ExtendedViewPager) findViewById(R.id.view_pager);
	            mViewPager.setAdapter(new TouchImageAdapter());
	            tv.setText(penj);
	            
	    		// This resolves the same name as resId, in type/name form. An unknown name yields
	    		// 0, and getDrawable then throws Resources.NotFoundException, which the catch
	    		// reports, ending the loop.
	    		gambar.setBackground(getResources().getDrawable(getResources().getIdentifier("drawable/"+image, "drawable",getPackageName())));
				

	          } while (c1.moveToNext()); // looping ke yang bawah
	        }
	     }
		
		} catch (Exception e) {
			e.printStackTrace();
			} finally {
				if (c1!=null) c1.close();
			}
		
		
	}
	public static class TouchImageAdapter extends PagerAdapter {

		 /**
		  * Slot 0 holds a default drawable until onCreate replaces it, and the length 1 is the
		  * page count.
		  */
		 public static int[] images ={R.drawable.diare} ;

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
			// Identity works as the check because instantiateItem returns the very view it added
			// as the page key.
			return view == object;
		}
	}

}
