/*
 * Gives each row a white background so that consecutive rows form one card: the first row has
 * rounded top corners, the last row rounded bottom corners and the rest square corners.
 */
package com.pelranex.catalog

import androidx.databinding.ViewDataBinding
import com.pelranex.R

open class RoundedCornersGenericViewModelAdapter(layoutId: Int) : GenericViewModelAdapter(layoutId) {

    override fun onBindViewHolder(
        holder: ViewHolder<out ViewDataBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        val itemView = holder.binding.root
        // The branches are tried in order, so in a one-item list position 0 matches first and the
        // row gets only the top-rounded background.
        when(position) {
            0 -> {
                itemView.background = itemView.context.resources.getDrawable(R.drawable.background_white_top_rounded)
            }
            itemCount - 1 -> {
                itemView.background = itemView.context.resources.getDrawable(R.drawable.background_white_bottom_rounded)
            }
            else -> {
                itemView.background = itemView.context.resources.getDrawable(R.drawable.background_white)
            }
        }
    }
}
