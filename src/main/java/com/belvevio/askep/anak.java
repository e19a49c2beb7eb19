/*
 * Shows the anak layout as a screen, with no logic or state of its own.
 */
package com.belvevio.askep;

import android.app.Activity;
import android.os.Bundle;

public class anak extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anak);
	}	
}
