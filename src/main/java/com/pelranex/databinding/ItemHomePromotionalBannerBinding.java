/*
 * Declares the typed binding for the promotional banner item layout. It exposes the layout's logo,
 * container, subtitle and title views as fields and holds the bindable promo view model. Static
 * factories either inflate the layout or attach to an existing view, and setPromoViewModel is left
 * to a subclass.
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
import com.pelranex.viewmodel.home.cells.promotionalBanners.HomePromotionalBannerViewModel;

public abstract class ItemHomePromotionalBannerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mealPlanner;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Written by the subclass's setter and returned by getPromoViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected HomePromotionalBannerViewModel mPromoViewModel;

    /**
     * The views arrive already located in the inflated layout; _localFieldCount sizes the
     * observable slots the subclass uses for its children.
     */
    protected ItemHomePromotionalBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView logo
        , androidx.constraintlayout.widget.ConstraintLayout mealPlanner
        , android.widget.TextView subtitle
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.mealPlanner = mealPlanner;
        this.subtitle = subtitle;
        this.title = title;
    }
    public abstract void setPromoViewModel(@Nullable HomePromotionalBannerViewModel PromoViewModel);
    @Nullable
    public HomePromotionalBannerViewModel getPromoViewModel() {
        return mPromoViewModel;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static ItemHomePromotionalBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomePromotionalBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_home_promotional_banner and casts the result to this type;
        // component may be null, as annotated.
        return (ItemHomePromotionalBannerBinding)ViewDataBinding.<ItemHomePromotionalBannerBinding>inflateInternal(inflater, R.layout.item_home_promotional_banner, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomePromotionalBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, no container's layout params are applied to the inflated root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomePromotionalBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHomePromotionalBannerBinding)ViewDataBinding.<ItemHomePromotionalBannerBinding>inflateInternal(inflater, R.layout.item_home_promotional_banner, null, false, component);
    }
    @NonNull
    public static ItemHomePromotionalBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomePromotionalBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one, casting
        // the result to this type.
        return (ItemHomePromotionalBannerBinding)bind(component, view, R.layout.item_home_promotional_banner);
    }
}
