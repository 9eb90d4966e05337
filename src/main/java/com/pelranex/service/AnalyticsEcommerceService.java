/*
 * Contract for reporting shopping events to analytics. It covers product list views and taps per
 * section, cart and wishlist changes, recipe taps and impressions, and each checkout step from
 * viewing the cart through purchase. Product events take view data, checkout events take the Cart
 * model, and section and source enums record where a tap came from. No parameter is marked
 * @Nullable, so the class-level default makes every parameter non-null.
 */
package com.pelranex.service;

import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.controller.viewdata.RecipeBaseViewData;
import com.pelranex.controller.viewdata.ShoppingListDetailViewData;
import com.pelranex.model.Cart;
import com.pelranex.model.payment.CreditCardType;
import com.pelranex.service.analytics.RecipeTapSource;
import com.pelranex.service.analytics.Screen;
import com.pelranex.service.analytics.SectionType;
import com.pelranex.viewmodel.recipe.cells.RecipeImpressionData;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface AnalyticsEcommerceService {


    void trackViewItemList(List<ProductViewData> products, SectionType sectionType);

    void trackSelectItemProduct(ProductViewData product, SectionType sectionType);

    void trackProductClickBySectionType(ProductViewData product, SectionType sectionType);

    void trackViewItemProduct(ProductViewData product, SectionType sectionType);

    /**
     * Has the same parameters as trackAddToWishlist, so both calls take a quantity and the same
     * two flags.
     */
    void trackAddToCart(ProductViewData product, int quantity, boolean isFirstProductAdd, boolean isSubstitution);

    void trackRemoveFromCart(ProductViewData product, int quantity);

    void trackRecipeClick(String recipeId, String recipeName, RecipeTapSource recipeTapSource, int position);

    void trackRecipeDetail(RecipeBaseViewData recipeViewData, RecipeTapSource recipeTapSource);
    void trackAddToWishlist(ProductViewData product, int quantity, boolean isFirstProductAdd, boolean isSubstitution);

    void trackViewCart(ShoppingListDetailViewData shoppingList);

    void trackBeginCheckout(Cart cart);

    void trackAddShippingInfo(Cart cart);

    void trackAddPaymentInfo(Cart cart);

    void trackPurchase(Cart cart);


    void trackAbandonCheckout();


    /**
     * The wildcard lets callers pass a list of any RecipeImpressionData subtype without copying it
     * into a new list.
     */
    void trackViewItemRecipes(List<? extends RecipeImpressionData> recipeViewData, RecipeTapSource recipeTapSource);


/**
 * Checkout events
 */


    void trackCheckoutProgress(int method, Cart cart);

    /**
     * Takes the cart from before completion as well as the current one.
     */
    void trackCheckoutComplete(Cart cart, Cart previousCart);

    void trackCheckoutPlaceOrder();

    void trackCheckoutChangeStore();

    /**
     * The Screen value names the screen the user goes back from.
     */
    void trackCheckoutGoBack(Screen whichScreen);

    void trackCheckoutChangeBillingAddress();

    void trackCheckoutUseExistingCreditCard();

    void trackCheckoutPersonalPhoneAdded();

    void trackCreditCardAddedToPaysafe(CreditCardType cardType);

    void trackCheckoutConfirmationDone();

    void trackCheckoutGoToPayment();

    void trackCheckoutGoToReview();

    void trackCheckoutGoToOnlinePayment();

    /**
     * over18 carries the user's answer to the age dialog.
     */
    void trackCheckoutEighteenDialogResponse(boolean over18);

}
