/*
 * Binds shopping list items to rows. Each bind reads the item's product view data, formats the
 * price through CurrencyFormatter and asks the two bridges for the deposit and tax indicator
 * texts. It then wires the check box, the quantity picker and the remove button to the Listener
 * with the bound item. setItems replaces the items wholesale.
 */
package com.pelranex.shoppinglist;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.R;
import com.pelranex.binding.QuantityPickerBindingAdapters;
import com.pelranex.bridge.DepositFeeUseCaseBackBridge;
import com.pelranex.bridge.TaxCategoryUseCaseBackBridge;
import com.pelranex.controller.viewdata.ShoppingListItemProductViewData;
import com.pelranex.controller.viewdata.ShoppingListItemViewData;
import com.pelranex.service.CurrencyFormatter;
import com.pelranex.shared.views.QuantityPicker;
import com.pelranex.viewmodel.components.quantityPicker.QuantityPickerViewModelImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a list's detail: check box, brand, name, price, the deposit and tax indicators of
 * the product, its quantity and the remove button. A checked item is struck through.
 */
public class ShoppingListDetailAdapter extends RecyclerView.Adapter<ShoppingListDetailAdapter.ItemViewHolder> {

    /**
     * Callbacks receive the item captured when the row was bound, not a position, so a click
     * reaches the item that row was showing.
     */
    public interface Listener {
        void onCheckedChanged(ShoppingListItemViewData item, boolean checked);

        void onQuantityChanged(ShoppingListItemViewData item, int quantity);

        void onRemoveClicked(ShoppingListItemViewData item);
    }

    private final CurrencyFormatter currencyFormatter;
    private final DepositFeeUseCaseBackBridge depositFeeUseCaseBackBridge;
    private final TaxCategoryUseCaseBackBridge taxCategoryUseCaseBackBridge;
    /**
     * Upper bound handed to each row's quantity picker view model.
     */
    private final int maximumQuantity;
    private final Listener listener;
    /**
     * Starts empty so getItemCount is 0 before setItems. setItems keeps the given list as is and
     * redraws every row with notifyDataSetChanged.
     */
    private List<ShoppingListItemViewData> items = new ArrayList<>();

    public ShoppingListDetailAdapter(CurrencyFormatter currencyFormatter, DepositFeeUseCaseBackBridge depositFeeUseCaseBackBridge,
                                     TaxCategoryUseCaseBackBridge taxCategoryUseCaseBackBridge, int maximumQuantity, Listener listener) {
        this.currencyFormatter = currencyFormatter;
        this.depositFeeUseCaseBackBridge = depositFeeUseCaseBackBridge;
        this.taxCategoryUseCaseBackBridge = taxCategoryUseCaseBackBridge;
        this.maximumQuantity = maximumQuantity;
        this.listener = listener;
    }

    public void setItems(List<ShoppingListItemViewData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_list_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final ShoppingListItemViewData item = items.get(position);
        final ShoppingListItemProductViewData product = item.getProductViewData();
        // The old listener is cleared before setChecked, so restoring a recycled row's state does
        // not report a change for the row's previous item.
        holder.checked.setOnCheckedChangeListener(null);
        holder.checked.setChecked(product.isChecked());
        holder.checked.setOnCheckedChangeListener((button, checked) -> listener.onCheckedChanged(item, checked));
        setText(holder.brand, product.getBrandName());
        setText(holder.name, product.getName());
        // A checked item's name is dimmed to half opacity and struck through. Otherwise the flag
        // is cleared, because a recycled row may still carry it from an earlier checked item.
        holder.name.setAlpha(product.isChecked() ? 0.5f : 1f);
        holder.name.setPaintFlags(product.isChecked() ? holder.name.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                : holder.name.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        setText(holder.price, currencyFormatter.formatCurrency(product.getPrice()));
        // With no fees the text is null, which hides the deposit line. Otherwise the indicator is
        // built from the fees and the quantity.
        setText(holder.deposit, product.getFees() == null ? null : depositFeeUseCaseBackBridge.translateDepositFeeIndicator(product.getFees(), product.getQuantity()));
        setText(holder.tax, taxCategoryUseCaseBackBridge.translateTaxCategoryIndicator(product.getTaxCategory()));
        // A new view model is built on each bind from the current quantity and the maximum. Its
        // quantity callback forwards to the listener with this row's item.
        QuantityPickerBindingAdapters.bindQuantityPicker(holder.quantity,
                new QuantityPickerViewModelImpl(product.getQuantity(), maximumQuantity, quantity -> listener.onQuantityChanged(item, quantity)));
        holder.remove.setOnClickListener(view -> listener.onRemoveClicked(item));
    }

    /**
     * An empty text hides its view.
     */
    private static void setText(TextView view, String text) {
        // Null and empty text both hide the view, so a missing brand, deposit or tax indicator
        // takes no space.
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Views are looked up once, when the row is created, and reused across binds.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checked;
        final TextView brand;
        final TextView name;
        final TextView price;
        final TextView deposit;
        final TextView tax;
        final QuantityPicker quantity;
        final View remove;

        ItemViewHolder(View view) {
            super(view);
            checked = view.findViewById(R.id.cb_item_checked);
            brand = view.findViewById(R.id.tv_item_brand);
            name = view.findViewById(R.id.tv_item_name);
            price = view.findViewById(R.id.tv_item_price);
            deposit = view.findViewById(R.id.tv_item_deposit);
            tax = view.findViewById(R.id.tv_item_tax);
            quantity = view.findViewById(R.id.qp_item_quantity);
            remove = view.findViewById(R.id.btn_item_remove);
        }
    }
}
