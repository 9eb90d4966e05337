/*
 * Declares one typed PropertyField key per product cell property and gathers them all into
 * propertyFields. Each key carries the property name, the getter and setter names, and the value
 * class. ProductCellViewModelBase uses these constants as the keys for every getField, updateField
 * and transaction put, so a getter, its setter and its builder method all meet on the same key.
 * The constructor hands the model and the full list to SCRATCHBaseModelMeta, together with the
 * equals and hashCode flags.
 */
package com.pelranex.viewmodel.product.cells;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;
import com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel;
import com.pelranex.viewmodel.components.quantityPicker.QuantityPickerViewModel;
import com.pelranex.viewmodel.product.ProductPriceLabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProductCellViewModelMeta extends SCRATCHBaseModelMeta<ProductCellViewModelBase> 
{

        /**
         * The getter and setter names are plain strings that must match the methods in
         * ProductCellViewModelBase. The compiler does not check them, so renaming a getter or
         * setter means editing the string here too. The class argument repeats the type parameter
         * as a runtime value, since the generic type is erased.
         */
        public static final PropertyField<ImageURIViewModel> image = new PropertyField<ImageURIViewModel>("image","getImage", "setImage", ImageURIViewModel.class);
public static final PropertyField<ImageURIViewModel> largeImage = new PropertyField<ImageURIViewModel>("largeImage","getLargeImage", "setLargeImage", ImageURIViewModel.class);
public static final PropertyField<LabelViewModel> displayName = new PropertyField<LabelViewModel>("displayName","getDisplayName", "setDisplayName", LabelViewModel.class);
public static final PropertyField<ImageViewModel> madeInImage = new PropertyField<ImageViewModel>("madeInImage","getMadeInImage", "setMadeInImage", ImageViewModel.class);
public static final PropertyField<LabelViewModel> brand = new PropertyField<LabelViewModel>("brand","getBrand", "setBrand", LabelViewModel.class);
public static final PropertyField<LabelViewModel> format = new PropertyField<LabelViewModel>("format","getFormat", "setFormat", LabelViewModel.class);
public static final PropertyField<LabelViewModel> availableInStoreOnly = new PropertyField<LabelViewModel>("availableInStoreOnly","getAvailableInStoreOnly", "setAvailableInStoreOnly", LabelViewModel.class);
public static final PropertyField<ProductPriceLabelViewModel> currentPrice = new PropertyField<ProductPriceLabelViewModel>("currentPrice","getCurrentPrice", "setCurrentPrice", ProductPriceLabelViewModel.class);
public static final PropertyField<LabelViewModel> regularPrice = new PropertyField<LabelViewModel>("regularPrice","getRegularPrice", "setRegularPrice", LabelViewModel.class);
public static final PropertyField<LabelViewModel> comparisonPrice = new PropertyField<LabelViewModel>("comparisonPrice","getComparisonPrice", "setComparisonPrice", LabelViewModel.class);
public static final PropertyField<LabelViewModel> taxIndicator = new PropertyField<LabelViewModel>("taxIndicator","getTaxIndicator", "setTaxIndicator", LabelViewModel.class);
public static final PropertyField<LabelViewModel> depositFeeIndicator = new PropertyField<LabelViewModel>("depositFeeIndicator","getDepositFeeIndicator", "setDepositFeeIndicator", LabelViewModel.class);
public static final PropertyField<LabelViewModel> madeInCanadaIndicator = new PropertyField<LabelViewModel>("madeInCanadaIndicator","getMadeInCanadaIndicator", "setMadeInCanadaIndicator", LabelViewModel.class);
public static final PropertyField<ProductActionButtonViewModel> addToCartButton = new PropertyField<ProductActionButtonViewModel>("addToCartButton","getAddToCartButton", "setAddToCartButton", ProductActionButtonViewModel.class);
public static final PropertyField<ButtonViewModel> voilaButton = new PropertyField<ButtonViewModel>("voilaButton","getVoilaButton", "setVoilaButton", ButtonViewModel.class);
public static final PropertyField<ProductActionButtonViewModel> addToListsButton = new PropertyField<ProductActionButtonViewModel>("addToListsButton","getAddToListsButton", "setAddToListsButton", ProductActionButtonViewModel.class);
public static final PropertyField<QuantityPickerViewModel> quantityPickerCart = new PropertyField<QuantityPickerViewModel>("quantityPickerCart","getQuantityPickerCart", "setQuantityPickerCart", QuantityPickerViewModel.class);
public static final PropertyField<QuantityPickerViewModel> quantityPickerList = new PropertyField<QuantityPickerViewModel>("quantityPickerList","getQuantityPickerList", "setQuantityPickerList", QuantityPickerViewModel.class);
public static final PropertyField<LabelViewModel> priceValidityPeriod = new PropertyField<LabelViewModel>("priceValidityPeriod","getPriceValidityPeriod", "setPriceValidityPeriod", LabelViewModel.class);
/**
 * promotionBannerImage and identifier are the two fields that validateNonnull checks; nothing in
 * these declarations marks them as required.
 */
public static final PropertyField<ImageViewModel> promotionBannerImage = new PropertyField<ImageViewModel>("promotionBannerImage","getPromotionBannerImage", "setPromotionBannerImage", ImageViewModel.class);
public static final PropertyField<ProductCellNavigationDelegate> navigationDelegate = new PropertyField<ProductCellNavigationDelegate>("navigationDelegate","getNavigationDelegate", "setNavigationDelegate", ProductCellNavigationDelegate.class);
public static final PropertyField<ItemAction> tapAction = new PropertyField<ItemAction>("tapAction","getTapAction", "setTapAction", ItemAction.class);
/**
 * Typed as Object, so any value can serve as the identifier, and the key gives no type checking
 * beyond that.
 */
public static final PropertyField<Object> identifier = new PropertyField<Object>("identifier","getIdentifier", "setIdentifier", Object.class);
        /**
         * Unmodifiable list of all 23 keys in declaration order. A new PropertyField left out of
         * this list is not passed to the superclass constructor, even though the view model can
         * still read and write it by key.
         */
        public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
                image,
largeImage,
displayName,
madeInImage,
brand,
format,
availableInStoreOnly,
currentPrice,
regularPrice,
comparisonPrice,
taxIndicator,
depositFeeIndicator,
madeInCanadaIndicator,
addToCartButton,
voilaButton,
addToListsButton,
quantityPickerCart,
quantityPickerList,
priceValidityPeriod,
promotionBannerImage,
navigationDelegate,
tapAction,
identifier        ));

        /**
         * Passes the model, both flags and the key list straight to the superclass; what the flags
         * select is decided there.
         */
        public ProductCellViewModelMeta(ProductCellViewModelBase model, boolean equals, boolean hashCode)
        {
            super(model, equals, hashCode, propertyFields);
        }
}
