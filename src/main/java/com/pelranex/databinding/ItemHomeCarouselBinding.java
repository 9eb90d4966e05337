/*
 * Base binding for item_home_carousel, exposing the page indicator, the looping pager and the card
 * around them as final fields. It declares no bindable variable, so whoever uses it fills the
 * pager and indicator directly instead of through a view model. Each inflate or bind overload
 * reaches ViewDataBinding with R.layout.item_home_carousel, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelranex.R;

public abstract class ItemHomeCarouselBinding extends ViewDataBinding {
  @NonNull
  public final com.pelranex.shared.views.ViewPagerIndicator homeCarouselIndicator;

  @NonNull
  public final com.pelranex.shared.views.loopingviewpager.LoopingViewPager recipeCarousel;

  @NonNull
  public final androidx.cardview.widget.CardView recipeContainer;

  /**
   * The views arrive already located, and this constructor only keeps them without looking
   * anything up.
   */
  protected ItemHomeCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelranex.shared.views.ViewPagerIndicator homeCarouselIndicator,
      com.pelranex.shared.views.loopingviewpager.LoopingViewPager recipeCarousel,
      androidx.cardview.widget.CardView recipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCarouselIndicator = homeCarouselIndicator;
    this.recipeCarousel = recipeCarousel;
    this.recipeContainer = recipeContainer;
  }

  @NonNull
  public static ItemHomeCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is used only for its
    // layout params.
    return ViewDataBinding.<ItemHomeCarouselBinding>inflateInternal(inflater, R.layout.item_home_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so the root view's layout params are not applied until the
    // view is placed in a group.
    return ViewDataBinding.<ItemHomeCarouselBinding>inflateInternal(inflater, R.layout.item_home_carousel, null, false, component);
  }

  public static ItemHomeCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_home_carousel and casts the binding found or made
    // for it.
    return (ItemHomeCarouselBinding)bind(component, view, R.layout.item_home_carousel);
  }
}
