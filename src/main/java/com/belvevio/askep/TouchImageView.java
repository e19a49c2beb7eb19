/*
 * Keeps one Matrix as the picture's transform. pas resets it to a centred fit whenever the picture
 * or the view size changes. The pinch listener scales it around the fingers' focus, and a
 * one-finger move translates it. After every change, batasi corrects the translation: the picture
 * is centred on an axis it doesn't fill and flush with the edges on an axis it overfills.
 * canScrollHorizontally reports hidden picture on a side, so the pager only swipes once an edge is
 * reached.
 */
package com.belvevio.askep;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A picture that fits the view, zooms with a pinch from fit up to MAKS_ZOOM, and pans with one
 * finger while zoomed, never leaving blank space beside it.
 */
public class TouchImageView extends ImageView {
	static final float MAKS_ZOOM = 3f;

	private final Matrix matriks = new Matrix();
	private final ScaleGestureDetector skala;
	/** The zoom over the fitted picture: 1 is fit. */
	private float zoom = 1f;
	/**
	 * The last position of the finger that leads a drag, used to turn each move into a delta.
	 */
	private float xAkhir, yAkhir;

	public TouchImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		skala = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// The new zoom is clamped to [1, MAKS_ZOOM]. For example, zoom 2.5 with factor 1.5
				// gives 3.75, which becomes 3, so postScale applies 3 / 2.5 = 1.2 and the matrix
				// lands exactly on the cap.
				float baru = Math.max(1f, Math.min(MAKS_ZOOM, zoom * detector.getScaleFactor()));
				matriks.postScale(baru / zoom, baru / zoom, detector.getFocusX(), detector.getFocusY());
				zoom = baru;
				batasi();
				return true;
			}
		});
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		pas();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		pas();
	}

	/** Fits the whole picture in the view, centred, and forgets any zoom. */
	private void pas() {
		Drawable d = getDrawable();
		// Before layout the size is 0 and nothing is fitted. The onSizeChanged call fits the
		// picture once the view has a size.
		if (d == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		matriks.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		// The counter must go back to 1 together with the matrix, or the next pinch's clamp would
		// be measured against a stale zoom.
		zoom = 1f;
		setImageMatrix(matriks);
	}

	/** Where the picture stands in the view now. */
	private RectF letak() {
		Drawable d = getDrawable();
		RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		// Maps the intrinsic bounds through the matrix, giving the picture's current rectangle in
		// view pixels.
		matriks.mapRect(r);
		return r;
	}

	/** Centres the picture on an axis that it doesn't fill, else moves it back over blank space. */
	private void batasi() {
		RectF r = letak();
		matriks.postTranslate(geser(r.left, r.right, getWidth()), geser(r.top, r.bottom, getHeight()));
		setImageMatrix(matriks);
	}

	private static float geser(float awal, float akhir, int ukuran) {
		if (akhir - awal <= ukuran) {
			// If the picture is no wider than the view, it is centred. With ukuran 100, awal 10
			// and akhir 70, the shift is (100 - 70 - 10) / 2 = 10, moving it to 20..80.
			return (ukuran - akhir - awal) / 2;
		}
		if (awal > 0) {
			// The picture overfills the view but shows a gap on the left (or top), so it is pulled
			// back to 0.
			return -awal;
		}
		return akhir < ukuran ? ukuran - akhir : 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getDrawable() == null) {
			return super.onTouchEvent(event);
		}
		skala.onTouchEvent(event);
		// The pointer whose position is recorded below. It is normally the one this event
		// concerns.
		int i = event.getActionIndex();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			// two fingers pinch, and the pager must not take them for a swipe
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			// Pans only with one finger and no pinch running, so a pinch's moves never also drag
			// the picture.
			if (event.getPointerCount() == 1 && !skala.isInProgress()) {
				matriks.postTranslate(event.getX() - xAkhir, event.getY() - yAkhir);
				batasi();
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// the finger that stays leads the drag from here
			i = i == 0 ? 1 : 0;
			break;
		}
		xAkhir = event.getX(i);
		yAkhir = event.getY(i);
		// Every event is consumed, so the view receives the whole gesture after ACTION_DOWN.
		return true;
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		if (getDrawable() == null) {
			return false;
		}
		RectF r = letak();
		// Rounding drops float noise, so a fitted picture (edges at 0 and the width) reports false
		// both ways and the pager swipes.
		return direction < 0 ? Math.round(r.left) < 0 : Math.round(r.right) > getWidth();
	}
}
