/*
 * Shows the bedah layout as a screen, with no logic or state of its own.
 */
package com.belvevio.askep;

import android.app.Activity;
import android.os.Bundle;

public class bedah extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bedah);
	}	
}
