/*
 * The askep category screen. onCreate links four buttons to their topic lists through menu.buka.
 * Each tentang method opens the about page of one category. These methods take a View so they can
 * serve as click handlers.
 */
package com.belvevio.askep;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The four askep categories: each opens its list of topics, and each TENTANG button its page.
 */
public class askep extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.askep);
		menu.buka(this, R.id.askep_button1, listview_anak.class);
		menu.buka(this, R.id.askep_button2, listview_bedah.class);
		menu.buka(this, R.id.askep_button3, listview_dalam.class);
		menu.buka(this, R.id.askep_button4, listview_maternitas.class);
	}

	public void tentangAnak(View v) {
		startActivity(new Intent(this, anak.class));
	}

	public void tentangBedah(View v) {
		startActivity(new Intent(this, bedah.class));
	}

	public void tentangDalam(View v) {
		startActivity(new Intent(this, dalam.class));
	}

	public void tentangMaternitas(View v) {
		startActivity(new Intent(this, maternitas.class));
	}
}
