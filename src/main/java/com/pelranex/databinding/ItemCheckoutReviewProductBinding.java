/*
 * Exposes typed references to the views of the item_checkout_review_product layout: an image,
 * several text views, a quantity control, separators, a Group and an embedded price-and-subtotal
 * binding. Subclasses look up the views and pass them through the constructor, which stores each
 * one in a final field. The static inflate overloads build a new tree from the layout, and the
 * bind overloads attach to an existing one. The overloads that omit a component forward to
 * DataBindingUtil's default component.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;

public abstract class ItemCheckoutReviewProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandName;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references rather than to a single view.
   */
  @NonNull
  public final Group cartAdditions;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView format;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemCommentLabel;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemDepositFeeIndicator;

  @NonNull
  public final ImageView itemImageDone;

  @NonNull
  public final TextView itemTaxIndicator;

  @NonNull
  public final FrameLayout layoutProductImage;

  @NonNull
  public final TextView name;

  /**
   * Binding of the included price-and-subtotal layout rather than a plain view. Its views are
   * reached through its own fields, and the subclass keeps it in step with this binding's
   * refreshes and lifecycle owner.
   */
  @NonNull
  public final ViewProductCellPriceWithSubtotalBinding priceAndSubtotal;

  @NonNull
  public final View productSeparator;

  @NonNull
  public final FrameLayout quantityButton;

  @NonNull
  public final ImageView quantityButtonBackground;

  @NonNull
  public final View separatorBackground;

  @NonNull
  public final TextView substitution;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves. The view parameters
   * follow the field order, not the order of the views in the layout.
   */
  protected ItemCheckoutReviewProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brandName, Group cartAdditions, TextView commentContent,
      ConstraintLayout container, TextView format, View headerSeparator, ImageView image,
      TextView itemCommentLabel, TextView itemCount, TextView itemDepositFeeIndicator,
      ImageView itemImageDone, TextView itemTaxIndicator, FrameLayout layoutProductImage,
      TextView name, ViewProductCellPriceWithSubtotalBinding priceAndSubtotal, View productSeparator,
      FrameLayout quantityButton, ImageView quantityButtonBackground, View separatorBackground,
      TextView substitution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.cartAdditions = cartAdditions;
    this.commentContent = commentContent;
    this.container = container;
    this.format = format;
    this.headerSeparator = headerSeparator;
    this.image = image;
    this.itemCommentLabel = itemCommentLabel;
    this.itemCount = itemCount;
    this.itemDepositFeeIndicator = itemDepositFeeIndicator;
    this.itemImageDone = itemImageDone;
    this.itemTaxIndicator = itemTaxIndicator;
    this.layoutProductImage = layoutProductImage;
    this.name = name;
    this.priceAndSubtotal = priceAndSubtotal;
    this.productSeparator = productSeparator;
    this.quantityButton = quantityButton;
    this.quantityButtonBackground = quantityButtonBackground;
    this.separatorBackground = separatorBackground;
    this.substitution = substitution;
  }

  @NonNull
  public static ItemCheckoutReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated overload only to supply DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with it false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ItemCheckoutReviewProductBinding>inflateInternal(inflater, R.layout.item_checkout_review_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the row has no parent until a caller adds it to one,
    // for example a list adapter.
    return ViewDataBinding.<ItemCheckoutReviewProductBinding>inflateInternal(inflater, R.layout.item_checkout_review_product, null, false, component);
  }

  public static ItemCheckoutReviewProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutReviewProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The layout id tells the base lookup which
    // binding the view belongs to before the cast.
    return (ItemCheckoutReviewProductBinding)bind(component, view, R.layout.item_checkout_review_product);
  }
}
