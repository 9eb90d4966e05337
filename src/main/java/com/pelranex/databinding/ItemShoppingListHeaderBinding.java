/*
 * Declares the typed binding for the item_shopping_list_header layout. It exposes an add-recipe
 * text view and a ConstraintLayout field named root, and holds one ShoppingListHeaderCellViewModel
 * that subclasses set through setViewModel. Every inflate and bind overload uses this layout id.
 * The shorter forms pass DataBindingUtil's default component to the deprecated ones.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.shoppinglist.cell.ShoppingListHeaderCellViewModel;

public abstract class ItemShoppingListHeaderBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected ShoppingListHeaderCellViewModel mViewModel;
    public final TextView addRecipeButton;
    /**
     * A separate field from the _root view handed to the base constructor; both are set from what
     * a subclass passes in.
     */
    public final ConstraintLayout root;

    protected ItemShoppingListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addRecipeButton, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRecipeButton = addRecipeButton;
        this.root = root;
    }

    /**
     * Implementations store the model and request a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable ShoppingListHeaderCellViewModel viewModel);

    @Nullable
    public ShoppingListHeaderCellViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemShoppingListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShoppingListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return (ItemShoppingListHeaderBinding)ViewDataBinding.<ItemShoppingListHeaderBinding>inflateInternal(inflater, R.layout.item_shopping_list_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShoppingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShoppingListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller must add the view to a container.
        return (ItemShoppingListHeaderBinding)ViewDataBinding.<ItemShoppingListHeaderBinding>inflateInternal(inflater, R.layout.item_shopping_list_header, null, false, component);
    }

    @NonNull
    public static ItemShoppingListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShoppingListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, because the base bind is keyed by its layout id.
        return (ItemShoppingListHeaderBinding)bind(component, view, R.layout.item_shopping_list_header);
    }
}
