/*
 * Declares the binding type for the item_search_filter_checkbox layout: it holds the viewModel
 * field, and the subclass must implement the setter. The inflate overloads inflate that layout id
 * through inflateInternal. The bind overloads wrap a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.grocery.filtering.FilterCheckboxCellViewModel;

/**
 * Binding for the item_search_filter_checkbox layout. It holds a single variable, viewModel,
 * and exposes no view fields; the root checkbox is kept by the implementation.
 */
public abstract class ItemSearchFilterCheckboxBinding extends ViewDataBinding {
    @Bindable
    protected FilterCheckboxCellViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots, which is 2 in the implementation.
     */
    protected ItemSearchFilterCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable FilterCheckboxCellViewModel viewModel);

    @Nullable
    public FilterCheckboxCellViewModel getViewModel() {
        // This returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ItemSearchFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return (ItemSearchFilterCheckboxBinding)ViewDataBinding.<ItemSearchFilterCheckboxBinding>inflateInternal(inflater, R.layout.item_search_filter_checkbox, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the overload that inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters are inflated without a container to resolve
        // them against.
        return (ItemSearchFilterCheckboxBinding)ViewDataBinding.<ItemSearchFilterCheckboxBinding>inflateInternal(inflater, R.layout.item_search_filter_checkbox, null, false, component);
    }

    @NonNull
    public static ItemSearchFilterCheckboxBinding bind(@NonNull View view) {
        // This wraps the existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchFilterCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_search_filter_checkbox layout.
        return (ItemSearchFilterCheckboxBinding)bind(component, view, R.layout.item_search_filter_checkbox);
    }
}
