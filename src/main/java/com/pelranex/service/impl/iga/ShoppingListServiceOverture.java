package com.pelranex.service.impl.iga;

import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHPromiseHelpers;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.api.overture.ShoppingListHttpOperationFactoryOverture;
import com.pelranex.api.overture.errormapper.OvertureAPIErrorMappingStrategy;
import com.pelranex.bridge.CartProductEnrichmentBridge;
import com.pelranex.context.CultureHelper;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.model.Cart;
import com.pelranex.model.AuthenticationState;
import com.pelranex.model.GetCartsRequestImpl;
import com.pelranex.model.LineItemRequestImpl;
import com.pelranex.service.ShoppingListService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Keeps the session's carts (the shopping cart and the saved lists) in memory, as last fetched
 * from the commerce API. Pending until the first fetch of the session answers. A user who logs in
 * gets the account's carts: they are fetched once the logged-in session is published. The carts' lines
 * get the tax category and fees of their products (the cart enrichment) before they are published.
 */
@FieldsAndParametersAreNonnullByDefault
public class ShoppingListServiceOverture implements ShoppingListService {

    private final ShoppingListHttpOperationFactoryOverture shoppingListHttpOperationFactory;
    private final ApplicationContext applicationContext;
    private final CartProductEnrichmentBridge cartProductEnrichmentBridge;
    private final SCRATCHBehaviorSubject<SCRATCHStateData<List<Cart>>> shoppingLists = SCRATCHObservables.behaviorSubject(SCRATCHStateData.<List<Cart>>createPending());

    @Nullable
    private SCRATCHHttpOperation<List<Cart>> fetchOperation;
    @Nullable
    private AuthenticationState authenticationState;

    ShoppingListServiceOverture(final ShoppingListHttpOperationFactoryOverture shoppingListHttpOperationFactory, final ApplicationContext applicationContext,
                                final CartProductEnrichmentBridge cartProductEnrichmentBridge) {
        this.shoppingListHttpOperationFactory = shoppingListHttpOperationFactory;
        this.applicationContext = applicationContext;
        this.cartProductEnrichmentBridge = cartProductEnrichmentBridge;
        applicationContext.getAuthenticationStateObservable().subscribe((token, state) -> onAuthenticationState(state));
    }

    private synchronized void onAuthenticationState(AuthenticationState state) {
        AuthenticationState previousState = authenticationState;
        authenticationState = state;
        if (state == AuthenticationState.logged_in && previousState != null && previousState != AuthenticationState.logged_in) {
            fetchShoppingLists();
        }
    }

    @Override
    public SCRATCHObservable<SCRATCHStateData<List<Cart>>> shoppingLists() {
        return shoppingLists;
    }

    /**
     * A fetch still running is dropped, so only the answer for the current session is kept.
     */
    @Override
    public synchronized void fetchShoppingLists() {
        cancelFetchOperation();

        GetCartsRequestImpl request = new GetCartsRequestImpl();
        request.setCultureName(CultureHelper.languageToCulture(applicationContext.getLanguage()));

        final SCRATCHHttpOperation<List<Cart>> operation = shoppingListHttpOperationFactory.getShoppingLists(request);
        fetchOperation = operation;
        // The lists of this session stay readable while they are being refreshed.
        shoppingLists.notifyEvent(SCRATCHStateData.createPending(shoppingLists.getLastResult().getData()));
        operation.didFinishEvent().first().subscribe((token, result) -> {
            synchronized (ShoppingListServiceOverture.this) {
                if (result.isCancelled() || fetchOperation != operation) {
                    return;
                }
                if (result.isSuccess()) {
                    enrich(result.getSuccessValue(), new ArrayList<>(), operation);
                } else {
                    fetchOperation = null;
                    shoppingLists.notifyEvent(SCRATCHStateData.createWithErrors(result.getErrors(), shoppingLists.getLastResult().getData()));
                }
            }
        });
        operation.start();
    }

    /**
     * The carts are enriched one after the other; the lists are published once all are, unless
     * another fetch started meanwhile.
     */
    private void enrich(final List<Cart> carts, final List<Cart> enriched, final SCRATCHHttpOperation<List<Cart>> operation) {
        if (enriched.size() == carts.size()) {
            synchronized (this) {
                if (fetchOperation == operation) {
                    fetchOperation = null;
                    shoppingLists.notifyEvent(SCRATCHStateData.createSuccess(enriched));
                }
            }
            return;
        }
        final Cart cart = carts.get(enriched.size());
        cartProductEnrichmentBridge.enrichCartWithProductDetails(cart).then(enrichedCart -> {
            enriched.add(enrichedCart);
            enrich(carts, enriched, operation);
        }, error -> {
            enriched.add(cart);
            enrich(carts, enriched, operation);
        });
    }

    @Override
    public SCRATCHPromise<Cart> saveShoppingList(String name, Cart cart) {
        return change(shoppingListHttpOperationFactory.putShoppingList(name, cart));
    }

    @Override
    public SCRATCHPromise<Void> deleteShoppingList(String name) {
        return change(shoppingListHttpOperationFactory.deleteShoppingList(name));
    }

    @Override
    public SCRATCHPromise<Cart> addLineItem(String cartName, String productId, int quantity) {
        return change(shoppingListHttpOperationFactory.addLineItem(cartName, new LineItemRequestImpl(productId, quantity)));
    }

    @Override
    public SCRATCHPromise<Cart> setLineItemQuantity(String cartName, String productId, int quantity) {
        return change(quantity == 0 ? shoppingListHttpOperationFactory.deleteLineItem(cartName, productId)
                : shoppingListHttpOperationFactory.updateLineItem(cartName, productId, new LineItemRequestImpl(productId, quantity)));
    }

    /**
     * A change of the lists, made on the server, after which the lists are fetched again. A refusal
     * comes with the commerce API's own code and message.
     */
    private <T> SCRATCHPromise<T> change(final SCRATCHHttpOperation<T> operation) {
        operation.setErrorMappingStrategy(new OvertureAPIErrorMappingStrategy());
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(operation).onSuccess(changed -> fetchShoppingLists());
    }

    @Override
    public synchronized void cleanUpData() {
        cancelFetchOperation();
        shoppingLists.notifyEvent(SCRATCHStateData.<List<Cart>>createPending());
    }

    private void cancelFetchOperation() {
        if (fetchOperation != null) {
            fetchOperation.cancel();
            fetchOperation = null;
        }
    }
}
