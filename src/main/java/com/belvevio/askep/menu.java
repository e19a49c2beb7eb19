/*
 * The start screen. It links its two buttons to the category screen and the first-aid list. buka
 * attaches the click listener and is shared with askep.
 */
package com.belvevio.askep;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * The start screen: ASKEP opens the askep categories, P3K opens the first-aid list.
 */
public class menu extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		buka(this, R.id.menu_button1, askep.class);
		buka(this, R.id.menu_button2, listview_p3k.class);
	}

	/** Lets the button with this id of that screen open the given screen. */
	static void buka(final Activity layarIni, int id, final Class<?> layar) {
		((Button) layarIni.findViewById(id)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				layarIni.startActivity(new Intent(layarIni, layar));
			}
		});
	}
}
