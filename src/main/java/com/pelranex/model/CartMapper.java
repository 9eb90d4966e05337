/*
 * Converts between the commerce API's cart JSON and CartImpl objects in both directions. mapObject
 * and objectToString are the entry points for one cart and ListMapper's for an array. Both call
 * the static toObject, toList, fromObject and fromList, which descend through the nested
 * ShipmentMapper, LineItemDetailMapper, CouponMapper and PaymentMapper and hand prices and fees to
 * ProductPriceResponseMapper and FeeMapper. The static methods give null for a null model, node,
 * array or list, and each list this file builds on read is wrapped unmodifiable. No state is kept;
 * every JSON node and array comes from SCRATCHConfiguration.jsonFactory().
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonArray;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;
import com.pelranex.model.CartImpl.ShipmentImpl;
import com.pelranex.model.CartImpl.ShipmentImpl.LineItemDetailImpl;
import com.pelranex.model.carts.FulfillmentMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps {@link Cart} to and from JSON; keys are the accessor names. fulfillmentMethod is the enum
 * constant's name ("PICKUP", "DELIVERY"); any other value reads as null.
 */
@SuppressWarnings({"all", "RedundantSuppression"})
public class CartMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Cart> {

    // Expects the root to be a JSON object; the root's object node goes through toObject, which
    // gives null when that node is null.
    @Override
    public Cart mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    // Serializes through fromObject(Cart), so a null cart makes fromObject return null before
    // toString is called.
    @Override
    public String objectToString(Cart object) {
        return fromObject(object).toString();
    }

    /**
     * Same mapping, applied to a top-level JSON array of carts.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Cart>> {
        /**
         * Expects the root to be a JSON array; each element becomes a cart, or null where the
         * element node is null.
         */
        @Override
        public List<Cart> mapObject(SCRATCHJsonRootNode rootNode) {
            // Shares the static list logic with CartMapper so single and list mapping stay the
            // same per cart.
            return CartMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Cart> object) {
            return CartMapper.fromList(object).toString();
        }
    }

    // Reads every key named after the Cart accessor, creating nested lists through the nested
    // mappers; an absent list key passes on whatever getJsonArray returns, and each toList turns
    // null into a null list.
    public static Cart toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        CartImpl cart = new CartImpl();
        cart.setId(node.getNullableString("id"));
        cart.setName(node.getNullableString("name"));
        // isShoppingCart, total and taxTotal are primitives, so they are read with getBoolean and
        // getDouble rather than the nullable getters.
        cart.setIsShoppingCart(node.getBoolean("isShoppingCart"));
        cart.setShipments(ShipmentMapper.toList(node.getJsonArray("shipments")));
        cart.setTotal(node.getDouble("total"));
        cart.setTaxTotal(node.getDouble("taxTotal"));
        cart.setBillingCurrency(node.getNullableString("billingCurrency"));
        cart.setCoupons(CouponMapper.toList(node.getJsonArray("coupons")));
        cart.setPayments(PaymentMapper.toList(node.getJsonArray("payments")));
        // prices is filled here but not written by fromObject, so it does not survive a write and
        // read back.
        cart.setPrices(ProductPriceResponseMapper.toList(node.getJsonArray("prices")));
        return cart;
    }

    // Element i of the result comes from node i, so the order of the JSON array is kept and a null
    // node gives a null entry.
    public static List<Cart> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<Cart> result = new ArrayList<Cart>();
        for (int i = 0; i < array.size(); i++) {
            result.add(CartMapper.toObject(array.getNode(i)));
        }
        // Wrapped so callers cannot add or remove carts; the carts inside stay mutable CartImpl
        // objects.
        return Collections.unmodifiableList(result);
    }

    // Starts from a new node each time; see the two-argument overload for the null handling.
    public static SCRATCHJsonNode fromObject(Cart cart) {
        return CartMapper.fromObject(cart, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    // Writes every key that toObject reads except prices, into the node supplied by the caller,
    // and returns that same node.
    public static SCRATCHJsonNode fromObject(Cart cart, SCRATCHMutableJsonNode node) {
        // The node is checked before the cart, so a null node fails this check even when the cart
        // is null too.
        Validate.notNull(node);
        // With a null cart nothing is written and null is returned, leaving the caller's node
        // untouched.
        if (cart == null) {
            return null;
        }
        node.setString("id", cart.id());
        node.setString("name", cart.name());
        node.setBoolean("isShoppingCart", cart.isShoppingCart());
        // A null shipments list gives a null array from ShipmentMapper.fromList rather than an
        // empty one, which setJsonArray receives as is.
        node.setJsonArray("shipments", ShipmentMapper.fromList(cart.shipments()));
        node.setDouble("total", cart.total());
        node.setDouble("taxTotal", cart.taxTotal());
        node.setString("billingCurrency", cart.billingCurrency());
        node.setJsonArray("coupons", CouponMapper.fromList(cart.coupons()));
        node.setJsonArray("payments", PaymentMapper.fromList(cart.payments()));
        return node;
    }

    // Each cart gets its own new node; a null cart gives a null node from fromObject, which is
    // added so the positions line up with the list.
    public static SCRATCHJsonArray fromList(List<Cart> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Cart cart : list) {
            array.addNode(CartMapper.fromObject(cart));
        }
        return array;
    }

    // Reads and writes one shipment, keeping fulfillmentMethod as the enum name in the JSON.
    @SuppressWarnings({"all", "RedundantSuppression"})
    public static class ShipmentMapper {

        // Scheduled times and comments are copied as strings; the line items go through
        // LineItemDetailMapper and fulfillmentMethod through toFulfillmentMethod.
        public static Cart.Shipment toObject(SCRATCHJsonNode node) {
            if (node == null) {
                return null;
            }
            ShipmentImpl shipment = new ShipmentImpl();
            shipment.setLineItems(LineItemDetailMapper.toList(node.getJsonArray("lineItems")));
            shipment.setAmount(node.getDouble("amount"));
            // A missing or unknown fulfillmentMethod gives a null method here rather than an
            // error, so the rest of the shipment is still read.
            shipment.setFulfillmentMethod(toFulfillmentMethod(node.getNullableString("fulfillmentMethod")));
            shipment.setFulfillmentScheduledTimeBeginDate(node.getNullableString("fulfillmentScheduledTimeBeginDate"));
            shipment.setFulfillmentScheduledTimeEndDate(node.getNullableString("fulfillmentScheduledTimeEndDate"));
            shipment.setComments(node.getNullableString("comments"));
            return shipment;
        }

        // Same pattern as the cart list: the JSON order is kept, null nodes become null entries,
        // and the result is unmodifiable.
        public static List<Cart.Shipment> toList(SCRATCHJsonArray array) {
            if (array == null) {
                return null;
            }
            List<Cart.Shipment> result = new ArrayList<Cart.Shipment>();
            for (int i = 0; i < array.size(); i++) {
                result.add(ShipmentMapper.toObject(array.getNode(i)));
            }
            return Collections.unmodifiableList(result);
        }

        // Mirror of toObject: it writes the same six keys, so a shipment written here reads back
        // with the same field values.
        public static SCRATCHJsonNode fromObject(Cart.Shipment shipment) {
            if (shipment == null) {
                return null;
            }
            SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
            node.setJsonArray("lineItems", LineItemDetailMapper.fromList(shipment.lineItems()));
            node.setDouble("amount", shipment.amount());
            // The enum's name() is the form toFulfillmentMethod matches, so PICKUP is written as
            // "PICKUP" and read back as PICKUP; a null method is written as a null string.
            node.setString("fulfillmentMethod", shipment.fulfillmentMethod() != null ? shipment.fulfillmentMethod().name() : null);
            node.setString("fulfillmentScheduledTimeBeginDate", shipment.fulfillmentScheduledTimeBeginDate());
            node.setString("fulfillmentScheduledTimeEndDate", shipment.fulfillmentScheduledTimeEndDate());
            node.setString("comments", shipment.comments());
            return node;
        }

        // A null list gives null, not an empty array, and a null shipment gives a null node at its
        // place.
        public static SCRATCHJsonArray fromList(List<Cart.Shipment> list) {
            if (list == null) {
                return null;
            }
            SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (Cart.Shipment shipment : list) {
                array.addNode(ShipmentMapper.fromObject(shipment));
            }
            return array;
        }

        // Matches by exact, case-sensitive name: "DELIVERY" gives DELIVERY, while "delivery" or ""
        // gives null. Looping instead of calling FulfillmentMethod.valueOf avoids the
        // IllegalArgumentException that valueOf throws for an unknown name.
        private static FulfillmentMethod toFulfillmentMethod(String value) {
            if (value == null) {
                return null;
            }
            for (FulfillmentMethod method : FulfillmentMethod.values()) {
                if (method.name().equals(value)) {
                    return method;
                }
            }
            // Reached when no constant's name equals the value, so new server values read as null
            // until a matching constant exists.
            return null;
        }
    }

    // Reads and writes one line item, including the two optional nested objects and the fees list.
    @SuppressWarnings({"all", "RedundantSuppression"})
    public static class LineItemDetailMapper {

        // productId is read with getNullableString even though the interface does not mark it
        // nullable, so a missing key leaves it null.
        public static Cart.Shipment.LineItemDetail toObject(SCRATCHJsonNode node) {
            if (node == null) {
                return null;
            }
            LineItemDetailImpl lineItem = new LineItemDetailImpl();
            lineItem.setProductId(node.getNullableString("productId"));
            lineItem.setSku(node.getNullableString("sku"));
            lineItem.setCurrentPrice(node.getDouble("currentPrice"));
            lineItem.setQuantity(node.getInt("quantity"));
            // The property bag object is created only when the JSON has one, so a line without it
            // keeps propertyBag null.
            SCRATCHJsonNode propertyBagNode = node.getJsonNode("propertyBag");
            if (propertyBagNode != null) {
                LineItemDetailImpl.LineItemPropertyBagImpl propertyBag = new LineItemDetailImpl.LineItemPropertyBagImpl();
                propertyBag.setFullDisplayName(propertyBagNode.getNullableString("fullDisplayName"));
                propertyBag.setCategoryDisplayName(propertyBagNode.getNullableString("categoryDisplayName"));
                propertyBag.setIsGiftOfTheWeek(propertyBagNode.getBoolean("isGiftOfTheWeek"));
                lineItem.setPropertyBag(propertyBag);
            }
            // Unlike the property bag, the summary is created whenever its node exists, even with
            // no inner propertyBag; in that case productSummary() is non-null while its
            // propertyBag() is null.
            SCRATCHJsonNode productSummaryNode = node.getJsonNode("productSummary");
            if (productSummaryNode != null) {
                LineItemDetailImpl.ProductSummaryImpl productSummary = new LineItemDetailImpl.ProductSummaryImpl();
                // Only brandName is read from the inner bag; the other
                // ProductSummaryPropertyBagImpl fields stay null.
                SCRATCHJsonNode summaryPropertyBagNode = productSummaryNode.getJsonNode("propertyBag");
                if (summaryPropertyBagNode != null) {
                    LineItemDetailImpl.ProductSummaryImpl.ProductSummaryPropertyBagImpl summaryPropertyBag = new LineItemDetailImpl.ProductSummaryImpl.ProductSummaryPropertyBagImpl();
                    summaryPropertyBag.setBrandName(summaryPropertyBagNode.getNullableString("brandName"));
                    productSummary.setPropertyBag(summaryPropertyBag);
                }
                lineItem.setProductSummary(productSummary);
            }
            // Both taxCategory and fees are read when present, so a line stored after enrichment
            // keeps them.
            lineItem.setTaxCategory(node.getNullableString("taxCategory"));
            lineItem.setFees(FeeMapper.toList(node.getJsonArray("fees")));
            return lineItem;
        }

        // Line order is kept, null nodes become null entries, and the list is unmodifiable.
        public static List<Cart.Shipment.LineItemDetail> toList(SCRATCHJsonArray array) {
            if (array == null) {
                return null;
            }
            List<Cart.Shipment.LineItemDetail> result = new ArrayList<Cart.Shipment.LineItemDetail>();
            for (int i = 0; i < array.size(); i++) {
                result.add(LineItemDetailMapper.toObject(array.getNode(i)));
            }
            return Collections.unmodifiableList(result);
        }

        // Writes the same keys toObject reads; a null nested object is left out rather than
        // written as null, which toObject then reads back as null.
        public static SCRATCHJsonNode fromObject(Cart.Shipment.LineItemDetail lineItem) {
            if (lineItem == null) {
                return null;
            }
            SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
            node.setString("productId", lineItem.productId());
            node.setString("sku", lineItem.sku());
            node.setDouble("currentPrice", lineItem.currentPrice());
            node.setInt("quantity", lineItem.quantity());
            // Each call to propertyBag() is repeated below, so the check assumes the getter
            // returns the same object each time, as the CartImpl field getter does.
            if (lineItem.propertyBag() != null) {
                SCRATCHMutableJsonNode propertyBagNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
                propertyBagNode.setString("fullDisplayName", lineItem.propertyBag().fullDisplayName());
                propertyBagNode.setString("categoryDisplayName", lineItem.propertyBag().categoryDisplayName());
                propertyBagNode.setBoolean("isGiftOfTheWeek", lineItem.propertyBag().isGiftOfTheWeek());
                node.setJsonNode("propertyBag", propertyBagNode);
            }
            if (lineItem.productSummary() != null) {
                SCRATCHMutableJsonNode productSummaryNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
                // A summary without an inner bag is written as an empty object, which toObject
                // reads back as a summary with a null propertyBag.
                if (lineItem.productSummary().propertyBag() != null) {
                    SCRATCHMutableJsonNode summaryPropertyBagNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
                    summaryPropertyBagNode.setString("brandName", lineItem.productSummary().propertyBag().brandName());
                    productSummaryNode.setJsonNode("propertyBag", summaryPropertyBagNode);
                }
                node.setJsonNode("productSummary", productSummaryNode);
            }
            // taxCategory and fees are written as well, so an enriched line keeps them through a
            // write and read back.
            node.setString("taxCategory", lineItem.taxCategory());
            node.setJsonArray("fees", FeeMapper.fromList(lineItem.fees()));
            return node;
        }

        // A null list gives null; each line becomes one node in order, and a null line gives a
        // null node.
        public static SCRATCHJsonArray fromList(List<Cart.Shipment.LineItemDetail> list) {
            if (list == null) {
                return null;
            }
            SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (Cart.Shipment.LineItemDetail lineItem : list) {
                array.addNode(LineItemDetailMapper.fromObject(lineItem));
            }
            return array;
        }
    }

    // Coupons have a single field, so the mapping is done inline in the list methods, with no
    // per-object methods.
    @SuppressWarnings({"all", "RedundantSuppression"})
    public static class CouponMapper {

        // For example, [{"couponCode":"A"}, null] gives a two-entry list: a coupon with code "A",
        // then null.
        public static List<Cart.Coupon> toList(SCRATCHJsonArray array) {
            if (array == null) {
                return null;
            }
            List<Cart.Coupon> result = new ArrayList<Cart.Coupon>();
            for (int i = 0; i < array.size(); i++) {
                SCRATCHJsonNode node = array.getNode(i);
                // A null element is kept as a null entry so later coupons keep their positions.
                if (node == null) {
                    result.add(null);
                    continue;
                }
                CartImpl.CouponImpl coupon = new CartImpl.CouponImpl();
                coupon.setCouponCode(node.getNullableString("couponCode"));
                result.add(coupon);
            }
            return Collections.unmodifiableList(result);
        }

        // Mirror of toList: each coupon becomes an object with one "couponCode" key.
        public static SCRATCHJsonArray fromList(List<Cart.Coupon> list) {
            if (list == null) {
                return null;
            }
            SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (Cart.Coupon coupon : list) {
                // Stays null for a null coupon, and that null is added to the array so the
                // positions match the list.
                SCRATCHMutableJsonNode node = null;
                if (coupon != null) {
                    node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
                    node.setString("couponCode", coupon.couponCode());
                }
                array.addNode(node);
            }
            return array;
        }
    }

    // Like CouponMapper, but each entry carries two strings: the method type and the provider
    // name.
    @SuppressWarnings({"all", "RedundantSuppression"})
    public static class PaymentMapper {

        // Each non-null node becomes a PaymentImpl with both fields read as nullable strings;
        // order is kept and the list is unmodifiable.
        public static List<Cart.Payment> toList(SCRATCHJsonArray array) {
            if (array == null) {
                return null;
            }
            List<Cart.Payment> result = new ArrayList<Cart.Payment>();
            for (int i = 0; i < array.size(); i++) {
                SCRATCHJsonNode node = array.getNode(i);
                // A null node is kept as a null entry rather than skipped, so indexes match the
                // JSON array.
                if (node == null) {
                    result.add(null);
                    continue;
                }
                CartImpl.PaymentImpl payment = new CartImpl.PaymentImpl();
                payment.setPaymentMethodType(node.getNullableString("paymentMethodType"));
                payment.setPaymentProviderName(node.getNullableString("paymentProviderName"));
                result.add(payment);
            }
            return Collections.unmodifiableList(result);
        }

        // A null list gives null, and each payment is written with both keys even when their
        // values are null.
        public static SCRATCHJsonArray fromList(List<Cart.Payment> list) {
            if (list == null) {
                return null;
            }
            SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (Cart.Payment payment : list) {
                SCRATCHMutableJsonNode node = null;
                if (payment != null) {
                    node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
                    node.setString("paymentMethodType", payment.paymentMethodType());
                    node.setString("paymentProviderName", payment.paymentProviderName());
                }
                // The null node for a null payment is added too, keeping the array the same length
                // as the list.
                array.addNode(node);
            }
            return array;
        }
    }
}
