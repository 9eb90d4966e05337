/*
 * The header is filled at once from orderInfo. Then fetchData asks the order controller for the
 * order and lists one row per item when the answer arrives. orderInfo, orderController and
 * currencyFormatter must all be set before onCreate runs, since it and fetchData read them without
 * checks.
 */
package com.pelranex.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.controller.OrderController;
import com.pelranex.controller.viewdata.ShoppingListItemProductViewData;
import com.pelranex.controller.viewdata.ShoppingListItemViewData;
import com.pelranex.service.CurrencyFormatter;

import java.text.DateFormat;

/**
 * Details of one order, opened from an order deep link: its number, time slot and total as the
 * link gives them, then the order's items as the commerce API has the order.
 */
public class OrderDetailsActivity extends BaseActivity {

    OrderInfo orderInfo;

    OrderController orderController;
    CurrencyFormatter currencyFormatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.order_details_title, orderInfo.getId()));
        TextView timeSlot = findViewById(R.id.order_details_time_slot);
        // The time slot line is hidden when the order has no known slot. Otherwise it shows the
        // slot's start in the locale's medium date and short time format.
        timeSlot.setVisibility(orderInfo.getTimeSlot() == null ? View.GONE : View.VISIBLE);
        if (orderInfo.getTimeSlot() != null) {
            timeSlot.setText(getString(R.string.order_details_time_slot,
                    DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(orderInfo.getTimeSlot())));
        }
        ((TextView) findViewById(R.id.order_details_total)).setText(getString(R.string.order_details_total, orderInfo.getTotal()));
        fetchData();
    }

    @Override
    protected void fetchData() {
        // The indicator appears only after a delay, and the callback hides it first, whatever the
        // outcome.
        showDelayedLoadingIndicator();
        subscribeOnce(orderController.getOrderDetail(orderInfo.getId()), (token, result) -> {
            hideLoadingIndicator();
            TextView message = findViewById(R.id.order_details_message);
            LinearLayout items = findViewById(R.id.order_details_items);
            // Rows are cleared on each answer, so calling fetchData again replaces the list
            // instead of adding to it. On failure the list stays empty and the error's message is
            // shown.
            items.removeAllViews();
            message.setVisibility(result.isSuccess() ? View.GONE : View.VISIBLE);
            if (!result.isSuccess()) {
                message.setText(result.getError().getLocalizedMessage());
                return;
            }
            for (ShoppingListItemViewData item : result.getResult().getShoppingListItems()) {
                ShoppingListItemProductViewData product = item.getProductViewData();
                TextView row = new TextView(this);
                row.setPadding(0, 8, 0, 8);
                // Each row shows the quantity, the name and the line total, which is the unit
                // price times the quantity: 3 at 2.50 gives 7.50, formatted by the currency
                // formatter.
                row.setText(getString(R.string.order_details_item, product.getQuantity(), product.getName(),
                        currencyFormatter.formatCurrency(product.getPrice() * product.getQuantity())));
                items.addView(row);
            }
        });
    }
}
