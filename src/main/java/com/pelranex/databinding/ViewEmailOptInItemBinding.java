/*
 * Declares the views and the view-model field of the email opt-in item layout, and offers static
 * factories that inflate or bind that layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass
 * R.layout.view_email_opt_in_item to ViewDataBinding and cast the binding it returns. setViewModel
 * is left to the subclass, which is also the only writer of mViewModel.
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
import com.pelranex.viewmodel.home.emailoptin.EmailOptInItemViewModel;

public abstract class ViewEmailOptInItemBinding extends ViewDataBinding {

    @Bindable
    protected EmailOptInItemViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewEmailOptInItem;
    /**
     * _localFieldCount is the number of observable slots the subclass will register; the three
     * views arrive already located in the layout.
     */
    protected ViewEmailOptInItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView title
        , androidx.constraintlayout.widget.ConstraintLayout viewEmailOptInItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.viewEmailOptInItem = viewEmailOptInItem;
    }
    public abstract void setViewModel(@Nullable EmailOptInItemViewModel ViewModel);
    @Nullable
    public EmailOptInItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewEmailOptInItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEmailOptInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_email_opt_in_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewEmailOptInItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static ViewEmailOptInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_email_opt_in_item, null, false, component);
    }
    @NonNull
    public static ViewEmailOptInItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEmailOptInItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewEmailOptInItemBinding)bind(component, view, R.layout.view_email_opt_in_item);
    }
}
