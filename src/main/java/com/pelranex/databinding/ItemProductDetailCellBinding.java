/*
 * Declares the typed view fields and static factory methods for the item_product_detail_cell
 * layout, and leaves setViewModel to a subclass. inflate builds the view tree from the layout,
 * while bind wraps an already inflated view. Both go through ViewDataBinding, which creates the
 * concrete subclass and returns it cast to this type. The constructor receives every view that
 * subclass has already found and stores it in a public final field, so callers can reach the views
 * directly. The current ProductCellViewModel is held in mViewModel and read back through
 * getViewModel.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.pelranex.util.WatchableImageView;
import com.pelranex.viewmodel.product.cells.ProductCellViewModel;

public abstract class ItemProductDetailCellBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addToCartContainer;

  @NonNull
  public final TextView availableInStoreLabel;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clPriceSection;

  @NonNull
  public final CardView cvProductContainer;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final WatchableImageView ivDetailProductCellPicture;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final ProductActionButton pabProductCellAddToCart;

  @NonNull
  public final ProductActionButton pabProductCellAddToLists;

  @NonNull
  public final View productCellSeparator1;

  @NonNull
  public final View productCellSeparator2;

  @NonNull
  public final View productCellSeparator3;

  @NonNull
  public final View productCellSeparator4;

  @NonNull
  public final QuantityPicker qpProductCellCart;

  @NonNull
  public final QuantityPicker qpProductCellList;

  @NonNull
  public final TextView tvPriceValidityPeriod;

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
  public final TextView tvProductCellMadeInCanada;

  @NonNull
  public final TextView tvProductCellProductName;

  @NonNull
  public final StrikedTextView tvProductCellRegularPrice;

  @NonNull
  public final TextView tvProductCellTaxIndicator;

  /**
   * Holds a nested binding object instead of a view; the views and variables inside it are reached
   * through this object.
   */
  @NonNull
  public final VoilaShopOnlineButtonBinding voilaShopButton;

  @Bindable
  protected ProductCellViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass will use. Each view
   * argument is stored unchanged, so the argument order must match the field it is meant for.
   */
  protected ItemProductDetailCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addToCartContainer, TextView availableInStoreLabel, Barrier barrier,
      ConstraintLayout clPriceSection, CardView cvProductContainer, FrameLayout imageContainer,
      WatchableImageView ivDetailProductCellPicture, Barrier labelBarrier,
      ProductActionButton pabProductCellAddToCart, ProductActionButton pabProductCellAddToLists,
      View productCellSeparator1, View productCellSeparator2, View productCellSeparator3,
      View productCellSeparator4, QuantityPicker qpProductCellCart, QuantityPicker qpProductCellList,
      TextView tvPriceValidityPeriod, TextView tvProductCellBrand,
      TextView tvProductCellComparisonPrice, TextView tvProductCellCurrentPrice,
      TextView tvProductCellDepositFeeIndicator, TextView tvProductCellFormat,
      TextView tvProductCellMadeInCanada, TextView tvProductCellProductName,
      StrikedTextView tvProductCellRegularPrice, TextView tvProductCellTaxIndicator,
      VoilaShopOnlineButtonBinding voilaShopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartContainer = addToCartContainer;
    this.availableInStoreLabel = availableInStoreLabel;
    this.barrier = barrier;
    this.clPriceSection = clPriceSection;
    this.cvProductContainer = cvProductContainer;
    this.imageContainer = imageContainer;
    this.ivDetailProductCellPicture = ivDetailProductCellPicture;
    this.labelBarrier = labelBarrier;
    this.pabProductCellAddToCart = pabProductCellAddToCart;
    this.pabProductCellAddToLists = pabProductCellAddToLists;
    this.productCellSeparator1 = productCellSeparator1;
    this.productCellSeparator2 = productCellSeparator2;
    this.productCellSeparator3 = productCellSeparator3;
    this.productCellSeparator4 = productCellSeparator4;
    this.qpProductCellCart = qpProductCellCart;
    this.qpProductCellList = qpProductCellList;
    this.tvPriceValidityPeriod = tvPriceValidityPeriod;
    this.tvProductCellBrand = tvProductCellBrand;
    this.tvProductCellComparisonPrice = tvProductCellComparisonPrice;
    this.tvProductCellCurrentPrice = tvProductCellCurrentPrice;
    this.tvProductCellDepositFeeIndicator = tvProductCellDepositFeeIndicator;
    this.tvProductCellFormat = tvProductCellFormat;
    this.tvProductCellMadeInCanada = tvProductCellMadeInCanada;
    this.tvProductCellProductName = tvProductCellProductName;
    this.tvProductCellRegularPrice = tvProductCellRegularPrice;
    this.tvProductCellTaxIndicator = tvProductCellTaxIndicator;
    this.voilaShopButton = voilaShopButton;
  }

  /**
   * Left to the subclass; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable ProductCellViewModel viewModel);

  @Nullable
  public ProductCellViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ItemProductDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; the cast holds because the layout id selects this
   * binding type.
   */
  @NonNull
  @Deprecated
  public static ItemProductDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProductDetailCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_cell, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemProductDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProductDetailCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_cell, null, false, component);
  }

  /**
   * For a view already inflated from item_product_detail_cell, using the default component.
   */
  public static ItemProductDetailCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base class's bind lookup for this layout id.
    return (ItemProductDetailCellBinding)bind(component, view, R.layout.item_product_detail_cell);
  }
}
