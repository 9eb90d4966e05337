package com.pelranex.service.analytics.util;

import com.annimon.stream.Stream;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.pelranex.model.Cart;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.analytics.AnalyticsCustomParameterNames;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * Checkout parameter values computed from the cart. Shipment values come from the first shipment;
 * a value that cannot be computed is "unspecified".
 */
public final class AnalyticsCheckoutUtil {

    private static final String UNSPECIFIED = AnalyticsCustomParameterNames.UNSPECIFIED;
    private static final String TIME_SLOT_FORMAT = "HH:mm";

    private AnalyticsCheckoutUtil() {
    }

    /**
     * The first payment's method type, such as "CreditCard".
     */
    public static String getPaymentStringType(final Cart cart) {
        final Cart.Payment payment = firstPayment(cart);
        return payment != null ? SCRATCHStringUtils.defaultString(payment.paymentMethodType(), UNSPECIFIED) : UNSPECIFIED;
    }

    /**
     * The payment type in lower case, as the checkout events send it.
     */
    public static String getPaymentType(final Cart cart) {
        return getPaymentStringType(cart).toLowerCase();
    }

    /**
     * The provider of the first payment, such as "Paysafe".
     */
    public static String getPaymentMethod(final Cart cart) {
        final Cart.Payment payment = firstPayment(cart);
        return payment != null ? SCRATCHStringUtils.defaultString(payment.paymentProviderName(), UNSPECIFIED) : UNSPECIFIED;
    }

    /**
     * "pickup" or "delivery".
     */
    public static String getFulfillmentMethodForTracking(final Cart cart) {
        final Cart.Shipment shipment = firstShipment(cart);
        return shipment != null && shipment.fulfillmentMethod() != null ? shipment.fulfillmentMethod().name().toLowerCase() : UNSPECIFIED;
    }

    /**
     * Calendar days, in the store's zone, from today to the day the slot begins: "0" for today.
     */
    public static String getNumberOfDaysBeforeShipment(final Cart cart, final SCRATCHDateProvider dateProvider, final TimeZone timeZone, final DateFormatter dateFormatter) {
        final Cart.Shipment shipment = firstShipment(cart);
        final Date beginDate = shipment != null ? dateFormatter.parseDate(shipment.fulfillmentScheduledTimeBeginDate()) : null;
        if (beginDate == null) {
            return UNSPECIFIED;
        }
        // Rounded, because a day with a daylight-saving change lasts 23 or 25 hours.
        final long days = Math.round((double) (startOfDay(beginDate, timeZone) - startOfDay(dateProvider.now(), timeZone)) / TimeUnit.DAYS.toMillis(1));
        return String.valueOf(days);
    }

    /**
     * Slot begin and end in the store's zone, such as "09:00-11:00".
     */
    public static String getTimeSlotRange(final Cart cart, final TimeZone timeZone, final DateFormatter dateFormatter) {
        final Cart.Shipment shipment = firstShipment(cart);
        if (shipment == null) {
            return UNSPECIFIED;
        }
        final Date beginDate = dateFormatter.parseDate(shipment.fulfillmentScheduledTimeBeginDate());
        final Date endDate = dateFormatter.parseDate(shipment.fulfillmentScheduledTimeEndDate());
        if (beginDate == null || endDate == null) {
            return UNSPECIFIED;
        }
        final SimpleDateFormat format = new SimpleDateFormat(TIME_SLOT_FORMAT, Locale.CANADA);
        format.setTimeZone(timeZone);
        return format.format(beginDate) + "-" + format.format(endDate);
    }

    /**
     * Mean change of the unit price of the products found in both carts (new minus original);
     * 0 when no product is in both.
     */
    public static double getAverageProductPriceChanges(final Cart originalCart, final Cart cart) {
        final Map<String, Double> originalPrices = new HashMap<>();
        for (final Cart.Shipment.LineItemDetail lineItem : lineItems(originalCart)) {
            originalPrices.put(lineItem.productId(), lineItem.currentPrice());
        }
        double changeSum = 0;
        int count = 0;
        for (final Cart.Shipment.LineItemDetail lineItem : lineItems(cart)) {
            final Double originalPrice = originalPrices.get(lineItem.productId());
            if (originalPrice != null) {
                changeSum += lineItem.currentPrice() - originalPrice;
                count++;
            }
        }
        return count > 0 ? changeSum / count : 0;
    }

    /**
     * Lines of the original cart whose product is no longer in the cart.
     */
    public static int getNumberOfItemsRemovedFromCart(final Cart originalCart, final Cart cart) {
        final List<String> remainingProductIds = Stream.of(lineItems(cart)).map(Cart.Shipment.LineItemDetail::productId).toList();
        return (int) Stream.of(lineItems(originalCart))
                .filter(lineItem -> !remainingProductIds.contains(lineItem.productId()))
                .count();
    }

    /**
     * "yes" when a line of the cart is the gift of the week.
     */
    public static String getGiftOfTheWeek(final Cart cart) {
        return AnalyticsUtil.yesOrNo(Stream.of(lineItems(cart))
                .anyMatch(lineItem -> lineItem.propertyBag() != null && lineItem.propertyBag().isGiftOfTheWeek()));
    }

    /**
     * "yes" when the customer left comments; the comments themselves are not sent.
     */
    public static String getOrderComments(final Cart cart) {
        final Cart.Shipment shipment = firstShipment(cart);
        return AnalyticsUtil.yesOrNo(shipment != null && SCRATCHStringUtils.isNotBlank(shipment.comments()));
    }

    @Nullable
    private static Cart.Shipment firstShipment(final Cart cart) {
        return cart.hasShipment() ? SCRATCHCollectionUtils.first(cart.shipments()) : null;
    }

    @Nullable
    private static Cart.Payment firstPayment(final Cart cart) {
        return SCRATCHCollectionUtils.isNotEmpty(cart.payments()) ? cart.payments().get(0) : null;
    }

    private static List<Cart.Shipment.LineItemDetail> lineItems(final Cart cart) {
        return Stream.of(SCRATCHCollectionUtils.nullSafe(cart.shipments()))
                .flatMap(shipment -> Stream.of(SCRATCHCollectionUtils.nullSafe(shipment.lineItems())))
                .toList();
    }

    private static long startOfDay(final Date date, final TimeZone timeZone) {
        final Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
