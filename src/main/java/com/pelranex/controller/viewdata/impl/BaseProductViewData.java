/*
 * Supplies the shared price, image, size and origin logic for product view data, leaving
 * subclasses to provide the raw product fields and services through the abstract getters at the
 * end. Raw prices come from ProductUtil applied to getPrice(); the formatted variants pass them
 * through the CurrencyFormatter, and the "complete" variants also require a property bag and
 * reword the text for weighted products. Image URLs join a configured base URL for each ImageSize
 * with the lower-cased image file name. getPriceInfo copies the formatted prices and sale flags
 * into an immutable PriceInfoImpl. The formatter, string source and configuration service are
 * dereferenced directly, so a subclass must have them set before these methods run.
 */
package com.pelranex.controller.viewdata.impl;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.config.Configuration;
import com.pelranex.config.ConfigurationService;
import com.pelranex.config.ImageSize;
import com.pelranex.controller.viewdata.ProductMadeInType;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.ProductPrice;
import com.pelranex.service.CurrencyFormatter;
import com.pelranex.util.ProductUtil;

import javax.annotation.Nullable;

public abstract class BaseProductViewData extends InjectableViewData implements ProductViewData {

    @Override
    @Nullable
    public Double getRawCurrentPrice() {
        // Chooses the sales price only when ProductUtil reports the price as on sale, otherwise
        // the regular price; both getters are @Nullable, so the result may be null either way.
        return isOnSale() ? getRawSalesPrice() : getRawRegularPrice();
    }

    @Override
    @Nullable
    public Double getRawRegularPrice() {
        return ProductUtil.getRawRegularPrice(getPrice());
    }

    @Override
    public String getRegularPrice() {
        if (getRawRegularPrice() != null) {
            // The raw price is computed again here instead of being kept from the check; both
            // calls apply ProductUtil to the same getPrice().
            return getCurrencyFormatter().formatCurrency(getRawRegularPrice());
        }

        return null;
    }

    @Override
    public String getCompleteRegularPrice() {
        // Needs both a property bag and a formatted regular price; if either is missing the result
        // is null even when the other is present.
        if (hasPropertyBag() && getRegularPrice() != null) {
            return getCompletePrice(getRegularPrice());
        }

        return null;
    }

    @Override
    @Nullable
    public Double getRawSalesPrice() {
        return ProductUtil.getRawSalesPrice(getPrice());
    }

    @Override
    public String getSalesPrice() {
        if (getRawSalesPrice() != null) {
            return getCurrencyFormatter().formatCurrency(getRawSalesPrice());
        }
        return null;
    }

    @Override
    public String getCompleteSalesPrice() {
        if (hasPropertyBag() && getSalesPrice() != null) {
            return getCompletePrice(getSalesPrice());
        }
        return null;
    }

    @Override
    public boolean isOnSale() {
        return ProductUtil.isOnSale(getPrice());
    }

    @Override
    public String getComparisonPrice() {
        // Reads the comparison value straight from the price object rather than through
        // ProductUtil, and a null price gives null.
        if (getPrice() != null && getPrice().getComparison() != null) {
            return getCurrencyFormatter().formatCurrency(getPrice().getComparison());
        }

        return null;
    }

    @Override
    public String getCompleteComparisonPrice() {
        // Needs a bag, a formatted comparison price and a measure value; any missing one gives
        // null.
        if (hasPropertyBag() && getComparisonPrice() != null && getComparisonMeasureValue() != null) {
            return getCompleteComparisonPrice(getComparisonPrice(), getComparisonMeasureValue());
        }

        return null;
    }

    @Override
    public String getMainPrice() {
        // Unlike getRawCurrentPrice, this prefers any existing sales price without consulting
        // isOnSale, and returns unformatted Double text, e.g. 3.5 becomes "3.5" and 4.0 becomes
        // "4.0".
        if (getRawSalesPrice() != null) {
            return Double.toString(getRawSalesPrice());
        } else if (getRawRegularPrice() != null) {
            return Double.toString(getRawRegularPrice());
        }

        return null;
    }

    @Override
    public String getSize() {
        if (hasPropertyBag()) {
            return getSizeValue();
        }

        return null;
    }

    @Override
    public String getSmallImageUrl() {
        return getImageUrl(ImageSize.small);
    }

    @Override
    public String getMediumImageUrl() {
        return getImageUrl(ImageSize.medium);
    }

    @Override
    public String getLargeImageUrl() {
        return getImageUrl(ImageSize.large);
    }

    @Override
    public ProductMadeInType getMadeInType() {
        // The madeIn value wins; the country of origin is used only when ProductMadeInType.from
        // returns null for it, and that second result, possibly null too, is returned as is.
        ProductMadeInType madeInType = ProductMadeInType.from(getMadeIn());
        if (madeInType != null) {
            return madeInType;
        }

        return ProductMadeInType.from(getCountryOfOrigin());
    }

    private String getImageUrl(ImageSize imageSize) {
        // The configuration is fetched before the checks, so getConfigurationService() must be
        // non-null even for products with no image.
        Configuration configuration = getConfigurationService().getConfiguration();

        if (hasPropertyBag() && getProductImageFile() != null && configuration != null) {
            // No separator is added, so the configured base URL must already end with the
            // delimiter it needs; a file named ABC.JPG is appended as abc.jpg.
            return configuration.getProductImageBaseUrl(imageSize) + getProductImageFile().toLowerCase();
        }

        return null;
    }

    @Override
    public boolean isActive() {
        // Default for subclasses that do not override it; ProductDetailViewDataImpl replaces it
        // with a check on the detail.
        return true;
    }

    @Override
    public boolean isAvailableOnline() {
        return true;
    }

    @Override
    public String getRegularSubtotalPrice() {
        if (getRawRegularSubtotalPrice() != null) {
            return getCurrencyFormatter().formatCurrency(getRawRegularSubtotalPrice());
        }

        return null;
    }

    @Override
    public Double getRawRegularSubtotalPrice() {
        // Base default is null, which makes getRegularSubtotalPrice return null unless a subclass
        // overrides this.
        return null;
    }

    @Override
    public String getSaleSubtotalPrice() {
        if (getRawSaleSubtotalPrice() != null) {
            return getCurrencyFormatter().formatCurrency(getRawSaleSubtotalPrice());
        }

        return null;
    }

    @Override
    public Double getRawSaleSubtotalPrice() {
        // Base default is null, which makes getSaleSubtotalPrice return null unless a subclass
        // overrides this.
        return null;
    }

    @Nullable
    @Override
    public String getParentCategoryId() {
        return null;
    }

    @Override
    public String getAlternateFullDisplayName() {
        return getFullDisplayName();
    }

    @Override
    public boolean isUnitPriceOnSale() {
        // With this default, the PriceInfo built by getPriceInfo hides its on-sale unit price.
        return false;
    }

    @Override
    public boolean isSaleOnSubtotal() {
        return false;
    }

    @Override
    public PriceInfo getPriceInfo() {
        // Every getter is evaluated once here, so the returned PriceInfo keeps the values of this
        // moment; with the base defaults both sale flags are false and its on-sale getters return
        // null.
        return new PriceInfoImpl(getRegularPrice(),
                getRegularSubtotalPrice(),
                getSalesPrice(),
                getSaleSubtotalPrice(),
                isUnitPriceOnSale(),
                isSaleOnSubtotal());
    }

    private String getCompletePrice(String basePrice) {
        // For a weighted product, price text P becomes the localized approximate prefix, a space,
        // P, " / " and the localized unit text; otherwise P is returned unchanged.
        return isWeighted() ? getLocalizedStringSource().get(LocalizedString.PRODUCT_PRICE_APPROX) + " " + basePrice + " / " + getLocalizedStringSource().get(LocalizedString.PRODUCT_PRICE_UNIT) : basePrice;
    }

    private String getCompleteComparisonPrice(String comparisonPrice, String comparisonMeasureValue) {
        if (comparisonPrice != null && comparisonMeasureValue != null) {
            // E.g. "$1.20" and "100 g" give "$1.20 / 100 g".
            return comparisonPrice + " / " + comparisonMeasureValue;
        }

        return null;
    }

    @FieldsAndParametersAreNonnullByDefault
    private static class PriceInfoImpl implements PriceInfo {
        private final String regularUnitPrice;
        private final String regularSubtotalPrice;
        private final String onSaleUnitPrice;
        private final String onSaleSubtotalPrice;
        private final boolean isUnitPriceOnSale;
        private final boolean isSubtotalOnSale;

        public PriceInfoImpl(String regularUnitPrice, String regularSubtotalPrice, String onSaleUnitPrice, String onSaleSubtotalPrice, boolean isUnitPriceOnSale, boolean isSubtotalOnSale) {
            this.regularUnitPrice = regularUnitPrice;
            this.regularSubtotalPrice = regularSubtotalPrice;
            this.onSaleUnitPrice = onSaleUnitPrice;
            this.onSaleSubtotalPrice = onSaleSubtotalPrice;
            this.isUnitPriceOnSale = isUnitPriceOnSale;
            this.isSubtotalOnSale = isSubtotalOnSale;
        }

        @Nullable
        @Override
        public String getRegularUnitPrice() {
            return regularUnitPrice;
        }

        @Nullable
        @Override
        public String getOnSaleUnitPrice() {
            return isUnitPriceOnSale ? onSaleUnitPrice : null;
        }

        @Override
        public boolean isUnitPriceOnSale() {
            return isUnitPriceOnSale;
        }

        @Nullable
        @Override
        public String getRegularSubTotal() {
            return regularSubtotalPrice;
        }

        @Nullable
        @Override
        public String getOnSaleSubTotal() {
            return isSubtotalOnSale ? onSaleSubtotalPrice : null;
        }

        @Override
        public boolean isSubTotalOnSale() {
            return isSubtotalOnSale;
        }
    }

    /**
     * Gates size, image URLs and every complete price in this class; when false they all return
     * null.
     */
    public abstract boolean hasPropertyBag();

    /**
     * May be null; getComparisonPrice checks for that before reading the comparison value.
     */
    public abstract ProductPrice getPrice();

    public abstract String getSizeValue();

    public abstract String getComparisonMeasureValue();

    public abstract String getProductImageFile();

    public abstract CurrencyFormatter getCurrencyFormatter();

    public abstract LocalizedStringSource getLocalizedStringSource();

    public abstract ConfigurationService getConfigurationService();

    public abstract String getMadeIn();

    public abstract String getCountryOfOrigin();
}
