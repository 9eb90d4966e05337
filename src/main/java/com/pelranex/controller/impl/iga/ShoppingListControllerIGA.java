/*
 * Implements the IGA shopping list and cart operations on top of BaseShoppingListController,
 * reading the cart from ShoppingCartService and sending every change of a saved list or cart to
 * ShoppingListService. Carts and lists are addressed by name: operations on the cart first take
 * the current cart once from shoppingCart(), then act on its name. Promise results are mapped to
 * CallbackResultViewData, and failures become an erroneous result carrying the error's message and
 * code, so subscribers of these calls never see a failed observable. Transferring a list to the
 * cart adds its items one request at a time.
 */
package com.pelranex.controller.impl.iga;

import com.annimon.stream.Stream;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.controller.impl.BaseShoppingListController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.controller.viewdata.ShoppingListDetailViewData;
import com.pelranex.controller.viewdata.ShoppingListItemProductViewData;
import com.pelranex.controller.viewdata.ShoppingListItemViewData;
import com.pelranex.controller.viewdata.ShoppingListProductCountViewData;
import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.controller.viewdata.TransferViewData;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.controller.viewdata.impl.ShoppingListDetailViewDataImpl;
import com.pelranex.controller.viewdata.impl.ShoppingListViewDataImpl;
import com.pelranex.controller.viewdata.impl.TransferViewDataImpl;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.Cart;
import com.pelranex.model.NoResults;
import com.pelranex.model.NoResultsImpl;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.ShoppingListService;
import com.pelranex.service.ValidityPeriodService;
import com.pelranex.service.shoppingcart.ShoppingCartService;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The IGA lists over the Overture commerce API: the session's carts as fetched by the shopping
 * list service, which also creates, renames and deletes the saved lists and changes their lines. A
 * product's quantity in the cart is set from its details. The other operations of the product cells
 * (counts, favourite list), coupons, substitutions and comments are not written yet and throw.
 */
public class ShoppingListControllerIGA extends BaseShoppingListController {

    /**
     * This class only reports the limit; the counts it sends to the service are passed through
     * unchanged.
     */
    private static final int MAXIMUM_ITEM_QUANTITY = 99;

    ShoppingListControllerIGA(LocalizedStringSource localizedStringSource, ConfigurationService configurationService, DateFormatter dateFormatter, ValidityPeriodService validityPeriodService,
                              ShoppingListService shoppingListService, ShoppingCartService shoppingCartService, AnalyticsService analyticsService, SCRATCHKeyValueStorage keyValueStorage,
                              TimezoneProvider timezoneProvider) {
        // All collaborators go to the base class; shoppingListService, shoppingCartService,
        // analyticsService and localizedStringSource used below come from there.
        super(localizedStringSource, configurationService, dateFormatter, validityPeriodService, shoppingListService, shoppingCartService, analyticsService, keyValueStorage, timezoneProvider);
    }

    @Override
    protected ShoppingListDetailViewData createShoppingListDetailViewData(Cart cart) {
        // Every detail view starts sorted A to Z; the third argument comes from the base class for
        // this cart.
        return new ShoppingListDetailViewDataImpl(cart, ShoppingListDetailViewData.SortField.AtoZ, checkedProductIds(cart));
    }

    @Override
    @Nonnull
    public SCRATCHObservable<ShoppingListViewData> getShoppingCart() {
        // Maps each cart value the service emits; no request is started here.
        return shoppingCartService.shoppingCart().map(ShoppingListViewDataImpl::new);
    }

    /**
     * The cart with the fetch state of the session's carts: pending, errors, or the cart (null
     * when the session has none).
     */
    @Override
    @Nonnull
    public SCRATCHObservable<SCRATCHStateData<Cart>> getShoppingCartState() {
        return shoppingListService.shoppingLists().map(state -> {
            // With null data the cart stays null; otherwise the first cart with isShoppingCart
            // true is taken, or null if none matches.
            final Cart cart = state.getData() == null ? null
                    : Stream.of(SCRATCHCollectionUtils.nullSafe(state.getData())).filter(Cart::isShoppingCart).findFirst().orElse(null);
            // Errors take priority over pending, and the cart found is kept beside the errors so
            // the screen can still show it; for example, errors arriving while pending yield an
            // error state, not a pending one.
            if (state.hasErrors()) {
                return SCRATCHStateData.createWithErrors(state.getErrors(), cart);
            }
            return state.isPending() ? SCRATCHStateData.createPending(cart) : SCRATCHStateData.createSuccess(cart);
        });
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<ShoppingListViewData>> addProductToShoppingCart(ProductViewData product, int itemCount) {
        // first() takes the cart as it is now, once, so the add does not repeat on later cart
        // changes; the line is then added by the cart's name.
        return SCRATCHPromise.fromSingle(shoppingCartService.shoppingCart().first())
                .onSuccessReturn(cart -> addLineItem(cart.name(), product, itemCount));
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<ShoppingListViewData>> addProductToShoppingList(ProductViewData product, ShoppingListViewData shoppingList, int count) {
        // The list is passed to the service by its name only.
        return addLineItem(shoppingList.getName(), product, count);
    }

    private SCRATCHPromise<CallbackResultViewData<ShoppingListViewData>> addLineItem(String cartName, ProductViewData product, int count) {
        // The saved cart the service answers becomes the result, so callers see the list after the
        // add; errors keep the error's own message, not the generic text.
        return shoppingListService.addLineItem(cartName, product.getProductId(), count)
                .<CallbackResultViewData<ShoppingListViewData>>map(saved -> new CallbackResultViewDataImpl<>(new ShoppingListViewDataImpl(saved)))
                .onErrorReturn(error -> SCRATCHPromise.<CallbackResultViewData<ShoppingListViewData>>resolved(new CallbackResultViewDataImpl<>(error.getMessage(), error.getCode())));
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> setShoppingListItemCount(ShoppingListItemViewData item, ShoppingListDetailViewData cartDetails, int count) {
        // The list is named from the detail's shopping list and the line from the item's product
        // id; success carries no data, only a NoResultsImpl.
        return shoppingListService.setLineItemQuantity(cartDetails.getShoppingList().getName(), item.getProductViewData().getProductId(), count)
                .<CallbackResultViewData<NoResults>>map(saved -> new CallbackResultViewDataImpl<>(new NoResultsImpl()))
                .onErrorReturn(error -> SCRATCHPromise.<CallbackResultViewData<NoResults>>resolved(new CallbackResultViewDataImpl<>(error.getMessage(), error.getCode())));
    }

    @Override
    public int getShoppingListProductMaximumAllowedItemQuantity() {
        return MAXIMUM_ITEM_QUANTITY;
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<TransferViewData>> transferShoppingListToDefaultCart(ShoppingListDetailViewData shoppingList) {
        // The items are read once, before any request, so the count in the message and the items
        // sent come from the same list.
        final List<ShoppingListItemViewData> items = shoppingList.getShoppingListItems();
        // The current cart is taken once; analytics is tracked only when every add succeeded,
        // since a failure skips the map and goes straight to onErrorReturn.
        return SCRATCHPromise.fromSingle(shoppingCartService.shoppingCart().first())
                .onSuccessReturn(cart -> transferItems(cart, items, 0))
                .<CallbackResultViewData<TransferViewData>>map(cart -> {
                    analyticsService.trackTransferListToCart();
                    // The message counts every item of the list, so 3 items give the transferred
                    // text with 3, and the result carries the cart as last saved.
                    return new CallbackResultViewDataImpl<>(new TransferViewDataImpl(
                            localizedStringSource.get(LocalizedString.SHOPPING_LIST_TRANSFERRED_TO_CART, items.size()), new ShoppingListViewDataImpl(cart)));
                })
                .onErrorReturn(error -> SCRATCHPromise.<CallbackResultViewData<TransferViewData>>resolved(new CallbackResultViewDataImpl<>(error.getMessage(), error.getCode())));
    }

    /**
     * Adds the items to the cart one after the other, each with its quantity; answers the cart as
     * last saved.
     */
    private SCRATCHPromise<Cart> transferItems(Cart cart, List<ShoppingListItemViewData> items, int index) {
        // Ends the recursion: with an empty list the original cart is answered at once, so the
        // transfer reports 0 items and sends no request.
        if (index == items.size()) {
            return SCRATCHPromise.resolved(cart);
        }
        final ShoppingListItemProductViewData product = items.get(index).getProductViewData();
        // The next add starts only after this one succeeds and uses the cart it returned; a
        // failure stops the chain, and later items are not sent.
        return shoppingListService.addLineItem(cart.name(), product.getProductId(), product.getQuantity())
                .onSuccessReturn(saved -> transferItems(saved, items, index + 1));
    }

    @Override
    @Nonnull
    public PriceValidityViewData getPriceValidityViewData(ShoppingListViewData shoppingList) {
        throw notWritten();
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<ShoppingListProductCountViewData>> getProductCount(ProductViewData product) {
        throw notWritten();
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<List<ShoppingListProductCountViewData>>> getProductsCount(List<ProductViewData> products) {
        throw notWritten();
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> updateProductQuantity(ProductViewData product, int quantity, ShoppingListViewData shoppingList) {
        throw notWritten();
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> updateCartWithProductQuantity(ProductViewData product, int quantity) {
        // Uses setLineItemQuantity on the current cart's name, where addProductToShoppingCart adds
        // a line instead; the result carries no data.
        return SCRATCHPromise.fromSingle(shoppingCartService.shoppingCart().first())
                .onSuccessReturn(cart -> shoppingListService.setLineItemQuantity(cart.name(), product.getProductId(), quantity))
                .<CallbackResultViewData<NoResults>>map(saved -> new CallbackResultViewDataImpl<>(new NoResultsImpl()))
                .onErrorReturn(error -> SCRATCHPromise.<CallbackResultViewData<NoResults>>resolved(new CallbackResultViewDataImpl<>(error.getMessage(), error.getCode())));
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> updateFavouriteListWithProductQuantity(ProductViewData product, int quantity) {
        throw notWritten();
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> applyCouponToShoppingCart(@Nonnull String coupon) {
        throw notWritten();
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> removeCouponFromShoppingCart(@Nonnull String coupon) {
        throw notWritten();
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> setSubstitutionOption(@Nonnull ShoppingListItemViewData cartItem, @Nullable String option) {
        throw notWritten();
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> setComments(@Nonnull ShoppingListItemViewData cartItem, @Nullable String comment) {
        throw notWritten();
    }

    // TODO: these need the commerce API's cart and list item changes (and the stand-in server's routes for them).
    private static UnsupportedOperationException notWritten() {
        // Returned rather than thrown so each caller can write throw notWritten(), which the
        // compiler accepts as the end of a method with a return type; the exception is raised when
        // the method is called, not emitted through an observable.
        return new UnsupportedOperationException("Not written yet for IGA");
    }
}
