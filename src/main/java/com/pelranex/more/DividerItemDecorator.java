/*
 * Gives every row but the last a bottom gap as tall as the divider drawable, then paints the
 * drawable into that gap. getItemOffsets reserves the space and onDraw fills it, so both must skip
 * the same rows.
 */
package com.pelranex.more;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable under each row but the last, across the list's inner width.
 */
public class DividerItemDecorator extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerItemDecorator(@NonNull final Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        // Last is judged against the adapter's item count in state, not against the visible
        // children.
        final boolean isLast = position == state.getItemCount() - 1;
        // A view with no adapter position, such as one being removed, gets no gap. With 5 items,
        // positions 0 to 3 get the divider's height and position 4 gets 0.
        outRect.set(0, 0, 0, position == RecyclerView.NO_POSITION || isLast ? 0 : divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull final Canvas canvas, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        // Left and right leave out the list's padding.
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin, inside the gap that
            // getItemOffsets reserved.
            final int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
