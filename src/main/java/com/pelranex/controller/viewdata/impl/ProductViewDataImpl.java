/*
 * Turns a Product and a ProductPrice into product view data, mostly by reading plain strings
 * straight from the product's property bag with no language lookup. Category names take the first
 * entry of each level's display-name list, promotion status checks each promotion's date range
 * through ValidityPeriodService, and equality and hashing rest on the product id alone. Its
 * transient services are package-private and must be set before the formatting, indicator or
 * promotion methods run; BaseProductViewData builds prices, image URLs and origin from the getters
 * here.
 */
package com.pelranex.controller.viewdata.impl;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.bridge.DepositFeeUseCaseBackBridge;
import com.pelranex.bridge.TaxCategoryUseCaseBackBridge;
import com.pelranex.config.ConfigurationService;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.model.Cart;
import com.pelranex.model.Product;
import com.pelranex.model.ProductPrice;
import com.pelranex.model.PromotionDescription;
import com.pelranex.service.CurrencyFormatter;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.ValidityPeriodService;
import com.pelranex.util.ProductUtil;

import java.util.Date;

import javax.annotation.Nonnull;

public class ProductViewDataImpl extends BaseProductViewData implements ProductViewData {

    transient CurrencyFormatter currencyFormatter;
    transient LocalizedStringSource localizedStringSource;
    transient ConfigurationService configurationService;
    transient DepositFeeUseCaseBackBridge depositFeeUseCaseBackBridge;
    transient TaxCategoryUseCaseBackBridge taxCategoryUseCaseBackBridge;
    transient DateFormatter dateFormatter;
    transient ValidityPeriodService validityPeriodService;

    private final Product product;
    private final ProductPrice price;

    public ProductViewDataImpl(Product product, ProductPrice price) {
        this.product = product;
        this.price = price;
    }

    @Override
    public String getProductId() {
        return product.productId();
    }
    
    @Override
    public String getProductRawSku() {
        if (hasPropertyBag()) {
            return product.propertyBag().rawSku();
        }
        return null;
    }

    @Override
    public String getDisplayName() {
        // Checks the bag directly instead of calling hasPropertyBag, so product must be non-null
        // here.
        if (product.propertyBag() != null) {
            return product.propertyBag().displayName();
        }

        return null;
    }

    @Override
    public String getFullDisplayName() {
        if (product.propertyBag() != null) {
            return product.propertyBag().fullDisplayName();
        }

        return null;
    }

    @Override
    public String getRootCategoryName() {

        // Takes only the first name of the level-1 list; an absent attribute, a null list or an
        // empty list gives null, e.g. ["Dairy", "Cheese"] yields "Dairy".
        if (product != null
                && product.propertyBag() != null
                && product.propertyBag().categoryLevel1DisplayName() != null
                && product.propertyBag().categoryLevel1DisplayName().value() != null
                && product.propertyBag().categoryLevel1DisplayName().value().size() > 0) {
            return product.propertyBag().categoryLevel1DisplayName().value().get(0);
        }
        return null;
    }

    @Override
    public String getCategoryLevel2Name() {

        if (product != null
                && product.propertyBag() != null
                && product.propertyBag().categoryLevel2DisplayName() != null
                && product.propertyBag().categoryLevel2DisplayName().value() != null
                && product.propertyBag().categoryLevel2DisplayName().value().size() > 0) {
            return product.propertyBag().categoryLevel2DisplayName().value().get(0);
        }
        return null;
    }

    @Override
    public String getCategoryLevel3Name() {

        if (product != null
                && product.propertyBag() != null
                && product.propertyBag().categoryLevel3DisplayName() != null
                && product.propertyBag().categoryLevel3DisplayName().value() != null
                && product.propertyBag().categoryLevel3DisplayName().value().size() > 0) {
            return product.propertyBag().categoryLevel3DisplayName().value().get(0);
        }
        return null;
    }

    @Override
    public String getTaxIndicator() {
        String taxCategory = null;
        // The bridge is called only when a tax category is present; otherwise null is returned.
        if (product != null && product.propertyBag() != null && product.propertyBag().taxCategory() != null) {
            taxCategory = product.propertyBag().taxCategory();
            return taxCategoryUseCaseBackBridge.translateTaxCategoryIndicator(taxCategory);
        }
        return null;
    }

    @Override
    public String getDepositFeeIndicator() {
        String depositFeeIndicator = null;
        if (product != null && product.propertyBag() != null && product.propertyBag().fees() != null) {
            // The bridge is given the whole fees value from the bag and returns the indicator text
            // as is.
            depositFeeIndicator = depositFeeUseCaseBackBridge.translateDepositFeeIndicator(product.propertyBag().fees(), 1);
            return depositFeeIndicator;
        }
        return null;
    }

    @Override
    public boolean isInPromotion() {
        // Returns true at the first promotion, in list order, whose period is in range; a missing
        // or empty list means no promotion.
        if (hasPropertyBag() && product.propertyBag().promotionDescriptions() != null && !product.propertyBag().promotionDescriptions().isEmpty()) {
            for (PromotionDescription promotion : product.propertyBag().promotionDescriptions()) {
                // Either bound may be null when neither date pattern parses; how a null bound
                // counts is left to ValidityPeriodService.
                Date promotionStartDate = parseRandomlyFormattedDate(promotion.startDate());
                Date promotionEndDate = parseRandomlyFormattedDate(promotion.endDate());
                if (validityPeriodService.isValidityPeriodInRange(promotionStartDate, promotionEndDate)) return true;
            }
        }
        return false;
    }

    /**
     * Promotion dates come either with a zone offset or without one; the latter are read as GMT.
     */
    private Date parseRandomlyFormattedDate(String date) {
        // Text carrying a zone offset parses with this pattern; text without one yields null here
        // and falls through to the GMT parse below.
        Date d = dateFormatter.parseDate(date, "yyyy-MM-dd'T'HH:mm:ssZ");

        if (d == null) {
            d = dateFormatter.parseGMTDate(date, "yyyy-MM-dd'T'HH:mm:ss");
        }

        return d;
    }

    @Override
    public String getBrandName() {
        if (hasPropertyBag()) {
            return product.propertyBag().brandName();
        }
        return null;
    }

    @Override
    public boolean isNewProduct() {
        // Short-circuits so a missing attribute gives false before value() is read.
        return hasPropertyBag()
                && product.propertyBag().isNewProduct() != null
                && product.propertyBag().isNewProduct().value();
    }

    @Override
    public boolean isInFlyer() {
        return hasPropertyBag()
                && product.propertyBag().isInFlyerCurrentPeriod() != null
                && product.propertyBag().isInFlyerCurrentPeriod().value();
    }

    @Override
    public boolean hasPropertyBag() {
        return product != null && product.propertyBag() != null;
    }

    @Override
    public boolean isWeighted() {
        if (hasPropertyBag() && product.propertyBag().isWeighted() != null) {
            return product.propertyBag().isWeighted().value();
        }

        return false;
    }

    @Override
    public String getComparisonMeasureValue() {
        if (hasPropertyBag()) {
            // A plain string from the bag, used by the base class after " / " in the complete
            // comparison price.
            return product.propertyBag().comparisonMeasure();
        }
        return null;
    }

    @Override
    public String getSizeValue() {
        if (hasPropertyBag()) {
            return product.propertyBag().size();
        }
        return null;
    }

    @Override
    public String getProductImageFile() {
        if (hasPropertyBag()) {
            return product.propertyBag().productImageFile();
        }
        return null;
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
        if (hasPropertyBag()) {
            return product.propertyBag().madeIn();
        }
        return null;
    }

    @Override
    public String getCountryOfOrigin() {
        if (hasPropertyBag()) {
            return product.propertyBag().countryOfOrigin();
        }
        return null;
    }

    @Nonnull
    @Override
    public Cart.Shipment.LineItemDetail toLineItemDetail() {
        // Conversion needs only the product, unlike the detail variant, which also takes the
        // application context.
        return ProductUtil.productToLineItemDetail(product);
    }

    @Override
    public ProductPrice getPrice() {
        return price;
    }

    @Override
    public int getFlyerImpactCode() {
        if (hasPropertyBag()) {
            if (product.propertyBag().flyerImpactIndCurrentPeriod() != null) {
                // Falls back to 0 when there is no bag or no impact attribute.
                return product.propertyBag().flyerImpactIndCurrentPeriod().value();
            }
        }

        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact same class can be equal, so a subclass instance never equals a
        // ProductViewDataImpl.
        if (o == null || getClass() != o.getClass()) return false;

        ProductViewDataImpl that = (ProductViewDataImpl) o;

        // Two instances with the same product id are equal whatever their price or bag contents,
        // so they collapse to one entry in a set.
        return  getProductId().equals(that.getProductId());
    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares, keeping the two consistent.
        return getProductId().hashCode();
    }
}
