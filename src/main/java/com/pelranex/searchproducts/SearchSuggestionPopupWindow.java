/*
 * A popup window that shows up to three search suggestions in a white, elevated list under an
 * anchor view and animates the list to its height. The first non-empty populate call builds the
 * content views and shows the popup. It then waits for a layout pass to learn the anchor's width
 * and the available height, and calls populate again with the same data. Later calls animate the
 * height to fit the new row count. While shown, touches above the list go to the anchor, and an
 * empty list dismisses a showing popup.
 */
package com.pelranex.searchproducts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirego.coffeeshop.util.screen.DimenUtils;
import com.pelranex.R;

import java.util.List;

public class SearchSuggestionPopupWindow extends PopupWindow {

    private RecyclerView suggestionsRecyclerView;
    private FrameLayout frameLayout;
    private Context context;
    private View anchor;
    /**
     * Stays 0 until the first layout pass sets it, so until then the list height computes to 0 and
     * no animation runs.
     */
    private int maxHeight;
    private final OnSuggestionSelectedListener onSuggestionSelectedListener;
    private SearchSuggestionsAdapter searchSuggestionsAdapter;

    public SearchSuggestionPopupWindow(Context context, View anchor, OnSuggestionSelectedListener onSuggestionSelectedListener) {
        super(context);
        this.context = context;
        this.onSuggestionSelectedListener = onSuggestionSelectedListener;
        this.anchor = anchor;
        setOutsideTouchable(true);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        // Color 0 is fully transparent, so the white frame is the only visible surface.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void populate(String searchTerm, List<String> suggestedSearches) {
        // Caps the list at three entries; subList is a view over the caller's list, not a copy.
        if (suggestedSearches != null && suggestedSearches.size() > 3) {
            suggestedSearches = suggestedSearches.subList(0, 3);
        }

        // The adapter still gets the empty data after dismiss, so a later show does not briefly
        // render old rows.
        if (suggestedSearches.isEmpty() && isShowing()) {
            dismiss();
            searchSuggestionsAdapter.setData(searchTerm, suggestedSearches);
            return;
        } else if (suggestedSearches.isEmpty()) {
            return;
        }

        // The row height times the row count, capped by maxHeight: for example, rows of 100 px
        // with 3 suggestions ask for 300, and with maxHeight 250 the list gets 250.
        int maxListHeight = Math.min(maxHeight, context.getResources().getDimensionPixelSize(R.dimen.suggestion_row_height) * suggestedSearches.size());
        if (suggestionsRecyclerView == null) {
            suggestionsRecyclerView = new RecyclerView(context);
            suggestionsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            suggestionsRecyclerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            frameLayout = new FrameLayout(context);
            frameLayout.setBackgroundColor(Color.WHITE);
            frameLayout.addView(suggestionsRecyclerView);
            // Starts hidden and becomes visible only when a non-zero height is animated in.
            frameLayout.setVisibility(View.INVISIBLE);
            frameLayout.setClickable(true);
            // A tap on the frame that no row handles dismisses the popup.
            frameLayout.setOnClickListener(v -> dismiss());
            searchSuggestionsAdapter = new SearchSuggestionsAdapter(context, onSuggestionSelectedListener);
            suggestionsRecyclerView.setAdapter(searchSuggestionsAdapter);
            // The window wraps its width and fills the height, while the frame's own width is set
            // to the anchor's width after layout.
            setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setContentView(frameLayout);

            // A bounds outline lets the elevation cast a shadow around the frame's rectangle.
            frameLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
            frameLayout.setClipToPadding(false);
            float elevation = DimenUtils.getDensityPixels(context, 5);
            frameLayout.setElevation(elevation);

            // Once laid out, size the popup to the anchor and populate again with the real available height
            List<String> finalSuggestedSearches = suggestedSearches;
            frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the listener fires once; the nested populate changes layout
                    // params and would otherwise trigger it again.
                    frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
                    layoutParams.width = anchor.getMeasuredWidth();
                    layoutParams.topMargin = getTopMargin();

                    frameLayout.setLayoutParams(layoutParams);
                    // PopupWindow's getMaxAvailableHeight gives the room around the anchor on
                    // screen. The second populate then finds the views built and takes the
                    // animation branch.
                    maxHeight = getMaxAvailableHeight(anchor);
                    populate(searchTerm, finalSuggestedSearches);
                }
            });
        } else if (maxListHeight != 0) {
            frameLayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            // Animates from the current height to the target over 300 ms, reapplying the params on
            // each frame.
            ValueAnimator va = ValueAnimator.ofInt(layoutParams.height, maxListHeight);
            va.addUpdateListener(animation -> {
                layoutParams.height = (int) animation.getAnimatedValue();
                frameLayout.setLayoutParams(layoutParams);
            });
            va.setDuration(300);
            va.start();
        }

        if (!isShowing()) {
            // ADJUST_NOTHING stops the keyboard from resizing or moving the popup.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            // The band above the list: anchor height plus the list's top margin, measured from the
            // popup's top.
            final int toolBarHeight = anchor.getMeasuredHeight() + getTopMargin();
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);

            // Placed at the anchor's screen x and the top of the screen; the frame's top margin
            // pushes the list below the anchor.
            showAtLocation(anchor, Gravity.NO_GRAVITY, loc[0], 0);
            // Touches above the suggestion box are forwarded to the anchor
            frameLayout.getRootView().setOnTouchListener((v, event) -> {
                if (event.getY() < toolBarHeight) {
                    // Shifts y up by the toolbar height before passing the event to the anchor.
                    // Returning true consumes it, and false lets the popup handle touches on the
                    // list.
                    event.setLocation(event.getX(), event.getY() - context.getResources().getDimension(R.dimen.toolbar_height));
                    anchor.dispatchTouchEvent(event);
                    return true;
                } else {
                    return false;
                }
            });
        }

        // Runs on every non-empty call, including the first, before any height has been animated.
        searchSuggestionsAdapter.setData(searchTerm, suggestedSearches);
    }

    private int getTopMargin() {
        // The dimension is cast to int, so a fractional pixel value is truncated.
        return (int) context.getResources().getDimension(R.dimen.suggestion_box_shopping_list_top_margin);
    }

}
