package com.pelranex.api.overture;

import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.model.Cart;
import com.pelranex.model.GetCartsRequest;
import com.pelranex.model.LineItemRequest;

import java.util.List;

public interface ShoppingListHttpOperationFactoryOverture {
    /**
     * The customer's carts in the current sale scope: the shopping cart and the saved lists.
     */
    SCRATCHHttpOperation<List<Cart>> getShoppingLists(GetCartsRequest request);

    /**
     * Saves the saved list named cartName as the given cart (a rename), or creates the list when
     * there is none by that name. Answers the list as saved.
     */
    SCRATCHHttpOperation<Cart> putShoppingList(String cartName, Cart cart);

    /**
     * Deletes the saved list named cartName.
     */
    SCRATCHHttpOperation<Void> deleteShoppingList(String cartName);

    /**
     * Adds the request's quantity of its product to the list or cart named cartName (a new line, or
     * more of the product's line). Answers the list as saved.
     */
    SCRATCHHttpOperation<Cart> addLineItem(String cartName, LineItemRequest request);

    /**
     * Sets the quantity of the product's line in the list or cart named cartName. Answers the list.
     */
    SCRATCHHttpOperation<Cart> updateLineItem(String cartName, String productId, LineItemRequest request);

    /**
     * Removes the product's line from the list or cart named cartName. Answers the list.
     */
    SCRATCHHttpOperation<Cart> deleteLineItem(String cartName, String productId);
}
