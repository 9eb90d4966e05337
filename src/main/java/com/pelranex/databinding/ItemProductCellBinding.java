/*
 * Holds typed references to the views of the item_product_cell layout, together with the
 * ProductCellViewModel the layout is bound to. Subclasses look up the views and hand them to the
 * constructor, which stores them in final fields. The view model lives in the @Bindable field
 * mViewModel: the abstract setViewModel writes it and getViewModel reads it. inflate builds a new
 * tree from the layout and bind wraps an existing one. Every overload without a component argument
 * delegates to DataBindingUtil's default component.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.product.ProductActionButton;
import com.pelranex.shared.views.QuantityPicker;
import com.pelranex.shared.views.StrikedTextView;
import com.pelranex.viewmodel.product.cells.ProductCellViewModel;

public abstract class ItemProductCellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPriceSection;

  @NonNull
  public final ConstraintLayout clProductCellInfoBox;

  @NonNull
  public final CardView cvProductContainer;

  @NonNull
  public final ImageView ivMadeQc;

  @NonNull
  public final ImageView ivProductCellPicture;

  /**
   * This is a ConstraintLayout Barrier: it sits at the outer edge of the views it references, so
   * anything constrained to it follows the largest of them.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final ProductActionButton pabProductCellAddToCart;

  @NonNull
  public final ProductActionButton pabProductCellAddToLists;

  /**
   * Typed as a plain View, so Barrier-specific methods are not available through this field.
   */
  @NonNull
  public final View priceBarrier;

  @NonNull
  public final View productCellSeparator1;

  @NonNull
  public final View productCellSeparator2;

  @NonNull
  public final QuantityPicker qpProductCell;

  @NonNull
  public final TextView tvProductCellBrand;

  @NonNull
  public final TextView tvProductCellComparisonPrice;

  @NonNull
  public final TextView tvProductCellCurrentPrice;

  @NonNull
  public final TextView tvProductCellDepositFeeIndicator;

  @NonNull
  public final TextView tvProductCellFormat;

  @NonNull
  public final TextView tvProductCellProductName;

  @NonNull
  public final StrikedTextView tvProductCellRegularPrice;

  @NonNull
  public final TextView tvProductCellTaxIndicator;

  @Bindable
  protected ProductCellViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. Each view argument
   * is stored unchanged, in the same order as the fields.
   */
  protected ItemProductCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPriceSection, ConstraintLayout clProductCellInfoBox, CardView cvProductContainer,
      ImageView ivMadeQc, ImageView ivProductCellPicture, Barrier labelBarrier,
      ProductActionButton pabProductCellAddToCart, ProductActionButton pabProductCellAddToLists,
      View priceBarrier, View productCellSeparator1, View productCellSeparator2,
      QuantityPicker qpProductCell, TextView tvProductCellBrand, TextView tvProductCellComparisonPrice,
      TextView tvProductCellCurrentPrice, TextView tvProductCellDepositFeeIndicator,
      TextView tvProductCellFormat, TextView tvProductCellProductName,
      StrikedTextView tvProductCellRegularPrice, TextView tvProductCellTaxIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPriceSection = clPriceSection;
    this.clProductCellInfoBox = clProductCellInfoBox;
    this.cvProductContainer = cvProductContainer;
    this.ivMadeQc = ivMadeQc;
    this.ivProductCellPicture = ivProductCellPicture;
    this.labelBarrier = labelBarrier;
    this.pabProductCellAddToCart = pabProductCellAddToCart;
    this.pabProductCellAddToLists = pabProductCellAddToLists;
    this.priceBarrier = priceBarrier;
    this.productCellSeparator1 = productCellSeparator1;
    this.productCellSeparator2 = productCellSeparator2;
    this.qpProductCell = qpProductCell;
    this.tvProductCellBrand = tvProductCellBrand;
    this.tvProductCellComparisonPrice = tvProductCellComparisonPrice;
    this.tvProductCellCurrentPrice = tvProductCellCurrentPrice;
    this.tvProductCellDepositFeeIndicator = tvProductCellDepositFeeIndicator;
    this.tvProductCellFormat = tvProductCellFormat;
    this.tvProductCellProductName = tvProductCellProductName;
    this.tvProductCellRegularPrice = tvProductCellRegularPrice;
    this.tvProductCellTaxIndicator = tvProductCellTaxIndicator;
  }

  /**
   * Declared here so that callers holding only this base type can bind a view model; the subclass
   * supplies the behavior.
   */
  public abstract void setViewModel(@Nullable ProductCellViewModel viewModel);

  @Nullable
  public ProductCellViewModel getViewModel() {
    // Returns whatever is stored in mViewModel, which is null if no view model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static ItemProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated overload only to supply DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated cell is added to root; with it false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemProductCellBinding>inflateInternal(inflater, R.layout.item_product_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the cell comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemProductCellBinding>inflateInternal(inflater, R.layout.item_product_cell, null, false, component);
  }

  public static ItemProductCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_product_cell. The layout id selects the binding
    // before the cast to this type.
    return (ItemProductCellBinding)bind(component, view, R.layout.item_product_cell);
  }
}
