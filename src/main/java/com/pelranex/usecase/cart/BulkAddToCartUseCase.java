package com.pelranex.usecase.cart;

import com.mirego.scratch.core.event.SCRATCHPromise;
import com.pelranex.controller.viewdata.IngredientViewData;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.model.Cart;

import java.util.List;

/**
 * Adds a period's ingredients to the user's cart, each product by its UPC.
 */
public interface BulkAddToCartUseCase {
    /**
     * The cart as it is once the products are in it.
     */
    SCRATCHPromise<Cart> bulkAddToCart(MealPlannerPeriod period, List<IngredientViewData> products);
}
