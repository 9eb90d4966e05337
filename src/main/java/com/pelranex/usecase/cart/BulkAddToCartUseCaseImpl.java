/*
 * bulkAddToCart waits for the first settled state of the shopping lists and picks the shopping
 * cart from it. It then starts one HTTP operation, built by addToCartOperation with a body from
 * requestBody. The returned promise settles with the cart that UpdatedCartMapper reads from the
 * reply, and on success the service is asked to fetch the lists again. The scope supplies the
 * queues, request factory, header provider, error mapping and the baseUrl and cultureName
 * properties. The application context supplies the user name placed in the path.
 */
package com.pelranex.usecase.cart;

import com.annimon.stream.Stream;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.http.ItchPathVariable;
import com.mirego.itch.http.ItchRequestParameter;
import com.mirego.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHPromiseHelpers;
import com.mirego.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.http.SCRATCHHttpRequestFactory;
import com.mirego.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.mirego.scratch.core.operation.SCRATCHError;
import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.mirego.scratch.core.operation.SCRATCHNetworkQueue;
import com.mirego.scratch.core.operation.SCRATCHOperationQueue;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.controller.viewdata.IngredientViewData;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.model.Cart;
import com.pelranex.model.CartMapper;
import com.pelranex.service.ShoppingListService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Adds the products to the session's shopping cart in one request of the commerce API
 * (POST /custom/addtocart/{saleScope}/{customerId}/{cartName}), each UPC with the quantity the
 * ingredient gives, then has the lists fetched again so that the cart everywhere shows them.
 */
@FieldsAndParametersAreNonnullByDefault
public class BulkAddToCartUseCaseImpl implements BulkAddToCartUseCase {

    private final ItchScope scope;
    private final ShoppingListService shoppingListService;
    private final ApplicationContext applicationContext;

    /**
     * Package-private. The provider builds it with its own scope, which the operation reads later
     * for its infrastructure.
     */
    BulkAddToCartUseCaseImpl(ItchScope scope, ShoppingListService shoppingListService, ApplicationContext applicationContext) {
        this.scope = scope;
        this.shoppingListService = shoppingListService;
        this.applicationContext = applicationContext;
    }

    @Override
    public SCRATCHPromise<Cart> bulkAddToCart(MealPlannerPeriod period, List<IngredientViewData> products) {
        // Pending states are filtered out, so a load in progress delays the request instead of
        // failing it. Only the first settled state is used; later list updates are ignored.
        return SCRATCHPromise.fromSingle(shoppingListService.shoppingLists().filter(state -> !state.isPending()).first())
                .onSuccessReturn(lists -> {
                    // If the data is null, or no list is a shopping cart, the promise is rejected
                    // with code 0 and no request is sent. With several carts, the first in list
                    // order is used.
                    Cart cart = lists.getData() == null ? null
                            : Stream.of(lists.getData()).filter(Cart::isShoppingCart).findFirst().orElse(null);
                    if (cart == null) {
                        return SCRATCHPromise.<Cart>rejected(new SCRATCHError(0, "No shopping cart"));
                    }
                    // Returning the operation's promise makes the outer promise settle with the
                    // server's reply, not with the cart found in the lists.
                    return SCRATCHPromiseHelpers.startOperationAndGetPromise(addToCartOperation(cart, products));
                })
                .onSuccess(cart -> shoppingListService.fetchShoppingLists());
    }

    private SCRATCHHttpOperation<Cart> addToCartOperation(Cart cart, List<IngredientViewData> products) {
        // Only customerId (the profile's user name) and cartName (the found cart's name) get path
        // variables here; saleScope gets no value in this call.
        ItchRequestParameter parameter = ItchRequestParameter.post("/custom/addtocart/{saleScope}/{customerId}/{cartName}")
                .header("Content-Type", "application/json")
                .pathVariable("customerId", applicationContext.getProfile().getUserName(), ItchPathVariable.Encoding.QUERY)
                .pathVariable("cartName", cart.name(), ItchPathVariable.Encoding.QUERY)
                .param("format", "json")
                .body(requestBody(products))
                .build(scope);
        // The operation is only built here; bulkAddToCart starts it. It uses the protocol's cache
        // policy, and failures go through the scope's error mapping strategy.
        return SCRATCHHttpOperation.<Cart>builder()
                .baseUrl(scope.getPropertyResolver().resolve("{baseUrl}"))
                .networkQueue(scope.get(SCRATCHNetworkQueue.class))
                .operationQueue(scope.get(SCRATCHOperationQueue.class))
                .dispatchQueue(scope.get(SCRATCHDispatchQueue.class))
                .httpRequestFactory(scope.get(SCRATCHHttpRequestFactory.class))
                .httpHeaderProvider(scope.get(SCRATCHHttpHeaderProvider.class))
                .httpRequestParameter(parameter)
                .httpResponseMapper(new UpdatedCartMapper())
                .optionalErrorMappingStrategy(scope.get(SCRATCHHttpErrorMappingStrategy.class))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
    }

    private String requestBody(List<IngredientViewData> products) {
        try {
            JSONArray upcs = new JSONArray();
            for (IngredientViewData product : products) {
                // Each product becomes its own entry, even when UPCs repeat. The quantity rounds
                // up and is never below 1: 0.5 gives 1, 2.0 gives 2, 2.3 gives 3, and 0 or a
                // negative value gives 1.
                upcs.put(new JSONObject().put("upc", product.getUpc()).put("quantity", Math.max(1, (int) Math.ceil(product.getUpcQuantity()))));
            }
            // Resulting body: {"cultureName": <resolved property>, "upcs": [{"upc": ...,
            // "quantity": ...}, ...]}. An empty product list gives an empty upcs array.
            return new JSONObject()
                    .put("cultureName", scope.getPropertyResolver().resolve("{cultureName}"))
                    .put("upcs", upcs)
                    .toString();
        } catch (JSONException e) {
            // The checked JSONException becomes an unchecked exception, which this class does not
            // catch.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The answer wraps the cart as it now is under "updatedCart".
     */
    private static final class UpdatedCartMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Cart> {
        @Override
        public Cart mapObject(SCRATCHJsonRootNode root) {
            // Only the updatedCart node is read; the rest of the reply is ignored.
            return CartMapper.toObject(root.getObject().getJsonNode("updatedCart"));
        }

        @Override
        public String objectToString(Cart object) {
            // This mapper only reads replies; requestBody builds the outgoing body by hand.
            throw new UnsupportedOperationException("The answer is only read");
        }
    }
}
