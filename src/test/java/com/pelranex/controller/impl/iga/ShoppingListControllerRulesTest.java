/*
 * Drives ShoppingListControllerIGA through dynamic-proxy fakes. The list service answers
 * addLineItem by recording the call and returning cartAnswer, and every other call with the lists
 * subject. The cart service always gives an empty cart named Panier, and the key-value storage
 * reads and writes the stored map. Each test pushes the session's lists into the subject, then
 * takes the first result of getShoppingListDetail or transferShoppingListToDefaultCart through the
 * detail and transfer helpers.
 */
package com.pelranex.controller.impl.iga;

import static org.junit.Assert.assertEquals;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.operation.SCRATCHError;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.ShoppingListDetailViewData;
import com.pelranex.controller.viewdata.ShoppingListItemViewData;
import com.pelranex.controller.viewdata.TransferViewData;
import com.pelranex.controller.viewdata.impl.ShoppingListViewDataImpl;
import com.pelranex.model.Cart;
import com.pelranex.model.CartImpl;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.ShoppingListService;
import com.pelranex.service.shoppingcart.ShoppingCartService;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The rules of a list's detail: items from A to Z (unnamed last), the subtotal of prices times
 * quantities beside the cart's taxes and total; an item checked off in one list stays checked there
 * only; a list the session no longer has is an error; a list goes to the cart item by item with its
 * quantities, and a refusal of the cart ends it with the commerce API's message.
 */
public class ShoppingListControllerRulesTest {
    /**
     * Where the controller keeps checked states through the storage fake; a fresh map per test,
     * since JUnit makes a new instance for each.
     */
    private final Map<String, Object> stored = new HashMap<>();
    /**
     * One entry per addLineItem call, in call order: its three arguments joined by spaces.
     */
    private final List<String> added = new ArrayList<>();
    /**
     * Set by the transfer tests before transferring; every addLineItem call gets this same
     * promise.
     */
    private SCRATCHPromise<Cart> cartAnswer;
    /**
     * A behavior subject keeps its last value, so lists notified before the controller subscribes
     * still reach it.
     */
    private final SCRATCHBehaviorSubject<SCRATCHStateData<List<Cart>>> lists = SCRATCHObservables.behaviorSubject();
    /**
     * The strings fake echoes the key, then the second argument's array in brackets when there is
     * one, hence SHOPPING_LIST_TRANSFERRED_TO_CART[3]. The storage fake writes the map on put
     * calls, and otherwise returns the stored value or, failing that, its second argument as the
     * default.
     */
    private final ShoppingListControllerIGA controller = new ShoppingListControllerIGA(
            fake(LocalizedStringSource.class, (method, args) -> String.valueOf(args[0]) + (args.length > 1 ? Arrays.toString((Object[]) args[1]) : "")), null, null, null,
            fake(ShoppingListService.class, (method, args) -> method.equals("addLineItem") ? add(args) : lists),
            fake(ShoppingCartService.class, (method, args) -> SCRATCHObservables.just(cart("l-0", "Panier", 0, 0))),
            fake(AnalyticsService.class, (method, args) -> null),
            fake(SCRATCHKeyValueStorage.class, (method, args) -> method.startsWith("put") ? stored.put((String) args[0], args[1])
                    : stored.getOrDefault((String) args[0], args[1])), null);

    /**
     * Lines: tomato sauce 2.49 × 1, Cucumber 0.99 × 3 and an unnamed 2.99 × 1; the total and tax
     * total are set outright rather than summed from the lines.
     */
    private final Cart supper = cart("l-1", "Souper", 12.08, 0.37, line("p-2", "tomato sauce", 2.49, 1), line("p-1", "Cucumber", 0.99, 3), line("p-3", null, 2.99, 1));
    /**
     * Shares product p-1 with supper, so the check-off test can show a check stays in one list.
     */
    private final Cart brunch = cart("l-2", "Brunch", 0.99, 0, line("p-1", "Cucumber", 0.99, 1));

    @Test
    public void theItemsGoFromAToZWithTheirSubtotal() {
        lists.notifyEvent(SCRATCHStateData.createSuccess(Arrays.asList(supper, brunch)));
        ShoppingListDetailViewData details = detail(supper).getResult();

        assertEquals(Arrays.asList("Cucumber", "tomato sauce", null), details.getShoppingListItems().stream()
                .map(item -> item.getProductViewData().getName()).collect(Collectors.toList()));
        // 2.97 + 2.49 + 2.99 = 8.45, unlike the total of 12.08 and also unlike 12.08 less 0.37, so
        // the subtotal comes from the lines alone.
        assertEquals(2.97 + 2.49 + 2.99, details.getSubtotal(), 0.001);
        assertEquals(0.37, details.getTaxTotal(), 0.001);
        assertEquals(12.08, details.getTotal(), 0.001);
    }

    @Test
    public void anItemIsCheckedOffInItsListOnly() {
        lists.notifyEvent(SCRATCHStateData.createSuccess(Arrays.asList(supper, brunch)));
        ShoppingListDetailViewData details = detail(supper).getResult();
        // Index 0 is Cucumber after the A-to-Z sort.
        ShoppingListItemViewData cucumber = details.getShoppingListItems().get(0);

        controller.setShoppingListItemChecked(cucumber, details, true);
        assertEquals(Arrays.asList(true, false, false), checked(detail(supper).getResult()));
        // Brunch's Cucumber, the same product p-1, stays unchecked.
        assertEquals(Arrays.asList(false), checked(detail(brunch).getResult()));

        controller.setShoppingListItemChecked(cucumber, details, false);
        assertEquals(Arrays.asList(false, false, false), checked(detail(supper).getResult()));
    }

    @Test
    public void aListTheSessionNoLongerHasIsAnError() {
        lists.notifyEvent(SCRATCHStateData.createSuccess(Arrays.asList(supper)));

        CallbackResultViewData<ShoppingListDetailViewData> result = detail(brunch);

        // The echoing strings fake makes the message the bare key.
        assertEquals("SHOPPING_LIST_NOT_FOUND", result.getError().getLocalizedMessage());
    }

    @Test
    public void aListGoesToTheCartWithItsQuantities() {
        lists.notifyEvent(SCRATCHStateData.createSuccess(Arrays.asList(supper)));
        cartAnswer = SCRATCHPromise.resolved(cart("l-0", "Panier", 0, 0));

        CallbackResultViewData<TransferViewData> result = transfer(detail(supper).getResult());

        // Cucumber with its quantity of 3 first, then tomato sauce and the unnamed line with 1
        // each, all into the default cart Panier.
        assertEquals(Arrays.asList("Panier p-1 3", "Panier p-2 1", "Panier p-3 1"), added);
        // 3 counts the lines sent, not the 5 units.
        assertEquals("SHOPPING_LIST_TRANSFERRED_TO_CART[3]", result.getResult().getMessage());
        assertEquals("Panier", result.getResult().getShoppingList().getName());
    }

    @Test
    public void aRefusalOfTheCartEndsTheTransfer() {
        lists.notifyEvent(SCRATCHStateData.createSuccess(Arrays.asList(supper)));
        cartAnswer = SCRATCHPromise.rejected(new SCRATCHError(404, "No list named Panier"));

        CallbackResultViewData<TransferViewData> result = transfer(detail(supper).getResult());

        // After the first refusal no further line is sent.
        assertEquals(Arrays.asList("Panier p-1 3"), added);
        // The message is the cart error's own, not a localized key.
        assertEquals("No list named Panier", result.getError().getLocalizedMessage());
    }

    private SCRATCHPromise<Cart> add(Object[] args) {
        added.add(args[0] + " " + args[1] + " " + args[2]);
        return cartAnswer;
    }

    private CallbackResultViewData<TransferViewData> transfer(ShoppingListDetailViewData details) {
        List<CallbackResultViewData<TransferViewData>> results = new ArrayList<>();
        // first limits it to one result; get(0) below relies on the fakes answering synchronously,
        // so the result is already added when subscribe returns.
        controller.transferShoppingListToDefaultCart(details).first().subscribe((token, result) -> results.add(result));
        return results.get(0);
    }

    private CallbackResultViewData<ShoppingListDetailViewData> detail(Cart cart) {
        List<CallbackResultViewData<ShoppingListDetailViewData>> results = new ArrayList<>();
        controller.getShoppingListDetail(new ShoppingListViewDataImpl(cart)).first().subscribe((token, result) -> results.add(result));
        return results.get(0);
    }

    private static List<Boolean> checked(ShoppingListDetailViewData details) {
        return details.getShoppingListItems().stream().map(item -> item.getProductViewData().isChecked()).collect(Collectors.toList());
    }

    private static Cart cart(String id, String name, double total, double taxTotal, Cart.Shipment.LineItemDetail... lines) {
        CartImpl.ShipmentImpl shipment = new CartImpl.ShipmentImpl();
        shipment.setLineItems(Arrays.asList(lines));
        CartImpl cart = new CartImpl();
        cart.setId(id);
        cart.setName(name);
        cart.setShipments(Arrays.asList(shipment));
        cart.setTotal(total);
        cart.setTaxTotal(taxTotal);
        return cart;
    }

    private static Cart.Shipment.LineItemDetail line(String productId, String name, double price, int quantity) {
        CartImpl.ShipmentImpl.LineItemDetailImpl line = new CartImpl.ShipmentImpl.LineItemDetailImpl();
        line.setProductId(productId);
        line.setCurrentPrice(price);
        line.setQuantity(quantity);
        CartImpl.ShipmentImpl.LineItemDetailImpl.LineItemPropertyBagImpl bag = new CartImpl.ShipmentImpl.LineItemDetailImpl.LineItemPropertyBagImpl();
        bag.setFullDisplayName(name);
        line.setPropertyBag(bag);
        return line;
    }

    /**
     * Gets the method's name and its arguments, which the proxy passes as null for a method
     * without any.
     */
    interface Answer {
        Object answer(String method, Object[] args);
    }

    /** An implementation of the interface whose every call is answered by answer. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Answer answer) {
        // Object's equals, hashCode and toString reach answer too; a method returning a primitive
        // must get a non-null answer.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> answer.answer(method.getName(), args));
    }
}
