/*
 * Shared shopping-list logic for banner controllers, built on the shopping list service's
 * observable of cart state and on a key-value store. The constructor subscribes once to cache the
 * latest carts for hasAnyContent. getShoppingLists combines the cart state with the favourite-id
 * subject. getShoppingListDetail combines it with a counter that each check toggle bumps. Create,
 * rename and delete run through service promises, and their errors become failed results instead
 * of stream errors. Subclasses build the detail view data and may call checkedProductIds and
 * getCartChanges.
 */
package com.pelranex.controller.impl;

import com.annimon.stream.Stream;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableCombineLatest;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.core.LocalizedString;
import com.pelranex.controller.ShoppingListController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.ShoppingListDetailViewData;
import com.pelranex.controller.viewdata.ShoppingListItemViewData;
import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.controller.viewdata.impl.ShoppingListViewDataImpl;
import com.pelranex.model.Cart;
import com.pelranex.model.CartImpl;
import com.pelranex.model.NoResults;
import com.pelranex.model.NoResultsImpl;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.ShoppingListService;
import com.pelranex.service.ValidityPeriodService;
import com.pelranex.service.shoppingcart.ShoppingCartService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The lists part shared by the banners: the saved lists come from the shopping list service, which
 * also creates, renames and deletes them; the favourite list is remembered on the device. The cart
 * operations are the banner's.
 */
public abstract class BaseShoppingListController implements ShoppingListController {

    /**
     * Read once in the constructor and written only by setFavoriteShoppingList.
     */
    private static final String FAVORITE_SHOPPING_LIST_KEY = "favoriteShoppingListId";

    protected final LocalizedStringSource localizedStringSource;
    protected final ConfigurationService configurationService;
    protected final DateFormatter dateFormatter;
    protected final ValidityPeriodService validityPeriodService;
    protected final ShoppingListService shoppingListService;
    protected final ShoppingCartService shoppingCartService;
    protected final AnalyticsService analyticsService;
    protected final SCRATCHKeyValueStorage keyValueStorage;
    protected final TimezoneProvider timezoneProvider;

    /**
     * Starts from the stored id, or from an empty string when none is stored, and is fed on every
     * setFavoriteShoppingList call so getShoppingLists emits again with the new flags.
     */
    private final SCRATCHBehaviorSubject<String> favoriteShoppingListId;
    /**
     * Told each time an item is checked off or back on, so the details are built again.
     */
    private final SCRATCHBehaviorSubject<Integer> checkedChanges = SCRATCHObservables.behaviorSubject(0);

    /**
     * Null until the first state that carries data. It is volatile so a write from the
     * subscription callback is seen by hasAnyContent on another thread.
     */
    @Nullable
    private volatile List<Cart> lastCarts;

    public BaseShoppingListController(LocalizedStringSource localizedStringSource, ConfigurationService configurationService, DateFormatter dateFormatter, ValidityPeriodService validityPeriodService,
                                      ShoppingListService shoppingListService, ShoppingCartService shoppingCartService, AnalyticsService analyticsService, SCRATCHKeyValueStorage keyValueStorage,
                                      TimezoneProvider timezoneProvider) {
        this.localizedStringSource = localizedStringSource;
        this.configurationService = configurationService;
        this.dateFormatter = dateFormatter;
        this.validityPeriodService = validityPeriodService;
        this.shoppingListService = shoppingListService;
        this.shoppingCartService = shoppingCartService;
        this.analyticsService = analyticsService;
        this.keyValueStorage = keyValueStorage;
        this.timezoneProvider = timezoneProvider;
        // The stored favourite is read only here; later changes reach the subject only through
        // setFavoriteShoppingList.
        this.favoriteShoppingListId = SCRATCHObservables.behaviorSubject(keyValueStorage.getString(FAVORITE_SHOPPING_LIST_KEY, ""));
        // hasAnyContent answers synchronously, so the last known carts are kept here.
        shoppingListService.shoppingLists().subscribe((token, state) -> {
            // States without data, whether pending or failed, leave the previous carts in place
            // rather than clearing them.
            if (state.getData() != null) {
                lastCarts = state.getData();
            }
        });
    }

    /**
     * The detail of one cart, as the banner shows it.
     */
    protected abstract ShoppingListDetailViewData createShoppingListDetailViewData(Cart cart);

    /**
     * The products of the cart that are checked off on this device (stored under the list's name
     * and the product's id).
     */
    protected List<String> checkedProductIds(Cart cart) {
        // Walks every shipment's line items, treating a null shipment or item list as empty. It
        // keeps the product ids whose stored flag is true, and a never-checked product has no key,
        // which defaults to false. Example: list "Week" with products p1 and p2, where only
        // "Week_p1" is true, gives [p1]. A product in two shipments appears twice if checked.
        return Stream.of(SCRATCHCollectionUtils.nullSafe(cart.shipments()))
                .flatMap(shipment -> Stream.of(SCRATCHCollectionUtils.nullSafe(shipment.lineItems())))
                .map(Cart.Shipment.LineItemDetail::productId)
                .filter(productId -> keyValueStorage.getBoolean(checkedKey(cart.name(), productId), false))
                .toList();
    }

    /**
     * Keys use the list's name, not its id: "Week" and "123" give "Week_123". A list renamed to a
     * new name reads different keys, and lists sharing a name share their marks.
     */
    private static String checkedKey(String listName, String productId) {
        return listName + "_" + productId;
    }

    /**
     * The changes made to the cart on this device. No operation of this version records any, so
     * the list is empty.
     */
    protected CartChanges getCartChanges(Cart cart) {
        return new CartChanges();
    }

    /**
     * getChanges returns the backing list itself, so whoever holds the instance can add to it.
     */
    protected static final class CartChanges {
        private final List<String> changes = new ArrayList<>();

        public List<String> getChanges() {
            return changes;
        }
    }

    /**
     * Built again when the lists change or an item is checked; the list is found by its id.
     */
    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<ShoppingListDetailViewData>> getShoppingListDetail(ShoppingListViewData shoppingList) {
        // The counter's values are never read; it only makes the combined stream emit again, so
        // the detail is rebuilt after each check toggle.
        final SCRATCHObservableCombineLatest.Builder builder = new SCRATCHObservableCombineLatest.Builder();
        final SCRATCHObservableCombineLatest.TypedValue<SCRATCHStateData<List<Cart>>> listsKey = builder.addObservable(shoppingListService.shoppingLists());
        builder.addObservable(checkedChanges);
        // Drops only states that are pending with no data. A pending refresh that still carries
        // carts passes, so the detail stays on screen while the lists reload.
        return builder.buildEx()
                .filter(values -> !values.from(listsKey).isPending() || values.from(listsKey).getData() != null)
                .map(values -> {
                    final SCRATCHStateData<List<Cart>> state = values.from(listsKey);
                    // The cart is found again by id on every emission; if two carts shared an id,
                    // the first would win.
                    final Cart cart = state.getData() == null ? null
                            : Stream.of(state.getData()).filter(candidate -> shoppingList.getIdentifier().equals(candidate.id())).findFirst().orElse(null);
                    if (cart != null) {
                        return new CallbackResultViewDataImpl<>(createShoppingListDetailViewData(cart));
                    }
                    // With no matching cart, a state with errors reports the first error's message
                    // and code. Otherwise, for example when the list was deleted, the result is
                    // built from the localized not-found text.
                    return state.hasErrors() ? new CallbackResultViewDataImpl<ShoppingListDetailViewData>(state.getErrors().get(0).getMessage(), state.getErrors().get(0).getCode())
                            : new CallbackResultViewDataImpl<ShoppingListDetailViewData>(localizedStringSource.get(LocalizedString.SHOPPING_LIST_NOT_FOUND));
                });
    }

    @Override
    public void setShoppingListItemChecked(ShoppingListItemViewData item, ShoppingListDetailViewData shoppingListDetails, boolean checked) {
        // Writes the same key that checkedProductIds reads, built from the list's current name and
        // the product id.
        keyValueStorage.putBoolean(checkedKey(shoppingListDetails.getShoppingList().getName(), item.getProductViewData().getProductId()), checked);
        // Pushes the last value plus one (0, then 1, then 2), so every open detail stream
        // recomputes with the new marks.
        checkedChanges.notifyEvent(checkedChanges.getLastResult() + 1);
    }

    @Override
    public boolean hasAnyContent() {
        // Reads the field once so the null check and the scan use the same list. It is false
        // before any data has arrived, and true once any shipment of any cart has a line item, the
        // shopping cart included.
        final List<Cart> carts = lastCarts;
        return carts != null && Stream.of(carts)
                .flatMap(cart -> Stream.of(SCRATCHCollectionUtils.nullSafe(cart.shipments())))
                .anyMatch(shipment -> !SCRATCHCollectionUtils.nullSafe(shipment.lineItems()).isEmpty());
    }

    /**
     * The saved lists (the shopping cart has its own screen). Loading until the first fetch
     * answers; while a refresh runs the previous lists stay shown.
     */
    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<List<ShoppingListViewData>>> getShoppingLists() {
        // Emits again whenever either the cart state or the favourite id changes.
        final SCRATCHObservableCombineLatest.Builder builder = new SCRATCHObservableCombineLatest.Builder();
        final SCRATCHObservableCombineLatest.TypedValue<SCRATCHStateData<List<Cart>>> listsKey = builder.addObservable(shoppingListService.shoppingLists());
        final SCRATCHObservableCombineLatest.TypedValue<String> favoriteKey = builder.addObservable(favoriteShoppingListId);
        return builder.buildEx().map(values -> toShoppingListsResult(values.from(listsKey), values.from(favoriteKey)));
    }

    /**
     * There are three outcomes. Errors with no data give the first error's message and code. No
     * data and no error, still loading, gives the empty-constructor result. Any data gives the
     * lists even when errors are present, so a state holding two carts and an error yields those
     * two lists.
     */
    private CallbackResultViewData<List<ShoppingListViewData>> toShoppingListsResult(SCRATCHStateData<List<Cart>> state, String favoriteId) {
        final List<Cart> carts = state.getData();
        if (state.hasErrors() && carts == null) {
            return new CallbackResultViewDataImpl<>(state.getErrors().get(0).getMessage(), state.getErrors().get(0).getCode());
        }
        if (carts == null) {
            return new CallbackResultViewDataImpl<>();
        }
        // The shopping cart is left out, and each remaining cart is flagged as favourite when its
        // id equals the stored id.
        final List<ShoppingListViewData> lists = Stream.of(carts)
                .filter(cart -> !cart.isShoppingCart())
                .<ShoppingListViewData>map(cart -> new ShoppingListViewDataImpl(cart, favoriteId.equals(cart.id())))
                .toList();
        return new CallbackResultViewDataImpl<>(Collections.unmodifiableList(lists));
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<ShoppingListViewData>> createShoppingList(@Nonnull String name) {
        // The new cart carries only its name, and the service is asked to save it under that same
        // name.
        final CartImpl cart = new CartImpl();
        cart.setName(name);
        // A failed save becomes a resolved failure result with the error's message and code, so
        // subscribers get one value either way instead of a stream error.
        return shoppingListService.saveShoppingList(name, cart)
                .<CallbackResultViewData<ShoppingListViewData>>map(saved -> new CallbackResultViewDataImpl<>(new ShoppingListViewDataImpl(saved)))
                .onErrorReturn(error -> SCRATCHPromise.<CallbackResultViewData<ShoppingListViewData>>resolved(new CallbackResultViewDataImpl<>(error.getMessage(), error.getCode())));
    }

    /**
     * The list is named in the request by its current name; the cart sent carries the new one.
     */
    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> setShoppingListName(ShoppingListViewData shoppingList, @Nonnull String name) {
        // Only the id and the new name are set on the cart that is sent.
        final CartImpl cart = new CartImpl();
        cart.setId(shoppingList.getIdentifier());
        cart.setName(name);
        return toNoResults(shoppingListService.saveShoppingList(shoppingList.getName(), cart));
    }

    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> deleteShoppingList(ShoppingListViewData shoppingList) {
        // The service deletes by name. The stored favourite id and the check marks for this list
        // are left as they are.
        return toNoResults(shoppingListService.deleteShoppingList(shoppingList.getName()));
    }

    /**
     * Success discards the service's value and yields a NoResultsImpl. Failure yields a resolved
     * result with the error's message and code, instead of an error on the stream.
     */
    private static <T> SCRATCHObservable<CallbackResultViewData<NoResults>> toNoResults(SCRATCHPromise<T> promise) {
        return promise
                .<CallbackResultViewData<NoResults>>map(done -> new CallbackResultViewDataImpl<>(new NoResultsImpl()))
                .onErrorReturn(error -> SCRATCHPromise.<CallbackResultViewData<NoResults>>resolved(new CallbackResultViewDataImpl<>(error.getMessage(), error.getCode())));
    }

    /**
     * The favourite list is kept on this device.
     */
    @Override
    @Nonnull
    public SCRATCHObservable<CallbackResultViewData<NoResults>> setFavoriteShoppingList(ShoppingListViewData shoppingList) {
        // The id is stored first so the favourite outlives the process, then pushed to the subject
        // so open list streams re-flag. Nothing is sent to the shopping list service.
        keyValueStorage.putString(FAVORITE_SHOPPING_LIST_KEY, shoppingList.getIdentifier());
        favoriteShoppingListId.notifyEvent(shoppingList.getIdentifier());
        // Answers with a subject already holding success; the result of the storage write is not
        // checked.
        return SCRATCHObservables.behaviorSubject(new CallbackResultViewDataImpl<NoResults>(new NoResultsImpl()));
    }
}
