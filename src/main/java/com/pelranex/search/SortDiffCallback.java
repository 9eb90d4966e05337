package com.pelranex.search;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.mirego.scratch.viewmodel.ViewModel;

/**
 * Sort option rows are the same row when they are the same view model; their content is then
 * the same too, since the row observes the view model itself.
 */
public class SortDiffCallback extends DiffUtil.ItemCallback<ViewModel> {
    @Override
    public boolean areItemsTheSame(@NonNull final ViewModel oldItem, @NonNull final ViewModel newItem) {
        return oldItem == newItem;
    }

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(@NonNull final ViewModel oldItem, @NonNull final ViewModel newItem) {
        return oldItem.equals(newItem);
    }
}
