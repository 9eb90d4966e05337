/*
 * Adapts the shared shopping-list controller to the current banner, where only two operations do
 * real work. getShoppingCart turns each Cart emitted by the inherited cart service into list view
 * data. createShoppingListDetailViewData builds detail view data from a cart, sorted A to Z,
 * together with the changes the base class reports for that cart. Every other overridden operation
 * throws UnsupportedOperationException naming the current banner, so callers that reach this
 * controller must not invoke them. All constructor dependencies go unchanged to the base class.
 */
package com.pelranex.controller.impl.pelranex;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.event.SCRATCHFunction;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.Banner;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.controller.impl.BaseShoppingListController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.controller.viewdata.ShoppingListDetailViewData;
import com.pelranex.controller.viewdata.ShoppingListItemViewData;
import com.pelranex.controller.viewdata.ShoppingListProductCountViewData;
import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.controller.viewdata.TransferViewData;
import com.pelranex.controller.viewdata.impl.ShoppingListDetailViewDataImpl;
import com.pelranex.controller.viewdata.impl.ShoppingListViewDataImpl;
import com.pelranex.model.Cart;
import com.pelranex.model.NoResults;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.ShoppingListService;
import com.pelranex.service.ValidityPeriodService;
import com.pelranex.service.shoppingcart.ShoppingCartService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Each unsupported method throws as soon as it is called, before any observable exists. The
 * failure therefore surfaces at the call site, not in a subscriber.
 */
public class ShoppingListControllerPelranex extends BaseShoppingListController {

    /**
     * Holds no state of its own and forwards every argument, in the same order, to the base
     * constructor. The shoppingCartService field read by getShoppingCart is inherited from the
     * base class.
     */
    public ShoppingListControllerPelranex(LocalizedStringSource localizedStringSource, ConfigurationService configurationService, DateFormatter dateFormatter, ValidityPeriodService validityPeriodService, ShoppingListService shoppingListService, ShoppingCartService shoppingCartService,
                                 AnalyticsService analyticsService, SCRATCHKeyValueStorage keyValueStorage, TimezoneProvider timezoneProvider) {
        super(localizedStringSource, configurationService, dateFormatter, validityPeriodService, shoppingListService, shoppingCartService, analyticsService, keyValueStorage, timezoneProvider);
    }

    @Override
    protected ShoppingListDetailViewData createShoppingListDetailViewData(Cart cart) {
        // Passes the cart, the A-to-Z sort and a fresh empty list, so no two detail instances
        // share that list. The change list comes from getCartChanges for the same cart.
        return new ShoppingListDetailViewDataImpl(cart, ShoppingListDetailViewData.SortField.AtoZ, new ArrayList<>(), getCartChanges(cart).getChanges());
    }

    /**
     * Adding a product to the cart is not offered for this banner. The exception is thrown
     * synchronously, so no observable is returned for a subscriber to see it through.
     */
    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<ShoppingListViewData>> addProductToShoppingCart(ProductViewData product, int itemCount) {
        throw new UnsupportedOperationException("Unsupported for banner " + Banner.getCurrent());
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<ShoppingListViewData>> addProductToShoppingList(ProductViewData product, ShoppingListViewData shoppingList, int count) {
        throw new UnsupportedOperationException("Unsupported for banner " + Banner.getCurrent());
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> setShoppingListItemCount(ShoppingListItemViewData item, ShoppingListDetailViewData cartDetails, int count) {
        throw new UnsupportedOperationException("Unsupported for banner " + Banner.getCurrent());
    }

    /**
     * Even this plain int getter throws instead of returning a default, so UI code must not ask
     * this controller for a maximum quantity.
     */
    @Override
    public int getShoppingListProductMaximumAllowedItemQuantity() {
        throw new UnsupportedOperationException("Unsupported for banner " + Banner.getCurrent());
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<TransferViewData>> transferShoppingListToDefaultCart(ShoppingListDetailViewData shoppingList) {
        throw new UnsupportedOperationException("Unsupported for banner " + Banner.getCurrent());
    }

    /**
     * The only cart read this banner supports. Callers that want the cart go through this method,
     * not getShoppingCartState.
     */
    @Override
    @Nonnull
    public SCRATCHObservable<ShoppingListViewData> getShoppingCart() {
        // Maps each Cart the service emits to a new ShoppingListViewDataImpl. Nothing is cached,
        // so each emission yields its own wrapper.
        return shoppingCartService.shoppingCart().map(new SCRATCHFunction<Cart, ShoppingListViewData>() {
            @Override
            public ShoppingListViewData apply(Cart cart) {
                return new ShoppingListViewDataImpl(cart);
            }
        });
    }

    @Override
    @Nonnull
    public PriceValidityViewData getPriceValidityViewData(ShoppingListViewData shoppingList) {
        throw new UnsupportedOperationException("Unsupported for banner " + Banner.getCurrent());
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<ShoppingListProductCountViewData>> getProductCount(ProductViewData product) {
        throw new UnsupportedOperationException("Unsupported for banner " + Banner.getCurrent());
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<List<ShoppingListProductCountViewData>>> getProductsCount(List<ProductViewData> products) {
        throw new UnsupportedOperationException("Unsupported for banner " + Banner.getCurrent());
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> updateProductQuantity(ProductViewData product, int quantity, ShoppingListViewData shoppingList) {
        throw new UnsupportedOperationException("Unsupported for banner " + Banner.getCurrent());
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> updateCartWithProductQuantity(ProductViewData product, int quantity) {
        throw new UnsupportedOperationException("Unsupported for banner " + Banner.getCurrent());
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> updateFavouriteListWithProductQuantity(ProductViewData product, int quantity) {
        throw new UnsupportedOperationException("Unsupported for banner " + Banner.getCurrent());
    }

    /**
     * Coupon operations throw for this banner whatever coupon string is passed, including one that
     * is valid.
     */
    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> applyCouponToShoppingCart(@Nonnull String coupon) {
        throw new UnsupportedOperationException("Unsupported for banner " + Banner.getCurrent());
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> removeCouponFromShoppingCart(@Nonnull String coupon) {
        throw new UnsupportedOperationException("Unsupported for banner " + Banner.getCurrent());
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> setSubstitutionOption(@Nonnull ShoppingListItemViewData cartItem, @Nullable String option) {
        throw new UnsupportedOperationException("Unsupported for banner " + Banner.getCurrent());
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> setComments(@Nonnull ShoppingListItemViewData cartItem, @Nullable String comment) {
        throw new UnsupportedOperationException("Unsupported for banner " + Banner.getCurrent());
    }

    /**
     * The state-wrapped cart stream is not offered here. Code that needs the cart from this
     * controller must use getShoppingCart.
     */
    @Override
    @Nonnull
    public SCRATCHObservable<SCRATCHStateData<Cart>> getShoppingCartState() {
        throw new UnsupportedOperationException("Unsupported for banner " + Banner.getCurrent());
    }
}
