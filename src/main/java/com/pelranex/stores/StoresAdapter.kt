/*
 * Shows store summaries as a single row type. setStores wraps each summary in an Item and redraws
 * the whole list, and each bound row passes a tap, with the summary it shows, to the StoreListener
 * given at construction.
 */
package com.pelranex.stores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelranex.R
import com.pelranex.controller.viewdata.StoreSummaryViewData

/**
 * The stores of the store locator; a tap on one goes to the listener.
 */
open class StoresAdapter(private val storeListener: StoreListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * True when the locator was opened to choose a store.
     */
    var selectionMode = false

    private var items: List<Item> = emptyList()

    fun setStores(stores: List<StoreSummaryViewData>) {
        // An empty list clears every row. Any earlier list is replaced, not merged.
        items = stores.map { Item(it) }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Item = items[position]

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = TYPE_STORE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_store, parent, false))

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val store = getItem(position).storeSummaryViewData
        (viewHolder as StoreViewHolder).bind(store)
        // The click listener is set again on every bind, so a recycled row reports the store it
        // shows now, not the one it showed before.
        viewHolder.itemView.setOnClickListener { storeListener.onStoreClicked(store) }
    }

    class Item(val storeSummaryViewData: StoreSummaryViewData)

    interface StoreListener {
        fun onStoreClicked(store: StoreSummaryViewData)
    }

    companion object {
        const val TYPE_STORE = 0
    }
}
