// Stand-in for the com.mirego.coffeeshop views: written from the app's callers; not the original.
package com.mirego.coffeeshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll change and, once the position has stayed still for a
 * short while, the end of the scroll.
 */
public class ObservableScrollView extends ScrollView {
    private static final long SCROLL_END_DELAY_MILLIS = 100;

    private ScrollViewListener scrollViewListener;
    private final Runnable scrollEndCheck = this::checkScrollEnd;
    private int lastCheckedScrollY;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, t, oldt, l - oldl, t - oldt);
        }
        lastCheckedScrollY = t;
        removeCallbacks(scrollEndCheck);
        postDelayed(scrollEndCheck, SCROLL_END_DELAY_MILLIS);
    }

    private void checkScrollEnd() {
        if (getScrollY() != lastCheckedScrollY) {
            lastCheckedScrollY = getScrollY();
            postDelayed(scrollEndCheck, SCROLL_END_DELAY_MILLIS);
        } else if (scrollViewListener != null) {
            scrollViewListener.onScrollEnd(this);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView, int newPosition, int currentPosition, int dx, int dy);

        void onScrollEnd(ObservableScrollView scrollView);
    }
}
