/*
 * Declares the typed binding for the item_search_filter_section layout. It exposes the section's
 * reset button and text view as final fields and holds one FilterSectionCellViewModel, which
 * subclasses set through setViewModel. All inflate and bind overloads use that layout id. The
 * forms without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.grocery.filtering.FilterSectionCellViewModel;

public abstract class ItemSearchFilterSectionBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected FilterSectionCellViewModel mViewModel;
    /**
     * Set once, in the constructor, from the views a subclass found in the inflated layout.
     */
    public final Button sectionReset;
    public final TextView textField;

    protected ItemSearchFilterSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button sectionReset, TextView textField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionReset = sectionReset;
        this.textField = textField;
    }

    /**
     * Implementations register for changes on the model and request a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable FilterSectionCellViewModel viewModel);

    @Nullable
    public FilterSectionCellViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSearchFilterSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchFilterSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return (ItemSearchFilterSectionBinding)ViewDataBinding.<ItemSearchFilterSectionBinding>inflateInternal(inflater, R.layout.item_search_filter_section, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchFilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchFilterSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller must add the view to a container.
        return (ItemSearchFilterSectionBinding)ViewDataBinding.<ItemSearchFilterSectionBinding>inflateInternal(inflater, R.layout.item_search_filter_section, null, false, component);
    }

    @NonNull
    public static ItemSearchFilterSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchFilterSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, because the base bind is looked up by its layout
        // id.
        return (ItemSearchFilterSectionBinding)bind(component, view, R.layout.item_search_filter_section);
    }
}
