/*
 * Declares the view fields and the HomeCmsBannerViewModel variable of the item_home_cms_banner
 * layout, plus static factories that either inflate that layout or bind an existing view. A
 * subclass hands the views from its mapped binding array to the protected constructor and
 * implements setViewModel, which stores mViewModel and schedules the rebind; getViewModel returns
 * that stored value. The inflate and bind overloads that take no component pass DataBindingUtil's
 * default component to the deprecated overloads, which all use the same layout resource.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.home.cells.HomeCmsBannerViewModel;

public abstract class ItemHomeCmsBannerBinding extends ViewDataBinding {
  /**
   * A subclass may pass null for any of these final fields: ItemHomeCmsBannerBindingImpl does so
   * for info, onlyContentImage, onlyTabletBackgroundImage, onlyTabletImageOrContentContainer,
   * overlayAndSideContentImageContainer and sideContentImage.
   */
  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageView onlyContentImage;

  @NonNull
  public final ImageView onlyTabletBackgroundImage;

  @NonNull
  public final ConstraintLayout onlyTabletImageOrContentContainer;

  @NonNull
  public final ConstraintLayout overlayAndSideContentImageContainer;

  @NonNull
  public final ImageView sideContentImage;

  @NonNull
  public final TextView tvCarouselRecipeSubtitle;

  @NonNull
  public final TextView tvCarouselRecipeTitle;

  @NonNull
  public final LinearLayout tvCarouselRecipeTitleContainer;

  @Bindable
  protected HomeCmsBannerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses; the ten
   * views follow in the same order as the fields.
   */
  protected ItemHomeCmsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageContainer, LinearLayout info, ImageView onlyContentImage,
      ImageView onlyTabletBackgroundImage, ConstraintLayout onlyTabletImageOrContentContainer,
      ConstraintLayout overlayAndSideContentImageContainer, ImageView sideContentImage,
      TextView tvCarouselRecipeSubtitle, TextView tvCarouselRecipeTitle,
      LinearLayout tvCarouselRecipeTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.info = info;
    this.onlyContentImage = onlyContentImage;
    this.onlyTabletBackgroundImage = onlyTabletBackgroundImage;
    this.onlyTabletImageOrContentContainer = onlyTabletImageOrContentContainer;
    this.overlayAndSideContentImageContainer = overlayAndSideContentImageContainer;
    this.sideContentImage = sideContentImage;
    this.tvCarouselRecipeSubtitle = tvCarouselRecipeSubtitle;
    this.tvCarouselRecipeTitle = tvCarouselRecipeTitle;
    this.tvCarouselRecipeTitleContainer = tvCarouselRecipeTitleContainer;
  }

  public abstract void setViewModel(@Nullable HomeCmsBannerViewModel viewModel);

  @Nullable
  public HomeCmsBannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeCmsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both inflate the same
    // layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCmsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCmsBannerBinding>inflateInternal(inflater, R.layout.item_home_cms_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCmsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCmsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new view is not added anywhere.
    return ViewDataBinding.<ItemHomeCmsBannerBinding>inflateInternal(inflater, R.layout.item_home_cms_banner, null, false, component);
  }

  public static ItemHomeCmsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCmsBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_home_cms_banner and casts the result to this type.
    return (ItemHomeCmsBannerBinding)bind(component, view, R.layout.item_home_cms_banner);
  }
}
