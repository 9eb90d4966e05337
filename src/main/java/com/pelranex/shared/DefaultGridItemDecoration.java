/*
 * Adds the same spacing, read once in pixels from the product_grid_spacing dimension, to all four
 * sides of every RecyclerView item.
 */
package com.pelranex.shared;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.R;

public class DefaultGridItemDecoration extends RecyclerView.ItemDecoration {

    private int betweenItemMargin;

    public DefaultGridItemDecoration(Context context) {
        betweenItemMargin = context.getResources().getDimensionPixelSize(R.dimen.product_grid_spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Margins of neighbours add up: with an 8 px dimension, two adjacent items sit 16 px apart
        // while the outer edges of the list get only 8 px.
        outRect.left = betweenItemMargin;
        outRect.right = betweenItemMargin;
        outRect.top = betweenItemMargin;
        outRect.bottom = betweenItemMargin;
    }
}
