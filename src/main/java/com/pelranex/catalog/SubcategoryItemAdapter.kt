/*
 * Binds subcategory cells through the base adapter, then makes each cell's root view run its
 * item's tap action and hides the separator on the last row.
 */
package com.pelranex.catalog

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.pelranex.R
import com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryItemViewModel

class SubcategoryItemAdapter() :
    GenericViewModelAdapter(R.layout.item_catalog_subcategory_cell) {
    override fun onBindViewHolder(
        holder: ViewHolder<out ViewDataBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        val item = list[position]
        holder.binding.root.setOnClickListener((object : View.OnClickListener {
            override fun onClick(v: View?) {
                    (item as CatalogSubcategoryItemViewModel).tapAction?.perform(holder.binding.root)
            }

        }))

        // With itemCount 3, rows 0 and 1 show the separator and row 2 hides it; a cell without a
        // separator view is left unchanged.
        holder.binding.root.findViewById<ImageView>(R.id.separator)?.visibility =
            if(position == itemCount -1) View.GONE else View.VISIBLE


    }

}
