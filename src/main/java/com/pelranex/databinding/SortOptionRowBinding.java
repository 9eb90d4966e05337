/*
 * Inflates or binds the sort_option_row layout through ViewDataBinding's internal inflate and
 * bind, which return the binding object for that layout as the abstract type. The implementation
 * keeps mViewModel current through setViewModel, and getViewModel reads the field back.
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
import com.pelranex.viewmodel.grocery.filtering.SortOptionViewModel;

/**
 * Binding for the sort_option_row layout. It holds a single variable, viewModel,
 * and exposes no view fields; the root checkbox is kept by the implementation.
 */
public abstract class SortOptionRowBinding extends ViewDataBinding {
    @Bindable
    protected SortOptionViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass watches; the sort option row
     * passes 2.
     */
    protected SortOptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SortOptionViewModel viewModel);

    @Nullable
    public SortOptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SortOptionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers need not pick one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SortOptionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // With a non-null root and attachToRoot false, the inflater only takes layout params from
        // root; the caller adds the row itself.
        return (SortOptionRowBinding)ViewDataBinding.<SortOptionRowBinding>inflateInternal(inflater, R.layout.sort_option_row, root, attachToRoot, component);
    }

    @NonNull
    public static SortOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SortOptionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated without parent layout params and is not
        // attached.
        return (SortOptionRowBinding)ViewDataBinding.<SortOptionRowBinding>inflateInternal(inflater, R.layout.sort_option_row, null, false, component);
    }

    @NonNull
    public static SortOptionRowBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SortOptionRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated sort_option_row layout.
        return (SortOptionRowBinding)bind(component, view, R.layout.sort_option_row);
    }
}
