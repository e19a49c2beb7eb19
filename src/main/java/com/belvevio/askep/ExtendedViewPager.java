/*
 * Adds nothing to ViewPager but the constructor used when a layout inflates it. Its paging around
 * a zoomed picture comes from TouchImageView.canScrollHorizontally.
 */
package com.belvevio.askep;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the topic screens. ViewPager asks a page's canScrollHorizontally before it pages,
 * so a zoomed TouchImageView keeps the drag for itself.
 */
public class ExtendedViewPager extends ViewPager {
	public ExtendedViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
