package com.pelranex.shared.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Narrowest width, in dp, of one grid column.
private const val MIN_COLUMN_WIDTH_DP = 160

/**
 * Lays the adapter's cells out in as many columns as the given width (in pixels) holds, at least
 * two; cells that are not grid items take the whole row. onReady runs once the list is set up.
 */
fun RecyclerView.configureWithAdapter(context: Context, width: Int, adapter: GridViewModelAdapter, onReady: () -> Unit) {
    val widthDp = width / context.resources.displayMetrics.density
    val columnCount = maxOf(2, (widthDp / MIN_COLUMN_WIDTH_DP).toInt())
    layoutManager = GridLayoutManager(context, columnCount).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (adapter.isFullSpan(position)) columnCount else 1
        }
    }
    this.adapter = adapter
    onReady()
}
