/*
 * Mutable value classes behind the Cart interface tree: a cart holds shipments, each shipment
 * holds line items, and each line item holds a property bag and a product summary, next to the
 * cart's coupon and payment entries. Each class keeps package-private fields, interface getters
 * that return them as stored, and setters that CartMapper and the Builder call to fill them.
 * Nothing is copied or validated, so a list given to a setter is the same list a getter hands
 * back. Some nested classes hold extra fields that have setters only and sit outside the
 * interface.
 */
package com.pelranex.model;

import com.pelranex.model.carts.FulfillmentMethod;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Implementation of {@link Cart}, filled by {@link CartMapper}.
 */
public class CartImpl implements Cart {
    /**
     * Every field starts at the Java default (null, false or 0.0) until a setter runs, so a cart
     * made by the Builder has only id, name and shipments set.
     */
    String id;
    String name;
    boolean isShoppingCart;
    /**
     * A null list and an empty list both make hasShipment false, but shipments() still tells them
     * apart.
     */
    List<Shipment> shipments;
    /**
     * Plain doubles from the JSON, with no rounding or currency handling; billingCurrency gives
     * their unit.
     */
    double total;
    double taxTotal;
    String billingCurrency;
    List<Coupon> coupons;
    List<Payment> payments;
    /**
     * CartMapper fills this on read but does not write it back, so the prices are missing from
     * JSON produced by fromObject.
     */
    List<ProductPriceResponse> prices;

    @Override
    public String id() {
        return this.id;
    }

    @Override
    public String name() {
        return this.name;
    }

    @Override
    public boolean isShoppingCart() {
        return this.isShoppingCart;
    }

    /**
     * Null-safe check: with shipments null this gives false rather than throwing, so callers can
     * test it before iterating shipments().
     */
    @Override
    public boolean hasShipment() {
        return this.shipments != null && !this.shipments.isEmpty();
    }

    @Override
    public List<Shipment> shipments() {
        return this.shipments;
    }

    @Override
    public double total() {
        return this.total;
    }

    @Override
    public double taxTotal() {
        return this.taxTotal;
    }

    @Override
    public String billingCurrency() {
        return this.billingCurrency;
    }

    @Override
    public List<Coupon> coupons() {
        return this.coupons;
    }

    @Override
    public List<Payment> payments() {
        return this.payments;
    }

    @Override
    public List<ProductPriceResponse> prices() {
        return this.prices;
    }

    /**
     * The list is stored by reference, so later changes to a mutable list passed here show through
     * prices().
     */
    public void setPrices(List<ProductPriceResponse> prices) {
        this.prices = prices;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsShoppingCart(boolean isShoppingCart) {
        this.isShoppingCart = isShoppingCart;
    }

    /**
     * Stores the caller's list as is; CartMapper passes an unmodifiable list, so code that later
     * tries to add to shipments() from a mapped cart throws UnsupportedOperationException.
     */
    public void setShipments(List<Shipment> shipments) {
        this.shipments = shipments;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTaxTotal(double taxTotal) {
        this.taxTotal = taxTotal;
    }

    public void setBillingCurrency(String billingCurrency) {
        this.billingCurrency = billingCurrency;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }

    /**
     * Each call returns a new Builder wrapping its own new CartImpl.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fills a single instance that build returns as is.
     */
    public static class Builder {
        /**
         * build returns this same object, so a second build call gives the same cart, and setting
         * a field through the builder after build changes the cart already handed out.
         */
        private final CartImpl instance = new CartImpl();

        public Builder id(String id) {
            instance.setId(id);
            return this;
        }

        public Builder name(String name) {
            instance.setName(name);
            return this;
        }

        /**
         * Only id, name and shipments can be set this way; other fields keep their defaults or
         * need the CartImpl setters after build.
         */
        public Builder shipments(List<Shipment> shipments) {
            instance.setShipments(shipments);
            return this;
        }

        /**
         * No checks are made, so an untouched builder gives a cart with a null id and hasShipment
         * false.
         */
        @Nonnull
        public CartImpl build() {
            return instance;
        }
    }

    /**
     * One shipment: its line items, shipping amount, fulfillment method, time slot and comments,
     * all set by CartMapper.ShipmentMapper.
     */
    public static class ShipmentImpl implements Shipment {
        List<LineItemDetail> lineItems;
        double amount;
        FulfillmentMethod fulfillmentMethod;
        /**
         * Kept as the raw strings from the server and never parsed, so comparing or formatting a
         * slot is left to the caller.
         */
        String fulfillmentScheduledTimeBeginDate;
        String fulfillmentScheduledTimeEndDate;
        String comments;

        @Override
        public List<LineItemDetail> lineItems() {
            return this.lineItems;
        }

        @Override
        public double amount() {
            return this.amount;
        }

        @Override
        public FulfillmentMethod fulfillmentMethod() {
            return this.fulfillmentMethod;
        }

        @Override
        public String fulfillmentScheduledTimeBeginDate() {
            return this.fulfillmentScheduledTimeBeginDate;
        }

        @Override
        public String fulfillmentScheduledTimeEndDate() {
            return this.fulfillmentScheduledTimeEndDate;
        }

        @Override
        public String comments() {
            return this.comments;
        }

        public void setLineItems(List<LineItemDetail> lineItems) {
            this.lineItems = lineItems;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setFulfillmentMethod(FulfillmentMethod fulfillmentMethod) {
            this.fulfillmentMethod = fulfillmentMethod;
        }

        public void setFulfillmentScheduledTimeBeginDate(String fulfillmentScheduledTimeBeginDate) {
            this.fulfillmentScheduledTimeBeginDate = fulfillmentScheduledTimeBeginDate;
        }

        public void setFulfillmentScheduledTimeEndDate(String fulfillmentScheduledTimeEndDate) {
            this.fulfillmentScheduledTimeEndDate = fulfillmentScheduledTimeEndDate;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        /**
         * One product line in a shipment; taxCategory and fees are filled by code outside
         * CartMapper, which only copies them through.
         */
        public static class LineItemDetailImpl implements LineItemDetail {
            String productId;
            String sku;
            double currentPrice;
            /**
             * Whole units as an int; currentPrice is kept separately, and neither is multiplied
             * here to give a line total.
             */
            int quantity;
            LineItemPropertyBag propertyBag;
            ProductSummary productSummary;
            String taxCategory;
            List<Fee> fees;

            @Override
            public String productId() {
                return this.productId;
            }

            @Override
            public String sku() {
                return this.sku;
            }

            @Override
            public double currentPrice() {
                return this.currentPrice;
            }

            @Override
            public int quantity() {
                return this.quantity;
            }

            @Override
            public LineItemPropertyBag propertyBag() {
                return this.propertyBag;
            }

            @Override
            public ProductSummary productSummary() {
                return this.productSummary;
            }

            @Override
            public String taxCategory() {
                return this.taxCategory;
            }

            @Override
            public List<Fee> fees() {
                return this.fees;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public void setCurrentPrice(double currentPrice) {
                this.currentPrice = currentPrice;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setPropertyBag(LineItemPropertyBag propertyBag) {
                this.propertyBag = propertyBag;
            }

            public void setProductSummary(ProductSummary productSummary) {
                this.productSummary = productSummary;
            }

            public void setTaxCategory(String taxCategory) {
                this.taxCategory = taxCategory;
            }

            public void setFees(List<Fee> fees) {
                this.fees = fees;
            }

            /**
             * The interface exposes only the display names and the gift flag, and CartMapper reads
             * and writes only those three keys.
             */
            public static class LineItemPropertyBagImpl implements LineItemPropertyBag {
                String fullDisplayName;
                String categoryDisplayName;
                boolean isGiftOfTheWeek;
                // The product's own fields, kept when a product becomes a line (ProductUtil).
                String primaryParentCategoryId;
                /**
                 * This and the next three fields have setters but no getters, so code holding the
                 * LineItemPropertyBag type cannot read them, and they do not appear in
                 * CartMapper's JSON.
                 */
                String productImageFile;
                BooleanAttribute isWeightedProduct;
                String productBrandName;
                String productSize;

                @Override
                public String fullDisplayName() {
                    return this.fullDisplayName;
                }

                @Override
                public String categoryDisplayName() {
                    return this.categoryDisplayName;
                }

                @Override
                public boolean isGiftOfTheWeek() {
                    return this.isGiftOfTheWeek;
                }

                public void setFullDisplayName(String fullDisplayName) {
                    this.fullDisplayName = fullDisplayName;
                }

                public void setCategoryDisplayName(String categoryDisplayName) {
                    this.categoryDisplayName = categoryDisplayName;
                }

                public void setIsGiftOfTheWeek(boolean isGiftOfTheWeek) {
                    this.isGiftOfTheWeek = isGiftOfTheWeek;
                }

                public void setPrimaryParentCategoryId(String primaryParentCategoryId) {
                    this.primaryParentCategoryId = primaryParentCategoryId;
                }

                public void setProductImageFile(String productImageFile) {
                    this.productImageFile = productImageFile;
                }

                public void setIsWeightedProduct(BooleanAttribute isWeightedProduct) {
                    this.isWeightedProduct = isWeightedProduct;
                }

                public void setProductBrandName(String productBrandName) {
                    this.productBrandName = productBrandName;
                }

                public void setProductSize(String productSize) {
                    this.productSize = productSize;
                }
            }

            /**
             * A line's product summary, which CartMapper creates whenever the JSON has a
             * productSummary object, even when that object has no propertyBag.
             */
            public static class ProductSummaryImpl implements ProductSummary {
                ProductSummaryPropertyBag propertyBag;
                /**
                 * Settable but not part of ProductSummary and not mapped by CartMapper, so only
                 * code holding this concrete type can see it.
                 */
                String displayName;

                @Override
                public ProductSummaryPropertyBag propertyBag() {
                    return this.propertyBag;
                }

                public void setDisplayName(String displayName) {
                    this.displayName = displayName;
                }

                public void setPropertyBag(ProductSummaryPropertyBag propertyBag) {
                    this.propertyBag = propertyBag;
                }

                /**
                 * Only brandName is exposed and mapped; the other three fields are set through
                 * setters alone.
                 */
                public static class ProductSummaryPropertyBagImpl implements ProductSummaryPropertyBag {
                    String brandName;
                    /**
                     * With the next two fields this holds product details next to the brand; none
                     * of them is readable through the interface.
                     */
                    String productImageFile;
                    BooleanAttribute isWeightedProduct;
                    String size;

                    @Override
                    public String brandName() {
                        return this.brandName;
                    }

                    public void setBrandName(String brandName) {
                        this.brandName = brandName;
                    }

                    public void setProductImageFile(String productImageFile) {
                        this.productImageFile = productImageFile;
                    }

                    public void setIsWeightedProduct(BooleanAttribute isWeightedProduct) {
                        this.isWeightedProduct = isWeightedProduct;
                    }

                    public void setSize(String size) {
                        this.size = size;
                    }
                }
            }
        }
    }

    /**
     * One coupon entry, filled by CartMapper.CouponMapper from the "couponCode" key.
     */
    public static class CouponImpl implements Coupon {
        String couponCode;

        @Override
        public String couponCode() {
            return this.couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }
    }

    /**
     * One payment entry with its method type and provider name, each null when the JSON key is
     * missing or null as getNullableString returns it.
     */
    public static class PaymentImpl implements Payment {
        String paymentMethodType;
        String paymentProviderName;

        @Override
        public String paymentMethodType() {
            return this.paymentMethodType;
        }

        @Override
        public String paymentProviderName() {
            return this.paymentProviderName;
        }

        public void setPaymentMethodType(String paymentMethodType) {
            this.paymentMethodType = paymentMethodType;
        }

        public void setPaymentProviderName(String paymentProviderName) {
            this.paymentProviderName = paymentProviderName;
        }
    }
}
