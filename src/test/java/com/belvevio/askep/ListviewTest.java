/*
 * Opens the anak list and types into its search field. Each step checks the adapter's count and
 * rows: nine in all, two for "dem", none for "xyz", and nine again when cleared. A tap must start
 * tampilan_anak with the tapped row's name as the "nama" extra.
 */
package com.belvevio.askep;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A list screen filters its topics as you type, and a tap passes on the row shown. */
@RunWith(RobolectricTestRunner.class)
public class ListviewTest {
	@Test
	public void typingFiltersTheListAndATapOpensTheRowShown() {
		Activity layar = Robolectric.buildActivity(listview_anak.class).setup().get();
		EditText cari = (EditText) layar.findViewById(R.id.editSearchAnak);
		ListView list = (ListView) layar.findViewById(R.id.list);
		assertEquals(9, list.getAdapter().getCount());

		cari.setText("dem");
		assertEquals(2, list.getAdapter().getCount());
		// Position 1 of the filtered list, not of the full one.
		assertEquals("DEMAM BERDARAH DENGUE", list.getAdapter().getItem(1));
		// Clicks position 1 while the filter is on, so the name sent must come from the filtered
		// rows.
		list.performItemClick(null, 1, 1);
		Intent in = shadowOf(layar).getNextStartedActivity();
		assertEquals(tampilan_anak.class.getName(), in.getComponent().getClassName());
		assertEquals("DEMAM BERDARAH DENGUE", in.getStringExtra("nama"));

		cari.setText("xyz");
		assertEquals(0, list.getAdapter().getCount());
		cari.setText("");
		assertEquals(9, list.getAdapter().getCount());
		list.performItemClick(null, 0, 0);
		// The name is passed exactly as listed, trailing space included.
		assertEquals("DIARE ", shadowOf(layar).getNextStartedActivity().getStringExtra("nama"));
	}
}
