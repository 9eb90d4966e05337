package com.pelranex.model;

import com.pelranex.model.carts.FulfillmentMethod;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A commerce cart (the shopping cart or a saved list): its shipments with their lines, totals,
 * coupons and payments.
 */
public interface Cart extends Serializable {

    /**
     * The cart's identifier on the commerce API.
     */
    @Nullable
    String id();

    /**
     * The name the customer gave the list.
     */
    @Nullable
    String name();

    /**
     * True for the user's shopping cart, false for a saved list.
     */
    boolean isShoppingCart();

    /**
     * True when shipments() holds at least one shipment.
     */
    boolean hasShipment();

    @Nullable
    List<Shipment> shipments();

    double total();

    double taxTotal();

    /**
     * Currency code such as "CAD".
     */
    String billingCurrency();

    @Nullable
    List<Coupon> coupons();

    @Nullable
    List<Payment> payments();

    /**
     * The price lists of the cart's products, one entry per product.
     */
    @Nullable
    List<ProductPriceResponse> prices();

    interface Shipment extends Serializable {

        @Nullable
        List<LineItemDetail> lineItems();

        /**
         * Shipping cost of this shipment.
         */
        double amount();

        @Nullable
        FulfillmentMethod fulfillmentMethod();

        /**
         * Start and end of the reserved time slot, as the server writes dates; null or empty when
         * no slot is reserved.
         */
        @Nullable
        String fulfillmentScheduledTimeBeginDate();

        @Nullable
        String fulfillmentScheduledTimeEndDate();

        /**
         * The customer's comments on the order.
         */
        @Nullable
        String comments();

        interface LineItemDetail extends Serializable {

            String productId();

            @Nullable
            String sku();

            double currentPrice();

            int quantity();

            @Nullable
            LineItemPropertyBag propertyBag();

            @Nullable
            ProductSummary productSummary();

            /**
             * The product's tax category ("taxable", "gypn", "non-taxable"). The cart routes do not
             * send it; the product enrichment fills it.
             */
            @Nullable
            String taxCategory();

            /**
             * The product's fees (such as a deposit), filled like taxCategory.
             */
            @Nullable
            List<Fee> fees();

            interface LineItemPropertyBag extends Serializable {

                @Nullable
                String fullDisplayName();

                @Nullable
                String categoryDisplayName();

                /**
                 * True when the line is the gift of the week.
                 */
                boolean isGiftOfTheWeek();
            }

            interface ProductSummary extends Serializable {

                @Nullable
                ProductSummaryPropertyBag propertyBag();

                interface ProductSummaryPropertyBag extends Serializable {

                    @Nullable
                    String brandName();
                }
            }
        }
    }

    interface Coupon extends Serializable {

        String couponCode();
    }

    interface Payment extends Serializable {

        /**
         * Kind of payment method, such as "CreditCard".
         */
        @Nullable
        String paymentMethodType();

        /**
         * Provider that handles the payment, such as "Paysafe".
         */
        @Nullable
        String paymentProviderName();
    }
}
