// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.android.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView adapter showing each item with one data-bound layout, the item set as one binding variable. */
public class ViewModelAdapter<T> extends ListAdapter<T, ViewModelAdapter.ViewHolder> {
    private final int layoutId;
    private final int bindingVariableId;

    public ViewModelAdapter(int layoutId, int bindingVariableId, @NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        this.layoutId = layoutId;
        this.bindingVariableId = bindingVariableId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setVariable(bindingVariableId, getItem(position));
        holder.binding.executePendingBindings();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
