/*
 * Draws one oval dot per pager page in a centred horizontal row and recolours the dots when the
 * selected position changes. setUpViewPageIndicator builds the dots for a page count, and
 * setViewPager hooks a listener that calls setDotPosition. dotPosition is kept so that a rebuild
 * re-applies the last selection.
 */
package com.pelranex.shared.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.pelranex.R;
import com.pelranex.shared.views.loopingviewpager.LoopingViewPager;

/**
 * A row of dots under a pager, one per page, with the current page's dot in the accent colour.
 * Given its pager, it follows the page changes itself (a looping pager by item position).
 */
public class ViewPagerIndicator extends LinearLayout {

    private static final int DOT_SIZE_DP = 8;
    private static final int DOT_MARGIN_DP = 4;

    /**
     * Last selected position, which starts at 0 and survives setUpViewPageIndicator rebuilding the
     * dots.
     */
    private int dotPosition;

    public ViewPagerIndicator(@NonNull Context context) {
        super(context);
        init();
    }

    public ViewPagerIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Only adds a listener, so the dots must still be built with setUpViewPageIndicator. Calling
     * this twice on the same pager adds a second listener.
     */
    public void setViewPager(ViewPager viewPager) {
        // A looping pager's raw page count includes the end copies, so its indicator listener is
        // used to get the item index instead.
        if (viewPager instanceof LoopingViewPager) {
            ((LoopingViewPager) viewPager).addIndicatorPageChangeListener(new LoopingViewPager.SimpleIndicatorPageChangeListener() {
                @Override
                public void onIndicatorPageChange(int newIndicatorPosition) {
                    setDotPosition(newIndicatorPosition);
                }
            });
        } else {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    setDotPosition(position);
                }
            });
        }
    }

    /**
     * One dot per page; a single page shows none.
     */
    public void setUpViewPageIndicator(int pageCount) {
        removeAllViews();
        // Dp are turned into pixels with the screen density; at a density of 2.0, for example, a
        // dot is 16 px wide with 8 px margins on each side.
        int size = Math.round(DOT_SIZE_DP * getResources().getDisplayMetrics().density);
        int margin = Math.round(DOT_MARGIN_DP * getResources().getDisplayMetrics().density);
        // The pageCount > 1 check leaves the row empty for 0 or 1 pages.
        for (int i = 0; pageCount > 1 && i < pageCount; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            addView(dot, params);
        }
        // New dots get their colours only through this call.
        setDotPosition(dotPosition);
    }

    public void setDotPosition(int position) {
        dotPosition = position;
        // A position outside 0 to childCount - 1 leaves every dot grey.
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == position
                    ? ContextCompat.getColor(getContext(), R.color.colorAccent) : Color.LTGRAY);
        }
    }
}
