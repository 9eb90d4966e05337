/*
 * Holds the three views of one store row, looked up once when the holder is created, and fills
 * them from a store summary. bind removes the favourite marker from layout (GONE) unless the store
 * is a favourite.
 */
package com.pelranex.stores

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelranex.R
import com.pelranex.controller.viewdata.StoreSummaryViewData

class StoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val name: TextView = view.findViewById(R.id.store_name)
    private val address: TextView = view.findViewById(R.id.store_address)
    private val favorite: View = view.findViewById(R.id.store_favorite)

    fun bind(store: StoreSummaryViewData) {
        name.text = store.name
        address.text = store.address
        favorite.visibility = if (store.isFavorite) View.VISIBLE else View.GONE
    }
}
