/*
 * Binds each row by position. Positions below the list count show a list's name and report that
 * list when tapped. The single extra position at the end shows the new list label and calls
 * onAddClicked.
 */
package com.pelranex.productpopup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.R;
import com.pelranex.controller.viewdata.ShoppingListViewData;

import java.util.List;

/**
 * The lists to pick from, one row each by name, then a row that creates a new list.
 */
public class ListPickerAdapter extends RecyclerView.Adapter<ListPickerAdapter.RowViewHolder> {

    public interface Listener {
        void onListClicked(ShoppingListViewData list);

        void onAddClicked();
    }

    private final List<ShoppingListViewData> lists;
    private final Listener listener;

    public ListPickerAdapter(List<ShoppingListViewData> lists, Listener listener) {
        this.lists = lists;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One more than the number of lists, for the new list row, so with no lists there is still
        // that one row.
        return lists.size() + 1;
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        // Holders are reused across positions, so both branches set the text and replace the click
        // listener. With two lists, for example, position 2 is the new list row.
        if (position < lists.size()) {
            final ShoppingListViewData list = lists.get(position);
            holder.name.setText(list.getName());
            holder.itemView.setOnClickListener(view -> listener.onListClicked(list));
        } else {
            holder.name.setText(R.string.list_picker_dialog_new_list);
            holder.itemView.setOnClickListener(view -> listener.onAddClicked());
        }
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        RowViewHolder(View view) {
            super(view);
            // The text view of the platform's one-line list item layout that onCreateViewHolder
            // inflates.
            name = view.findViewById(android.R.id.text1);
        }
    }
}
