/*
 * RecyclerView adapter that inflates the same data-binding layout, layoutId, for every row and
 * binds each ViewModel in list to it. Callers replace list and then notify the adapter themselves,
 * because the adapter does not observe changes.
 */
package com.pelranex.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mirego.scratch.viewmodel.ViewModel

open class GenericViewModelAdapter(var layoutId: Int) : RecyclerView.Adapter<GenericViewModelAdapter.ViewHolder<out ViewDataBinding>>() {

    var list: List<ViewModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ViewDataBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored, so all rows share one holder type and one layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
        return ViewHolder<ViewDataBinding>(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder<out ViewDataBinding>,
        position: Int
    ) {
        val item = list[position]
        // 8 is the generated data-binding id of the item's view model variable
        holder.binding.setVariable(8, item)
        // The binding is applied at once so a recycled row shows its new item before it is drawn.
        holder.binding.executePendingBindings()
    }

    inner class ViewHolder<V : ViewDataBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root)

}
