package com.pelranex.shoppinglist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelranex.R;

import javax.annotation.Nullable;

import butterknife.ButterKnife;

/**
 * The header of a list's detail: the order of its items, and the transfer of a saved list to the
 * cart. This version's detail has one order (A to Z) and no search or scan within the list, so those
 * parts stay hidden.
 */
public class ShoppingListDetailHeaderView extends LinearLayout {

    public interface Listener {
        void onTransferClicked();
    }

    View filters;
    EditText itemText;
    View scan;
    ImageView transferToCart;
    View itemClose;
    FrameLayout itemTextContainer;
    View separator;
    TextView filterLabel;
    TextView scanLabel;

    @Nullable
    private Listener listener;

    public ShoppingListDetailHeaderView(Context context) {
        this(context, null);
    }

    public ShoppingListDetailHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_shopping_list_detail_header, this);
        ButterKnife.bind(this);
        filterLabel.setText(R.string.shopping_list_detail_sort_a_to_z);
        itemTextContainer.setVisibility(GONE);
        scan.setVisibility(GONE);
        filters.setEnabled(false);
    }

    /**
     * The transfer button shows when the list can go to the cart and a listener takes it.
     */
    public void bind(boolean transferable, @Nullable Listener listener) {
        this.listener = listener;
        transferToCart.setVisibility(transferable && listener != null ? VISIBLE : GONE);
    }

    void filterClicked() {
    }

    void itemFieldClicked() {
    }

    void scanClicked() {
    }

    void transferClicked() {
        if (listener != null) {
            listener.onTransferClicked();
        }
    }

    void closeSearchField() {
        itemText.setText(null);
        itemClose.setVisibility(GONE);
    }
}
