/*
 * Spaces a RecyclerView grid of columnCount columns by setting each item's offsets from its
 * adapter position, with product_grid_spacing as the gap. The side offsets depend on position %
 * columnCount, and position 0 or a view with no adapter position gets no offset at all.
 */
package com.pelranex.shared;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.R;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int betweenItemMargin;
    private int columnCount;

    public GridItemDecoration(Context context, int columnCount) {
        betweenItemMargin = context.getResources().getDimensionPixelSize(R.dimen.product_grid_spacing);
        this.columnCount = columnCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        // Recycler View item must have parent and index greater than 0
        if(position <= 0) {
            return;
        }

        // columnCount must be positive because both widths divide by it. Example: a 1080 px
        // parent, 3 columns and a 12 px gap give 360 px per column with margin and (1080 - 24) / 3
        // = 352 px without.
        int itemViewWidthWithMargin = (int) (parent.getMeasuredWidth() / (float) columnCount);
        int itemViewWidth = (parent.getMeasuredWidth() - ((columnCount - 1) * betweenItemMargin)) / columnCount;

        // Remainder 1 counts as the first column and 0 as the last; with more than three columns,
        // remainders 3 and up get only top and bottom spacing, and with one column every item
        // takes the left gap.
        if (position % columnCount == 1) {
            outRect.right = betweenItemMargin;
        }
        else if (position % columnCount == 2) {
            // With the numbers above, (360 - 352) / 2 = 4 px goes on each side of the middle
            // column.
            int edgeSeparator = (int) ((itemViewWidthWithMargin - itemViewWidth) / 2f);
            outRect.left = edgeSeparator;
            outRect.right = edgeSeparator;
        }
        else if (position % columnCount == 0) {
            outRect.left = betweenItemMargin;
        }
        // Apply margins top and bottom for each element
        outRect.top = betweenItemMargin;
        outRect.bottom = betweenItemMargin;
    }

}
