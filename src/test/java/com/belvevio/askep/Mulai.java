/*
 * Opens the screen that the package's launch intent names and prints its title and class. It then
 * prints the text of every text view under the content view, in layout order. The single test has
 * no assertions, so its only result is this printout.
 */
package com.belvevio.askep;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start in Robolectric, the app's host here: opens the manifest's launcher screen and prints
 * what it shows. Run by name (mvn -q test -Dtest=Mulai); the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Mulai {
	@Test
	public void mulai() throws Exception {
		Intent in = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.belvevio.askep");
		Activity a = TampilanTest.buka(in);
		System.out.println(a.getTitle() + ": " + a.getClass().getSimpleName());
		tulis(a.findViewById(android.R.id.content));
	}

	/**
	 * Depth-first over the view tree. Buttons are printed in brackets. Views that are neither text
	 * views nor groups print nothing.
	 */
	private static void tulis(View v) {
		if (v instanceof TextView) {
			String teks = ((TextView) v).getText().toString();
			System.out.println(v instanceof Button ? "[" + teks + "]" : teks);
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				tulis(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
