package com.pelranex.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Progress bar that appears only once it has been asked to show for SHOW_DELAY, so quick loads
 * finish without a flash of the spinner. Hiding it cancels a pending show.
 */
public class DelayedProgressBar extends ProgressBar {

    private static final long SHOW_DELAY = 500;

    /**
     * The visibility asked for, which the view reaches after the delay when it is VISIBLE.
     */
    private int requestedVisibility;
    private final Runnable showRunnable = () -> super.setVisibility(VISIBLE);

    public DelayedProgressBar(Context context) {
        super(context);
        init();
    }

    public DelayedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DelayedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A bar laid out visible also waits for the delay before it shows.
        requestedVisibility = getVisibility();
        if (requestedVisibility == VISIBLE) {
            super.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        requestedVisibility = visibility;
        removeCallbacks(showRunnable);
        if (visibility != VISIBLE) {
            super.setVisibility(visibility);
        } else if (getVisibility() != VISIBLE && isAttachedToWindow()) {
            postDelayed(showRunnable, SHOW_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (requestedVisibility == VISIBLE && getVisibility() != VISIBLE) {
            postDelayed(showRunnable, SHOW_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(showRunnable);
        super.onDetachedFromWindow();
    }
}
