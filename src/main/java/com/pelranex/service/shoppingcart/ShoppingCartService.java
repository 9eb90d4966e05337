package com.pelranex.service.shoppingcart;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.model.Cart;

/**
 * The customer's shopping cart.
 */
public interface ShoppingCartService {
    /**
     * The current cart to each new subscriber, then every change.
     */
    SCRATCHObservable<Cart> shoppingCart();
}
