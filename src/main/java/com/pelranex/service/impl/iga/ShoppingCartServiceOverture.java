package com.pelranex.service.impl.iga;

import com.annimon.stream.Stream;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.model.Cart;
import com.pelranex.service.ShoppingListService;
import com.pelranex.service.shoppingcart.ShoppingCartService;

/**
 * The shopping cart is the one cart of the session's carts flagged as such, as last fetched by the
 * shopping list service. Nothing is emitted while the session has no cart.
 */
@FieldsAndParametersAreNonnullByDefault
public class ShoppingCartServiceOverture implements ShoppingCartService {

    private final ShoppingListService shoppingListService;

    ShoppingCartServiceOverture(final ShoppingListService shoppingListService) {
        this.shoppingListService = shoppingListService;
    }

    @Override
    public SCRATCHObservable<Cart> shoppingCart() {
        return shoppingListService.shoppingLists()
                .filter(state -> state.getData() != null && Stream.of(state.getData()).anyMatch(Cart::isShoppingCart))
                .map(state -> Stream.of(SCRATCHCollectionUtils.nullSafe(state.getData())).filter(Cart::isShoppingCart).findFirst().get());
    }
}
