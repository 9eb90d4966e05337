package com.pelranex.shared.views.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter for a LoopingViewPager. When it is infinite and has more than one item, the pager
 * pages are the items with a copy of the last item before them and a copy of the first after
 * them, so a swipe past either end lands on the copy and the pager then jumps to the real page.
 * Subclasses build each page in instantiateItem, using getListPosition to find its item.
 */
public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

    protected final Context context;
    private final boolean isInfinite;
    private List<T> itemList;

    public LoopingPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    public List<T> getItemList() {
        return itemList;
    }

    public void setItemList(List<T> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Whether the pages carry the two end copies.
     */
    boolean isLooping() {
        return isInfinite && itemList.size() > 1;
    }

    @Override
    public int getCount() {
        return isLooping() ? itemList.size() + 2 : itemList.size();
    }

    /**
     * The index in itemList of the item shown on the given pager page.
     */
    protected int getListPosition(int position) {
        if (!isLooping()) {
            return position;
        }
        if (position == 0) {
            return itemList.size() - 1;
        }
        if (position == itemList.size() + 1) {
            return 0;
        }
        return position - 1;
    }

    @NonNull
    @Override
    public abstract Object instantiateItem(@NonNull ViewGroup container, int position);

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt whenever the item list changes.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
