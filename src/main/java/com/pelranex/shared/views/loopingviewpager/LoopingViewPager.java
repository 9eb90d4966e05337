package com.pelranex.shared.views.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager that wraps around (with a LoopingPagerAdapter) and moves to the next page on its own
 * every AUTO_SCROLL_INTERVAL while it is shown. A drag holds the auto-scroll until the pager is
 * idle again; pauseAutoScroll holds it until the pager is next hidden and shown again. Indicator
 * listeners receive the item index of the selected page, not the raw pager page.
 */
public class LoopingViewPager extends ViewPager {

    private static final long AUTO_SCROLL_INTERVAL = 5000;

    private final List<SimpleIndicatorPageChangeListener> indicatorPageChangeListeners = new ArrayList<>();
    private final Runnable autoScrollRunnable = this::autoScrollToNextPage;
    private boolean shown;
    private boolean autoScrollPaused;

    public LoopingViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public LoopingViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int listPosition = getListPosition(position);
                for (SimpleIndicatorPageChangeListener listener : new ArrayList<>(indicatorPageChangeListeners)) {
                    listener.onIndicatorPageChange(listPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_DRAGGING) {
                    removeCallbacks(autoScrollRunnable);
                } else if (state == SCROLL_STATE_IDLE) {
                    jumpFromEndCopy();
                    scheduleAutoScroll();
                }
            }
        });
    }

    public void addIndicatorPageChangeListener(SimpleIndicatorPageChangeListener listener) {
        indicatorPageChangeListeners.add(listener);
    }

    /**
     * Removes a listener equal to the given one.
     */
    public void removeIndicatorPageChangeListener(SimpleIndicatorPageChangeListener listener) {
        indicatorPageChangeListeners.remove(listener);
    }

    /**
     * Shows the page of the item at listPosition, without animation.
     */
    public void setCurrentPage(int listPosition) {
        PagerAdapter adapter = getAdapter();
        boolean looping = adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).isLooping();
        setCurrentItem(looping ? listPosition + 1 : listPosition, false);
    }

    public void pauseAutoScroll() {
        autoScrollPaused = true;
        removeCallbacks(autoScrollRunnable);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        shown = isVisible;
        if (isVisible) {
            autoScrollPaused = false;
            scheduleAutoScroll();
        } else {
            removeCallbacks(autoScrollRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        shown = false;
        removeCallbacks(autoScrollRunnable);
        super.onDetachedFromWindow();
    }

    private int getListPosition(int position) {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof LoopingPagerAdapter ? ((LoopingPagerAdapter<?>) adapter).getListPosition(position) : position;
    }

    /**
     * After a scroll ends on one of the end copies, moves to the real page of the same item.
     */
    private void jumpFromEndCopy() {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof LoopingPagerAdapter) || !((LoopingPagerAdapter<?>) adapter).isLooping()) {
            return;
        }
        int count = adapter.getCount();
        int position = getCurrentItem();
        if (position == 0) {
            setCurrentItem(count - 2, false);
        } else if (position == count - 1) {
            setCurrentItem(1, false);
        }
    }

    private void scheduleAutoScroll() {
        removeCallbacks(autoScrollRunnable);
        if (shown && !autoScrollPaused) {
            postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
        }
    }

    private void autoScrollToNextPage() {
        PagerAdapter adapter = getAdapter();
        if (adapter != null && adapter.getCount() > 1) {
            setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
        }
        scheduleAutoScroll();
    }

    /**
     * Told the item index of each newly selected page.
     */
    public abstract static class SimpleIndicatorPageChangeListener {
        public abstract void onIndicatorPageChange(int newIndicatorPosition);
    }
}
