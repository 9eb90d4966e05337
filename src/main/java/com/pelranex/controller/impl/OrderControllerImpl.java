/*
 * Fetches past orders and single order details over HTTP, passes each order's cart through the
 * cart enrichment bridge, and turns the results into view data wrapped in callback results.
 * getPastOrders starts the previous-orders request, then switches its finish event to a promise
 * that enriches the orders one at a time before grouping them. On the first page the first order
 * gets its own "latest order" group and every later order is grouped by the month name of its
 * creation date. A failed request is logged and resolves to a localized error message instead of
 * an error. The timezone field is filled from the timezone provider's observable and is read by
 * getPriceValidityViewData.
 */
package com.pelranex.controller.impl;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.operation.SCRATCHOperation;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.pelranex.api.helper.HttpHelper;
import com.pelranex.api.overture.OrderHttpOperationFactory;
import com.pelranex.bridge.CartProductEnrichmentBridge;
import com.pelranex.bridge.usecase.VoilaAreaUseCaseBridge;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.controller.OrderController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.OrderDetailViewData;
import com.pelranex.controller.viewdata.OrderGroupViewData;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ShoppingListDetailViewData;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.controller.viewdata.impl.OrderDetailViewDataImpl;
import com.pelranex.controller.viewdata.impl.OrderGroupViewDataImpl;
import com.pelranex.controller.viewdata.impl.OrderViewDataImpl;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.Cart;
import com.pelranex.model.GetPreviousOrdersRequest;
import com.pelranex.model.Order;
import com.pelranex.model.OrderImpl;
import com.pelranex.model.PreviousOrdersResponse;
import com.pelranex.model.querybuilder.QueryBuilder;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.ValidityPeriodService;
import com.pelranex.util.PriceValidityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderControllerImpl implements OrderController {
    private final OrderHttpOperationFactory orderHttpOperationFactory;

    private final QueryBuilder queryBuilder;

    private final LocalizedStringSource localizedStringSource;

    private final DateFormatter dateFormatter;

    private final ValidityPeriodService validityPeriodService;

    /**
     * Written only by the subscription set up in the constructor and read by
     * getPriceValidityViewData, which passes along whatever value the provider delivered last.
     */
    private String timezone;

    private static final String TAG = OrderControllerImpl.class.getName();

    private final VoilaAreaUseCaseBridge voilaAreaUseCaseBridge;

    private final CartProductEnrichmentBridge cartProductEnrichmentBridge;

    public OrderControllerImpl(OrderHttpOperationFactory orderHttpOperationFactory, LocalizedStringSource localizedStringSource, DateFormatter dateFormatter, QueryBuilder queryBuilder, ValidityPeriodService validityPeriodService, TimezoneProvider timezoneProvider, VoilaAreaUseCaseBridge voilaAreaUseCaseBridge, CartProductEnrichmentBridge cartProductEnrichmentBridge) {
        this.orderHttpOperationFactory = orderHttpOperationFactory;
        this.queryBuilder = queryBuilder;
        this.localizedStringSource = localizedStringSource;
        this.dateFormatter = dateFormatter;
        this.validityPeriodService = validityPeriodService;
        this.voilaAreaUseCaseBridge = voilaAreaUseCaseBridge;
        this.cartProductEnrichmentBridge = cartProductEnrichmentBridge;

        // Updates timezone on every value the provider emits; the controller is handed to the
        // lambda as its second argument, so the lambda captures nothing from the enclosing scope.
        timezoneProvider.timezoneId().subscribe(new SCRATCHSubscriptionManager(), this, (timezone, controller) -> controller.timezone = timezone);
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<List<OrderGroupViewData>>> getPastOrders(int offset) {
        GetPreviousOrdersRequest getPreviousOrdersRequest = queryBuilder.buildGetPreviousOrdersRequest(offset);
        SCRATCHOperation<PreviousOrdersResponse> getPreviousOrdersOperation = orderHttpOperationFactory.getPreviousOrders(getPreviousOrdersRequest);

        // Each call starts a new request right away, before anyone subscribes to the observable
        // returned below.
        getPreviousOrdersOperation.start();
        return getPreviousOrdersOperation.didFinishEvent()
                .switchMap((SCRATCHOperationResult<PreviousOrdersResponse> result) -> {
                    if (result.isSuccess()) {
                        // An offset of 0 marks the first page, which is the only case where
                        // buildGroupList puts the first order in a "latest order" group.
                        return buildGroupList(result.getSuccessValue().results(), offset == 0);
                    } else {
                        HttpHelper.printErrors(TAG, result);
                        // Failures still produce a resolved result, so subscribers get a
                        // CallbackResultViewData holding the localized error message rather than
                        // an error signal.
                        return SCRATCHPromise.resolved(new CallbackResultViewDataImpl<>(localizedStringSource.get(LocalizedString.CALLBACK_ERROR_GET_PAST_ORDERS)));
                    }
                });
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<OrderDetailViewData>> getOrderDetail(String orderId) {
        SCRATCHOperation<Order> getOrderOperation = orderHttpOperationFactory.getOrder(orderId);

        getOrderOperation.start();

        return getOrderOperation.didFinishEvent()
                .switchMap((SCRATCHOperationResult<Order> result) -> {
                    if (result.isSuccess()) {
                        Order order = result.getSuccessValue();
                        // The detail view data is built from the enriched order, not from the raw
                        // HTTP result, and is sorted A to Z.
                        return enrichOrderWithProductDetails(order)
                                .map(orderValue -> (CallbackResultViewData<OrderDetailViewData>)
                                        new CallbackResultViewDataImpl<OrderDetailViewData>(new OrderDetailViewDataImpl(orderValue, ShoppingListDetailViewData.SortField.AtoZ, voilaAreaUseCaseBridge)));
                    } else {
                        HttpHelper.printErrors(TAG, result);
                        return SCRATCHPromise.resolved(new CallbackResultViewDataImpl<>(localizedStringSource.get(LocalizedString.CALLBACK_ERROR_GET_ORDER_DETAIL)));
                    }
                });
    }

    /**
     * A null order goes into requireNonNull and throws a NullPointerException; an order with a
     * null cart resolves unchanged. Otherwise the enriched cart is set on a new OrderImpl built
     * from the order, not on the order that was passed in.
     */
    private SCRATCHPromise<Order> enrichOrderWithProductDetails(Order order) {
        if (order == null || order.cart() == null) {
            return SCRATCHPromise.resolved(Objects.requireNonNull(order));
        }

        return cartProductEnrichmentBridge.enrichCartWithProductDetails(order.cart())
                .map(enrichedCart -> {
                    OrderImpl newOrder = new OrderImpl(order);
                    newOrder.setCart(enrichedCart);
                    return (Order) newOrder;
                });
    }

    @Override
    public PriceValidityViewData getPriceValidityViewData(OrderDetailViewData orderDetailViewData) {
        // The cast expects the view data built by getOrderDetail; any other OrderDetailViewData
        // implementation fails here with a ClassCastException.
        Cart cart = ((OrderDetailViewDataImpl) orderDetailViewData).getCart();
        return PriceValidityUtil.createPriceValidityViewDataFromCart(cart, dateFormatter, validityPeriodService, timezone);
    }

    private SCRATCHPromise<CallbackResultViewData<List<OrderGroupViewData>>> buildGroupList(List<Order> orders, boolean isFirstPage) {
        // Starts the sequential enrichment at index 0 with an empty list that collects the
        // enriched orders.
        return buildGroupListRecursive(orders, new ArrayList<>(), 0, isFirstPage);
    }

    // Enriches orders one after another, then builds the groups once all are done
    private SCRATCHPromise<CallbackResultViewData<List<OrderGroupViewData>>> buildGroupListRecursive(List<Order> orders, List<Order> enrichedOrders, int index, boolean isFirstPage) {
        // Base case: once every order is enriched, enrichedOrders has the same size and order as
        // orders. For example, with 3 orders the indexes 0, 1 and 2 are enriched in turn, and at
        // index 3 the groups are built. An empty list resolves at once to an empty group list.
        if (index >= orders.size()) {
            return SCRATCHPromise.resolved(buildGroupListFromEnrichedOrders(orders, enrichedOrders, isFirstPage));
        }

        Order order = orders.get(index);
        return enrichOrderWithProductDetails(order)
                .onSuccessReturn(enrichedOrder -> {
                    enrichedOrders.add(enrichedOrder);
                    // The next enrichment starts only inside the success callback of the previous
                    // one, so the orders are enriched strictly in list order.
                    return buildGroupListRecursive(orders, enrichedOrders, index + 1, isFirstPage);
                });
    }

    /**
     * Pairs enrichedOrders[i] with orders[i]; the enriched order feeds the view data, while the
     * creation date used for grouping comes from the original order.
     */
    private CallbackResultViewData<List<OrderGroupViewData>> buildGroupListFromEnrichedOrders(List<Order> orders, List<Order> enrichedOrders, boolean isFirstPage) {
        List<OrderGroupViewDataImpl> groupList = new ArrayList<>();
        OrderGroupViewDataImpl groupViewData;
        for (int i = 0; i < enrichedOrders.size(); i++) {
            Order enrichedOrder = enrichedOrders.get(i);
            Order originalOrder = orders.get(i);

            OrderViewDataImpl orderViewData = new OrderViewDataImpl(enrichedOrder, ShoppingListDetailViewData.SortField.AtoZ);

            if (!isFirstPage) {
                // The group key is the full month name produced by the "MMMM" pattern from the
                // order's creation date.
                String dateFormatted = dateFormatter.formatDate(dateFormatter.parseDate(originalOrder.created()), "MMMM");

                // Reuses an existing group with the same name through a linear search. Orders from
                // March, March, February give a "March" group with two orders followed by a
                // "February" group, in order of first appearance.
                groupViewData = null;
                for (OrderGroupViewDataImpl groupViewDataValue : groupList) {
                    if (groupViewDataValue.getGroupName().equals(dateFormatted)) {
                        groupViewData = groupViewDataValue;
                        break;
                    }
                }

                if (groupViewData == null) {
                    groupViewData = new OrderGroupViewDataImpl(dateFormatted);
                    groupList.add(groupViewData);
                }
                groupViewData.addOrderViewData(orderViewData);
            } else {
                // Clears the local flag after the first order, so only that order gets the "latest
                // order" group and the rest of the first page go through month grouping.
                isFirstPage = false;
                groupViewData = new OrderGroupViewDataImpl(localizedStringSource.get(LocalizedString.ORDER_HISTORY_LATEST_ORDER), orderViewData);
                groupList.add(groupViewData);
            }
        }

        List<OrderGroupViewData> orderGroupViewDataList = SCRATCHCollectionUtils.castToSuperType(groupList);
        return new CallbackResultViewDataImpl<>(orderGroupViewDataList);
    }
}
