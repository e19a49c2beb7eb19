/*
 * Supplies the helpers that build a screen from an intent and run its pending main-thread work.
 * The first test taps every row of every list and checks the topic screen: the text differs from
 * the name, there is a background, and the pager has one drawable page. For the first row of each
 * list it also checks the expected text and picture. The second test checks what a name with no
 * row leaves on screen.
 */
package com.belvevio.askep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A topic tapped in a list opens its explanation and picture from the askep database. */
@RunWith(RobolectricTestRunner.class)
public class TampilanTest {
	static Activity buka(Class<? extends Activity> layar, Intent in) {
		Activity a = Robolectric.buildActivity(layar, in).setup().get();
		// Runs work posted to the main looper during setup, so the pager's pages and the loaded
		// text exist before any assertion.
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	/** Opens the screen that the intent names. */
	@SuppressWarnings("unchecked")
	static Activity buka(Intent in) throws ClassNotFoundException {
		// Builds the activity class that the intent's component names, passing the same intent so
		// its extras reach the screen.
		return buka((Class<? extends Activity>) Class.forName(in.getComponent().getClassName()), in);
	}

	private static int gambarDi(ViewPager pager) throws Exception {
		// Reads the static "images" array of the pager adapter's class by reflection and returns
		// the first id. It throws if the class has no public field of that name.
		return ((int[]) pager.getAdapter().getClass().getField("images").get(null))[0];
	}

	@Test
	public void everyTopicOfEveryListShowsItsRow() throws Exception {
		// each list, its first topic's explanation and picture
		Object[][] daftar = {
				{listview_anak.class, "Diare pada anak", R.drawable.diare},
				{listview_bedah.class, "Keperawatan perioperatif", R.drawable.penatalaksanaa},
				{listview_dalam.class, "Dekompensasi kordis", R.drawable.cordis},
				{listview_maternitas.class, "Persalinan normal", R.drawable.persalinan},
				{listview_p3k.class, "Pasang bidai", R.drawable.luka_lengan}};
		for (Object[] d : daftar) {
			@SuppressWarnings("unchecked")
			Activity list = Robolectric.buildActivity((Class<? extends Activity>) d[0]).setup().get();
			ListView lv = (ListView) list.findViewById(R.id.list);
			for (int i = 0; i < lv.getCount(); i++) {
				String nama = (String) lv.getItemAtPosition(i);
				lv.performItemClick(null, i, i);
				Intent in = shadowOf(list).getNextStartedActivity();
				Activity topik = buka(in);
				String teks = ((TextView) topik.findViewById(R.id.textViewAnakEedy)).getText().toString();
				ViewPager pager = (ViewPager) topik.findViewById(R.id.view_pager);
				// A name with no row stays as the text (see the second test), so a different text
				// shows the row was found.
				assertNotEquals(nama + " has no row", nama, teks);
				assertNotNull(nama, topik.findViewById(R.id.imageView1).getBackground());
				assertEquals(1, pager.getChildCount());
				// Checks that the id really names a drawable resource, not just some int.
				assertEquals("drawable", topik.getResources().getResourceTypeName(gambarDi(pager)));
				// Only the first row of each list has a known explanation and picture to compare
				// against.
				if (i == 0) {
					assertTrue(teks, teks.startsWith((String) d[1]));
					assertEquals(d[2], gambarDi(pager));
				}
			}
		}
	}

	@Test
	public void aNameWithNoRowLeavesTheNameOrNothing() {
		// With an unknown name, the text falls back to the name itself and no picture is set.
		Intent in = new Intent().putExtra("nama", "TIDAK ADA");
		Activity topik = buka(tampilan_bedah.class, in);
		assertEquals("TIDAK ADA", ((TextView) topik.findViewById(R.id.textViewAnakEedy)).getText().toString());
		assertNull(topik.findViewById(R.id.imageView1).getBackground());

		// An empty name shows empty text and no picture on the p3k screen too.
		topik = buka(p3k.class, new Intent().putExtra("nama", ""));
		assertEquals("", ((TextView) topik.findViewById(R.id.textViewAnakEedy)).getText().toString());
		assertNull(topik.findViewById(R.id.imageView1).getBackground());
	}
}
