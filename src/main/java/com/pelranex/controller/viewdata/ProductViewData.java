/*
 * Serializable, read-only view of a product for display. It gives formatted price strings next to
 * raw Double values, category names, flags, fee, tax and origin indicators, and a way back to a
 * cart line item detail.
 */
package com.pelranex.controller.viewdata;

import com.pelranex.model.Cart;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface ProductViewData extends Serializable {

    String getProductId();

    String getDisplayName();

    String getSize();

    String getBrandName();

    String getMediumImageUrl();

    String getLargeImageUrl();

    String getSmallImageUrl();

    String getMainPrice();

    String getCompleteSalesPrice();

    String getSalesPrice();

    /**
     * Raw prices that may be null; the formatted getters next to them return the display text.
     */
    @Nullable
    Double getRawSalesPrice();

    String getRegularPrice();

    @Nullable
    Double getRawRegularPrice();

    @Nullable
    Double getRawCurrentPrice();

    String getCompleteRegularPrice();

    String getComparisonPrice();

    String getCompleteComparisonPrice();

    boolean isInPromotion();

    @Nullable
    String getParentCategoryId();

    String getRootCategoryName();

    String getCategoryLevel2Name();

    String getCategoryLevel3Name();

    boolean isWeighted();

    boolean isOnSale();

    boolean isAvailableOnline();

    boolean isInFlyer();

    boolean isNewProduct();

    String getDepositFeeIndicator();

    String getFullDisplayName();

    String getAlternateFullDisplayName();

    String getTaxIndicator();

    @Nullable
    ProductMadeInType getMadeInType();

    String getRegularSubtotalPrice();

    Double getRawRegularSubtotalPrice();

    String getSaleSubtotalPrice();

    Double getRawSaleSubtotalPrice();

    boolean isSaleOnSubtotal();

    boolean isUnitPriceOnSale();

    String getProductRawSku();

    /**
     * Groups the unit price and subtotal, regular and on sale, each of which may be null, along
     * with flags for which of them is on sale.
     */
    interface PriceInfo {
        @Nullable String getRegularUnitPrice();
        @Nullable String getOnSaleUnitPrice();
        @Nullable String getRegularSubTotal();
        @Nullable String getOnSaleSubTotal();

        boolean isSubTotalOnSale();

        boolean isUnitPriceOnSale();
    }

    @Nonnull PriceInfo getPriceInfo();

    int getFlyerImpactCode();

    boolean isActive();

    /**
     * Never returns null; it builds the cart line item detail from this product's data.
     */
    @Nonnull
    Cart.Shipment.LineItemDetail toLineItemDetail();
}
