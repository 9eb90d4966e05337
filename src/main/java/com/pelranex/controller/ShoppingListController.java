/*
 * Lists and the cart go through one interface, where most mutations return a non-null observable
 * of CallbackResultViewData, NoResults when only success matters. Items and counts are addressed
 * through view data obtained earlier: list details come from getShoppingListDetail and are passed
 * back to item operations. The cart is exposed both as a list observable and as a state stream
 * that can report pending or failed loads.
 */
package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.controller.viewdata.ShoppingListDetailViewData;
import com.pelranex.controller.viewdata.ShoppingListItemViewData;
import com.pelranex.controller.viewdata.ShoppingListProductCountViewData;
import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.controller.viewdata.TransferViewData;
import com.pelranex.model.Cart;
import com.pelranex.model.NoResults;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The user's shopping lists and cart.
 */
public interface ShoppingListController {

    /**
     * True when the cart or any list holds something.
     */
    boolean hasAnyContent();

    /**
     * Every list arrives in a single callback result.
     */
    @Nonnull
    SCRATCHObservable<CallbackResultViewData<List<ShoppingListViewData>>> getShoppingLists();

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<ShoppingListViewData>> createShoppingList(@Nonnull String name);

    /**
     * Rename, delete and favorite all take a list obtained from getShoppingLists or
     * createShoppingList.
     */
    @Nonnull
    SCRATCHObservable<CallbackResultViewData<NoResults>> setShoppingListName(ShoppingListViewData shoppingList, @Nonnull String name);

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<NoResults>> deleteShoppingList(ShoppingListViewData shoppingList);

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<NoResults>> setFavoriteShoppingList(ShoppingListViewData shoppingList);

    /**
     * The detail of the list (or cart) as it changes; an error when the session has no such list.
     */
    @Nonnull
    SCRATCHObservable<CallbackResultViewData<ShoppingListDetailViewData>> getShoppingListDetail(ShoppingListViewData shoppingList);

    /**
     * Checks the item off (or back on) in this list, on this device.
     */
    void setShoppingListItemChecked(ShoppingListItemViewData item, ShoppingListDetailViewData shoppingListDetails, boolean checked);

    /**
     * Unwrapped, so subscribers receive the cart list directly without error handling.
     */
    @Nonnull
    SCRATCHObservable<ShoppingListViewData> getShoppingCart();

    /**
     * State data of the cart model, for screens that show loading or failure.
     */
    @Nonnull
    SCRATCHObservable<SCRATCHStateData<Cart>> getShoppingCartState();

    /**
     * The cart version of the next method, which also takes the target list; both return the
     * updated list.
     */
    @Nonnull
    SCRATCHObservable<CallbackResultViewData<ShoppingListViewData>> addProductToShoppingCart(ProductViewData product, int itemCount);

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<ShoppingListViewData>> addProductToShoppingList(ProductViewData product, ShoppingListViewData shoppingList, int count);

    /**
     * The detail passed here should be the one that holds the item.
     */
    @Nonnull
    SCRATCHObservable<CallbackResultViewData<NoResults>> setShoppingListItemCount(ShoppingListItemViewData item, ShoppingListDetailViewData cartDetails, int count);

    /**
     * Upper bound for item counts set through the count and quantity methods.
     */
    int getShoppingListProductMaximumAllowedItemQuantity();

    /**
     * Moves a loaded list's content into the default cart and reports the transfer's outcome.
     */
    @Nonnull
    SCRATCHObservable<CallbackResultViewData<TransferViewData>> transferShoppingListToDefaultCart(ShoppingListDetailViewData shoppingList);

    /**
     * Synchronous, like the order version, and tied to one list.
     */
    @Nonnull
    PriceValidityViewData getPriceValidityViewData(ShoppingListViewData shoppingList);

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<ShoppingListProductCountViewData>> getProductCount(ProductViewData product);

    /**
     * Batch form of getProductCount, with all counts in one result.
     */
    @Nonnull
    SCRATCHObservable<CallbackResultViewData<List<ShoppingListProductCountViewData>>> getProductsCount(List<ProductViewData> products);

    /**
     * Quantity calls target a given list, the cart, or the favorite list.
     */
    @Nonnull
    SCRATCHObservable<CallbackResultViewData<NoResults>> updateProductQuantity(ProductViewData product, int quantity, ShoppingListViewData shoppingList);

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<NoResults>> updateCartWithProductQuantity(ProductViewData product, int quantity);

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<NoResults>> updateFavouriteListWithProductQuantity(ProductViewData product, int quantity);

    /**
     * The coupon text is required for both applying and removing.
     */
    @Nonnull
    SCRATCHObservable<CallbackResultViewData<NoResults>> applyCouponToShoppingCart(@Nonnull String coupon);

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<NoResults>> removeCouponFromShoppingCart(@Nonnull String coupon);

    /**
     * Option and comment may be null, while the cart item may not.
     */
    @Nonnull
    SCRATCHObservable<CallbackResultViewData<NoResults>> setSubstitutionOption(@Nonnull ShoppingListItemViewData cartItem, @Nullable String option);

    @Nonnull
    SCRATCHObservable<CallbackResultViewData<NoResults>> setComments(@Nonnull ShoppingListItemViewData cartItem, @Nullable String comment);
}
