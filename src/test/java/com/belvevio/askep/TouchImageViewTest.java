/*
 * Builds MotionEvents by hand and sends them to the pager, so the pager's interception and the
 * picture's own handling both take part. It checks, in order: the first fit, a pinch past the view
 * width, a drag moving the picture one-to-one, a long drag stopping at the left edge, the zoom
 * cap, and that pinching in returns exactly to fit. canScrollHorizontally is asserted after each
 * step to match what the pager should allow.
 */
package com.belvevio.askep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The picture in a topic screen's pager zooms with a pinch and pans with a drag. */
@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {
	private ViewGroup pager;
	private TouchImageView gambar;
	/**
	 * A shared down time for every event, as the events of one gesture would have.
	 */
	private final long mulai = SystemClock.uptimeMillis();

	/** Sends an event of these fingers, each an x and a y, to the pager. */
	private void kirim(int aksi, float... xy) {
		// Pointer ids are 0 to n-1, in the order the coordinates are given.
		int n = xy.length / 2;
		PointerProperties[] p = new PointerProperties[n];
		PointerCoords[] c = new PointerCoords[n];
		for (int i = 0; i < n; i++) {
			p[i] = new PointerProperties();
			p[i].id = i;
			p[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			c[i] = new PointerCoords();
			c[i].x = xy[2 * i];
			c[i].y = xy[2 * i + 1];
		}
		MotionEvent e = MotionEvent.obtain(mulai, SystemClock.uptimeMillis(), aksi, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
		pager.dispatchTouchEvent(e);
		e.recycle();
	}

	/** Two fingers on the middle line, from this distance apart to that, in small steps. */
	private void cubit(float dari, float ke) {
		float x = gambar.getWidth() / 2f, y = gambar.getHeight() / 2f;
		kirim(MotionEvent.ACTION_DOWN, x - dari / 2, y);
		// The action carries pointer index 1, so the second finger is the one going down.
		kirim(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x - dari / 2, y, x + dari / 2, y);
		for (int i = 1; i <= 40; i++) {
			// Linear steps between the spans. For 180 to 300, each of the 40 moves widens the span
			// by 3 px, small enough for the detector to follow.
			float d = dari + (ke - dari) * i / 40;
			kirim(MotionEvent.ACTION_MOVE, x - d / 2, y, x + d / 2, y);
		}
		kirim(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x - ke / 2, y, x + ke / 2, y);
		kirim(MotionEvent.ACTION_UP, x - ke / 2, y);
	}

	private void geser(float dx) {
		float x = gambar.getWidth() / 2f, y = gambar.getHeight() / 2f;
		kirim(MotionEvent.ACTION_DOWN, x, y);
		for (int i = 1; i <= 20; i++) {
			// Twenty even steps. A 30 px drag moves 1.5 px per event.
			kirim(MotionEvent.ACTION_MOVE, x + dx * i / 20, y);
		}
		kirim(MotionEvent.ACTION_UP, x + dx, y);
	}

	private RectF letak() {
		// With ScaleType.MATRIX, the drawable's bounds are its intrinsic size, so this mirrors the
		// view's own letak from outside.
		RectF r = new RectF(gambar.getDrawable().getBounds());
		gambar.getImageMatrix().mapRect(r);
		return r;
	}

	@Test
	public void pinchZoomsWithinBoundsAndDragPansWithoutBlankSpace() {
		pager = (ViewGroup) TampilanTest.buka(tampilan_maternitas.class,
				new Intent().putExtra("nama", "PLASENTA PREVIA")).findViewById(R.id.view_pager);
		gambar = (TouchImageView) pager.getChildAt(0);
		RectF pas = letak();
		// The fitted picture fills the height, so at fit it is width-limited by nothing and
		// neither horizontal scroll is possible.
		assertEquals(gambar.getHeight(), pas.height(), 0.5f);
		assertFalse(gambar.canScrollHorizontally(1));
		assertFalse(gambar.canScrollHorizontally(-1));

		cubit(180, 300);
		assertTrue(letak().width() > gambar.getWidth());
		assertTrue(gambar.canScrollHorizontally(1));
		assertTrue(gambar.canScrollHorizontally(-1));

		cubit(180, 300);
		float kiri = letak().left;
		geser(30);
		// With hidden picture on both sides, the drag moves the picture by exactly the finger's 30
		// px.
		assertEquals(kiri + 30, letak().left, 0.5f);
		geser(1000);
		// A drag far past the edge stops with the left edge at 0 and no blank space.
		assertEquals(0, letak().left, 0.5f);
		assertFalse(gambar.canScrollHorizontally(-1));
		assertTrue(gambar.canScrollHorizontally(1));

		cubit(180, 300);
		cubit(180, 300);
		RectF maks = letak();
		// Four outward pinches pass the cap, so the width settles at exactly MAKS_ZOOM times the
		// fitted width.
		assertEquals(TouchImageView.MAKS_ZOOM * pas.width(), maks.width(), 0.5f);
		assertTrue(maks.left <= 0 && maks.top <= 0);
		assertTrue(maks.right >= gambar.getWidth() && maks.bottom >= gambar.getHeight());
		cubit(300, 180);
		cubit(300, 180);
		cubit(300, 180);
		// Three inward pinches shrink by more than the cap's factor, so the zoom is clamped at 1
		// and the picture is back at its fitted place and size.
		assertEquals(pas.left, letak().left, 0.5f);
		assertEquals(pas.width(), letak().width(), 0.5f);
		assertFalse(gambar.canScrollHorizontally(1));
	}
}
