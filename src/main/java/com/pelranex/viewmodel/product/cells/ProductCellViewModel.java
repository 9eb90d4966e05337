/*
 * Declares what a product list cell's view model must supply: images, labels for name, format,
 * brand, prices and indicators, add-to-cart and add-to-list buttons, and cart and list quantity
 * pickers. Through its supertypes a cell can also be compared, observed and tapped. The nested
 * Context bundles the product information, product context and match result that a concrete cell
 * is built from. Context is immutable and can only be created through its Builder.
 */
package com.pelranex.viewmodel.product.cells;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.bridge.VoilaProductDetailMatchResult;
import com.pelranex.service.analytics.ProductContext;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.TappableViewModel;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;
import com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel;
import com.pelranex.viewmodel.components.quantityPicker.QuantityPickerViewModel;
import com.pelranex.viewmodel.product.ProductInformation;
import com.pelranex.viewmodel.product.ProductPriceLabelViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class ProductCellViewModel
        extends ComparableViewModel
        implements ObservableViewModel, TappableViewModel {

    @Nonnull
    public abstract ImageViewModel getPromotionBannerImage();

    public abstract ImageURIViewModel getImage();

    public abstract ImageURIViewModel getLargeImage();

    public abstract LabelViewModel getDisplayName();

    public abstract LabelViewModel getFormat();

    public abstract LabelViewModel getComparisonPrice();

    public abstract LabelViewModel getBrand();

    public abstract ProductPriceLabelViewModel getCurrentPrice();

    public abstract LabelViewModel getPriceValidityPeriod();

    public abstract LabelViewModel getRegularPrice();

    public abstract ProductActionButtonViewModel getAddToCartButton();

    public abstract QuantityPickerViewModel getQuantityPickerCart();

    public abstract QuantityPickerViewModel getQuantityPickerList();

    public abstract ProductActionButtonViewModel getAddToListsButton();

    public abstract LabelViewModel getTaxIndicator();

    public abstract LabelViewModel getDepositFeeIndicator();

    public abstract LabelViewModel getAvailableInStoreOnly();

    public abstract LabelViewModel getMadeInCanadaIndicator();

    public abstract ImageViewModel getMadeInImage();

    public abstract ButtonViewModel getVoilaButton();

    /**
     * May be null, so callers must check it before navigating.
     */
    @Nullable
    public abstract ProductCellNavigationDelegate getNavigationDelegate();

    /**
     * The constructor is private and reads from a Builder, so all three fields are fixed once
     * build() runs.
     */
    public static class Context {
        private final ProductInformation productInformation;
        private final ProductContext productContext;
        private final VoilaProductDetailMatchResult voilaProductDetailMatchResult;

        private Context(Builder builder) {
            productInformation = builder.productInformation;
            productContext = builder.productContext;
            voilaProductDetailMatchResult = builder.voilaProductDetailMatchResult;
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Pre-fills a builder from an existing Context so one field can be replaced without
         * touching the original. For example, builder(ctx).withProductContext(other).build() keeps
         * ctx's product information and match result.
         */
        public static Builder builder(Context copy) {
            Builder builder = new Builder();
            builder.productInformation = copy.getProductInformation();
            builder.productContext = copy.getProductContext();
            builder.voilaProductDetailMatchResult = copy.getVoilaProductDetailMatchResult();
            return builder;
        }

        public ProductInformation getProductInformation() {
            return productInformation;
        }

        public ProductContext getProductContext() {
            return productContext;
        }

        public VoilaProductDetailMatchResult getVoilaProductDetailMatchResult() {
            return voilaProductDetailMatchResult;
        }

        /**
         * Fields left unset stay null, so build() on a fresh builder yields a Context whose
         * getters all return null.
         */
        public static final class Builder {
            private ProductInformation productInformation;
            private ProductContext productContext;
            public VoilaProductDetailMatchResult voilaProductDetailMatchResult = null;

            private Builder() {
            }

            public Builder withProductInformation(ProductInformation productInformation) {
                this.productInformation = productInformation;
                return this;
            }

            public Builder withProductContext(ProductContext productContext) {
                this.productContext = productContext;
                return this;
            }

            public Builder withVoilaProductDetailMatchResult(VoilaProductDetailMatchResult voilaProductDetailMatchResult) {
                this.voilaProductDetailMatchResult = voilaProductDetailMatchResult;
                return this;
            }

            /**
             * Each call creates a new Context from the builder's current fields; setter calls made
             * afterwards do not affect contexts already built.
             */
            public Context build() {
                return new Context(this);
            }
        }
    }
}
