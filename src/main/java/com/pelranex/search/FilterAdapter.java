/*
 * Lists the filter screen's rows from a FiltersViewModel, and setFilters copies its items and
 * redraws every row. Each item's class picks a layout resource id. That id is also the view type,
 * so onCreateViewHolder inflates it directly. onBindViewHolder then sets the item as that
 * binding's viewModel variable.
 */
package com.pelranex.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirego.scratch.viewmodel.ViewModel;
import com.pelranex.BR;
import com.pelranex.R;
import com.pelranex.viewmodel.grocery.filtering.FilterCheckboxCellViewModel;
import com.pelranex.viewmodel.grocery.filtering.FilterRadioButtonCellViewModel;
import com.pelranex.viewmodel.grocery.filtering.FilterSectionCellViewModel;
import com.pelranex.viewmodel.grocery.filtering.FiltersViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the filter screen: section headers, filter checkboxes and brand radio buttons, each
 * drawn by its data-bound layout with the cell as its viewModel.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.BindingViewHolder> {

    /**
     * Starts empty, so no rows show before setFilters is called; the list is only ever replaced,
     * not changed in place.
     */
    private List<ViewModel> items = new ArrayList<>();

    public void setFilters(@NonNull final FiltersViewModel filtersViewModel) {
        // The copy keeps later changes to the view model's list from reaching the adapter's rows
        // without a notify.
        items = new ArrayList<>(filtersViewModel.getItems());
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(final int position) {
        final ViewModel item = items.get(position);
        if (item instanceof FilterSectionCellViewModel) {
            return R.layout.item_search_filter_section;
        } else if (item instanceof FilterRadioButtonCellViewModel) {
            return R.layout.item_search_filter_radiobutton;
        } else if (item instanceof FilterCheckboxCellViewModel) {
            return R.layout.item_search_filter_checkbox;
        }
        // Any other item type fails here, when its view type is asked for, instead of drawing a
        // wrong row.
        throw new IllegalStateException("No filter row for " + item.getClass().getName());
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingViewHolder holder, final int position) {
        holder.binding.setVariable(BR.viewModel, items.get(position));
        // Running the bindings at once makes the row show its new cell before RecyclerView
        // measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
