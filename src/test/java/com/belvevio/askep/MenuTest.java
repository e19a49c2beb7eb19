/*
 * Walks the app by taps, from the start screen into P3K, into ASKEP, and from there into each
 * category's list and about page. Each tap is checked to start a screen, and that screen is built
 * and checked for its class and a key view.
 */
package com.belvevio.askep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From the start screen, every list and category page opens by taps alone. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/** Taps the button and opens the screen that it starts. */
	static Activity ketuk(Activity layar, Button tombol) throws Exception {
		// Clicking only records the started intent. ketuk builds the named activity through
		// TampilanTest.buka so it can be inspected.
		tombol.performClick();
		Intent in = shadowOf(layar).getNextStartedActivity();
		assertNotNull(tombol.getText() + " opens nothing", in);
		return TampilanTest.buka(in);
	}

	private static Button tombol(Activity layar, String teks) {
		// Matches a Button by its exact text among the window's touchable views. Without a match
		// it fails with the text it was looking for.
		for (View v : layar.getWindow().getDecorView().getTouchables()) {
			if (v instanceof Button && teks.contentEquals(((Button) v).getText())) {
				return (Button) v;
			}
		}
		throw new AssertionError("no button " + teks);
	}

	@Test
	public void menuOpensEveryListAndCategoryPage() throws Exception {
		Activity mulai = Robolectric.buildActivity(menu.class).setup().get();
		Activity p3k = ketuk(mulai, tombol(mulai, "P3K"));
		assertEquals(listview_p3k.class, p3k.getClass());
		assertNotNull(p3k.findViewById(R.id.editSearchp3k));

		Activity askep = ketuk(mulai, tombol(mulai, "ASKEP"));
		String[][] daftar = {{"ANAK", "listview_anak"}, {"BEDAH", "listview_bedah"},
				{"PENYAKIT DALAM", "listview_dalam"}, {"MATERNITAS", "listview_maternitas"}};
		for (String[] d : daftar) {
			Activity list = ketuk(askep, tombol(askep, d[0]));
			assertEquals(d[1], list.getClass().getSimpleName());
			assertNotNull(list.findViewById(R.id.list));
			Activity tentang = ketuk(askep, tombol(askep, "TENTANG " + d[0]));
			// substring(9) removes "listview_", so listview_anak expects the about page class
			// anak.
			assertEquals(d[1].substring(9), tentang.getClass().getSimpleName());
			// The about page's first content child is its title. It is compared in upper case, so
			// the page's own capitalisation doesn't matter.
			TextView judul = (TextView) ((ViewGroup) tentang.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals("ASUHAN KEPERAWATAN " + d[0], judul.getText().toString().toUpperCase());
		}
	}
}
