/*
 * Turns a ProductDetail and a ProductPriceV1 into product view data, reading nearly every
 * attribute from the detail's property bag and localizing text values for the language held by the
 * ApplicationContext. The transient service fields are set by
 * ProductDetailViewDataImpl_ItchInjector after construction; until then any method that formats,
 * localizes or translates an indicator fails on a null service. Because those fields are
 * transient, a deserialized instance has them null again and must be injected once more.
 * BaseProductViewData builds prices, image URLs and origin from the getters defined here.
 */
package com.pelranex.controller.viewdata.impl;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.pelranex.bridge.DepositFeeUseCaseBackBridge;
import com.pelranex.bridge.TaxCategoryUseCaseBackBridge;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.CultureHelper;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.model.Cart;
import com.pelranex.model.LocalizedStringAttribute;
import com.pelranex.model.ProductDetail;
import com.pelranex.model.ProductPriceV1;
import com.pelranex.service.CurrencyFormatter;
import com.pelranex.util.ProductUtil;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ProductDetailViewDataImpl extends BaseProductViewData implements Serializable {

    /**
     * Source of the language passed to every CultureHelper.localizedValue call and of the context
     * for line-item conversion.
     */
    transient ApplicationContext applicationContext;
    transient CurrencyFormatter currencyFormatter;
    transient LocalizedStringSource localizedStringSource;
    transient ConfigurationService configurationService;
    transient DepositFeeUseCaseBackBridge depositFeeUseCaseBackBridge;
    transient TaxCategoryUseCaseBackBridge taxCategoryUseCaseBackBridge;

    private final ProductDetail productDetail;
    /**
     * Returned as the ProductPrice that the base class hands to ProductUtil.
     */
    private final ProductPriceV1 price;

    public ProductDetailViewDataImpl(ProductDetail productDetail, ProductPriceV1 price) {
        this.productDetail = productDetail;
        this.price = price;
    }

    @Override
    public ProductPriceV1 getPrice() {
        return price;
    }

    @Override
    public boolean hasPropertyBag() {
        // Null-safe on both the detail and its bag, so the getters that check it first can
        // dereference propertyBag() directly.
        return productDetail != null &&
                productDetail.propertyBag() != null;
    }

    @Override
    public boolean isWeighted() {
        // A missing weighted attribute counts as not weighted.
        if (hasPropertyBag() && productDetail.propertyBag().isWeightedProduct() != null) {
            return productDetail.propertyBag().isWeightedProduct().value();
        }

        return false;
    }

    @Override
    public CurrencyFormatter getCurrencyFormatter() {
        return currencyFormatter;
    }

    @Override
    public LocalizedStringSource getLocalizedStringSource() {
        return localizedStringSource;
    }

    @Override
    public ConfigurationService getConfigurationService() {
        return configurationService;
    }

    @Override
    public String getMadeIn() {
        // Returns the raw bag value, which the base class tries first when deciding the made-in
        // type.
        if (hasPropertyBag()) {
            return productDetail.propertyBag().madeIn();
        }
        return null;
    }

    @Override
    public String getCountryOfOrigin() {
        if (hasPropertyBag()) {
            LocalizedStringAttribute countryOfOrigin = productDetail.propertyBag().countryOfOrigin();

            if (countryOfOrigin != null) {
                // The attribute's value is localized for the current language rather than returned
                // whole.
                return CultureHelper.localizedValue(countryOfOrigin.value(), applicationContext.getLanguage());
            }
        }

        return null;
    }

    @Nonnull
    @Override
    public Cart.Shipment.LineItemDetail toLineItemDetail() {
        // Conversion uses the application context as well as the detail.
        return ProductUtil.productDetailToLineItemDetail(productDetail, applicationContext);
    }
    
    @Override
    public String getComparisonMeasureValue() {
        if (hasPropertyBag()) {
            LocalizedStringAttribute comparisonMeasureValue = productDetail.propertyBag().comparisonMeasure();

            if (comparisonMeasureValue != null) {
                // This localized measure is what the base class appends after " / " in the
                // complete comparison price.
                return CultureHelper.localizedValue(comparisonMeasureValue.value(), applicationContext.getLanguage());
            }
        }

        return null;
    }

    @Override
    public String getSizeValue() {
        if (hasPropertyBag() && productDetail.propertyBag().size() != null) {
            return CultureHelper.localizedValue(productDetail.propertyBag().size().value(), applicationContext.getLanguage());
        }

        return null;
    }

    @Nullable
    @Override
    public String getParentCategoryId() {
        return productDetail.primaryParentCategoryId();
    }

    @Override
    public String getProductId() {
        return productDetail != null ? productDetail.id() : null;
    }
    
    @Override
    public String getProductRawSku() {
        return hasPropertyBag() ? productDetail.propertyBag().rawSku() : null;
    }

    @Override
    public String getDisplayName() {
        if (hasPropertyBag()) {
            return CultureHelper.localizedValue(productDetail.displayName(), applicationContext.getLanguage());
        }

        return null;
    }

    @Override
    public String getFullDisplayName() {
        if (hasPropertyBag()) {
            if ("fr".equals(applicationContext.getLanguage())) {
                return CultureHelper.localizedValue(productDetail.displayName(), applicationContext.getLanguage()) + " " + CultureHelper.localizedValue(productDetail.propertyBag().additionalInformation().value(), applicationContext.getLanguage());
            } else {
                return CultureHelper.localizedValue(productDetail.propertyBag().additionalInformation().value(), applicationContext.getLanguage()) + " " + CultureHelper.localizedValue(productDetail.displayName(), applicationContext.getLanguage());
            }
        }

        return null;
    }

    @Override
    public String getProductImageFile() {
        if (hasPropertyBag()) {
            return productDetail.propertyBag().productImageFile();
        }

        return null;
    }

    @Override
    public String getCategoryLevel3Name() {
        // Always null for this type, so no category names are shown for a product detail.
        return null;
    }

    @Override
    public String getCategoryLevel2Name() {
        return null;
    }

    @Override
    public String getRootCategoryName() {
        return null;
    }

    @Override
    public boolean isInPromotion() {
        // The null check runs before value() so an absent attribute gives false instead of being
        // dereferenced.
        return hasPropertyBag()
                && productDetail.propertyBag().isInPromotion() != null
                && productDetail.propertyBag().isInPromotion().value();
    }

    @Override
    public String getBrandName() {
        if (hasPropertyBag()) {
            return CultureHelper.localizedValue(productDetail.propertyBag().brandName().value(), applicationContext.getLanguage());
        }

        return null;
    }

    @Override
    public boolean isNewProduct() {
        if (hasPropertyBag()) {
            if (productDetail.propertyBag().isNewProduct() != null) {
                return productDetail.propertyBag().isNewProduct().value();
            }
        }

        return false;
    }

    @Override
    public boolean isInFlyer() {
        if (hasPropertyBag()) {
            if (productDetail.propertyBag().isInFlyerCurrentPeriod() != null) {
                return productDetail.propertyBag().isInFlyerCurrentPeriod().value();
            }
        }

        return false;
    }

    @Override
    public int getFlyerImpactCode() {
        if (hasPropertyBag()) {
            if (productDetail.propertyBag().flyerImpactIndCurrentPeriod() != null) {
                // Falls back to 0 when there is no bag or no impact attribute.
                return productDetail.propertyBag().flyerImpactIndCurrentPeriod().value();
            }
        }

        return 0;
    }

    @Override
    public boolean isActive() {
        // Overrides the base default of true with the detail's own flag.
        return productDetail.active();
    }

    @Override
    public boolean isAvailableOnline() {
        // True only if there is a bag, an availableOnline attribute that is true, an active detail
        // and at least one entry in prices(); the null check on the attribute comes before value()
        // is read.
        return productDetail.propertyBag() != null &&
               productDetail.propertyBag().availableOnline() != null &&
               isActive() &&
               productDetail.propertyBag().availableOnline().value() &&
               SCRATCHCollectionUtils.isNotEmpty(productDetail.prices());
    }

    @Override
    public String getTaxIndicator() {
        // Passes the detail's top-level tax category, not a bag value, to the bridge for
        // translation.
        return taxCategoryUseCaseBackBridge.translateTaxCategoryIndicator(productDetail.taxCategory());
    }

    @Override
    public String getDepositFeeIndicator() {
        // Returns null without calling the bridge when the detail, bag or fees are missing.
        if (productDetail != null && productDetail.propertyBag() != null && productDetail.propertyBag().fees() != null) {
            return depositFeeUseCaseBackBridge.translateDepositFeeIndicator(productDetail.propertyBag().fees(), 1);
        }

        return null;
    }
}
