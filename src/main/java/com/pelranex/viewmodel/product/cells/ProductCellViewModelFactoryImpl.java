/*
 * Builds product cells whose action buttons are lambdas that capture the cell, so each tap reads
 * the cell's navigation delegate as it is then. followCart swaps the add-to-cart button and a
 * quantity picker as the cart changes. Every controller request here is reduced to its first
 * non-loading result and passed to showRefusal, which shows a toast only on failure. One-shot
 * requests subscribe with a new SCRATCHSubscriptionManager that no screen owns. followCart instead
 * uses the caller's manager, so it lasts as long as that manager does.
 */
package com.pelranex.viewmodel.product.cells;

import com.annimon.stream.Stream;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.viewmodel.components.image.ImageViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.ShoppingListController;
import com.pelranex.controller.ShoppingListCreationDialogListener;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.Cart;
import com.pelranex.service.analytics.SectionType;
import com.pelranex.service.analytics.ShoppingListCreationSource;
import com.pelranex.viewmodel.ScreenNavigationDelegate;
import com.pelranex.viewmodel.ToastMessage;
import com.pelranex.viewmodel.ToastMessageImpl;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModelBase;
import com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel;
import com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModelImpl;
import com.pelranex.viewmodel.components.quantityPicker.QuantityPickerViewModelImpl;
import com.pelranex.viewmodel.product.ProductInformation;
import com.pelranex.viewmodel.product.ProductPriceLabelViewModelImpl;

import javax.annotation.Nullable;

/**
 * Builds a product cell from the product's names, size, images and price; the cell is identified by
 * the product id. A product on sale shows its sale price with the regular price beside it. Callers set the tap action and the navigation delegate.
 * The comparison price and the tax and deposit indicators show when the product has them.
 * The add-to-cart button (for a product sold online) adds one of the product to the cart while logged
 * in, and otherwise asks the navigation delegate for the login; a refusal is shown as a toast. A cell that follows the
 * cart shows, once the cart holds the product, the cart's quantity picker instead (1 to the maximum), which sets the
 * product's quantity in the cart.
 * The add-to-lists button adds one of the product to the favourite list; without a favourite list, it
 * asks the navigation delegate for the new-list popup, and the list created becomes the favourite.
 */
@FieldsAndParametersAreNonnullByDefault
public class ProductCellViewModelFactoryImpl implements ProductCellViewModelFactory {

    /**
     * Supplies cart state, cart and list updates, the list lookup, the favourite setting and the
     * picker's maximum quantity.
     */
    private final ShoppingListController shoppingListController;
    /**
     * Consulted on each add-to-cart tap, not when the cell is built.
     */
    private final AccountController accountController;
    private final LocalizedStringSource localizedStringSource;

    public ProductCellViewModelFactoryImpl(final ShoppingListController shoppingListController, final AccountController accountController,
                                           final LocalizedStringSource localizedStringSource) {
        this.shoppingListController = shoppingListController;
        this.accountController = accountController;
        this.localizedStringSource = localizedStringSource;
    }

    @Override
    public ProductCellViewModelImpl buildProductCell(final ProductInformation productInformation, final SectionType sectionType) {
        // Each price prefers its complete form. For example, with no complete regular price and a
        // regular price of "$3.99", regularPrice is "$3.99".
        ProductViewData product = productInformation.getProductViewData();
        String regularPrice = firstNonNull(product.getCompleteRegularPrice(), product.getRegularPrice());
        // Stays null when the product is not on sale, even if a sale price is present.
        String salePrice = product.isOnSale() ? firstNonNull(product.getCompleteSalesPrice(), product.getSalesPrice()) : null;
        // Created before the transaction so the button lambdas can capture it.
        ProductCellViewModelImpl cell = new ProductCellViewModelImpl();
        // One transaction, committed by apply(). On sale at "$2.99" with regular "$3.99", the
        // current price is "$2.99" and the regular label shows "$3.99". Not on sale, the current
        // price is "$3.99" and the regular label is hidden. On sale with neither sale form set,
        // salePrice is null, so the regular price is the current one and the regular label stays
        // hidden. A product not sold online gets a null add-to-cart button.
        cell.startTransaction()
                .identifier(product.getProductId())
                .displayName(LabelViewModelBase.builder().text(product.getDisplayName()).build())
                .brand(LabelViewModelBase.builder().text(product.getBrandName()).build())
                .format(LabelViewModelBase.builder().text(product.getSize()).build())
                .image(ImageURIViewModelBase.builder().imageURI(product.getMediumImageUrl()).build())
                .largeImage(ImageURIViewModelBase.builder().imageURI(product.getLargeImageUrl()).build())
                .currentPrice(new ProductPriceLabelViewModelImpl(salePrice != null ? salePrice : regularPrice))
                .regularPrice(LabelViewModelBase.builder().text(regularPrice).isHidden(salePrice == null || regularPrice == null).build())
                .comparisonPrice(optionalLabel(product.getCompleteComparisonPrice()))
                .taxIndicator(optionalLabel(product.getTaxIndicator()))
                .depositFeeIndicator(optionalLabel(product.getDepositFeeIndicator()))
                .promotionBannerImage(ImageViewModelBase.builder().isHidden(!product.isInPromotion()).build())
                .addToCartButton(product.isAvailableOnline()
                        ? new ProductActionButtonViewModelImpl(localizedStringSource.get(LocalizedString.PRODUCT_ADD_TO_CART), () -> addToCart(product, cell)) : null)
                .addToListsButton(new ProductActionButtonViewModelImpl(localizedStringSource.get(LocalizedString.ACTION_ADD), () -> addToFavouriteList(product, cell)))
                .apply();
        return cell;
    }

    @Override
    public void followCart(final ProductCellViewModelImpl cell, final ProductViewData product, final SCRATCHSubscriptionManager subscriptionManager) {
        // Kept so the same button can be restored whenever the cart quantity falls back to 0.
        final ProductActionButtonViewModel addToCartButton = cell.getAddToCartButton();
        // No button means the product is not sold online, so there is nothing to follow and no
        // subscription is made.
        if (addToCartButton == null) {
            return;
        }
        // States without data are skipped. distinctUntilChanged makes the cell change only when
        // this product's count changes, and each change builds a new picker. At 0 the button
        // returns and the picker is cleared; at 3 the button is cleared and a picker starts at 3.
        // The delegate for a refusal is read when the update's result arrives.
        shoppingListController.getShoppingCartState()
                .filter(state -> state.getData() != null)
                .map(state -> quantityInCart(state.getData(), product.getProductId()))
                .distinctUntilChanged()
                .subscribe(subscriptionManager, quantity -> cell.startTransaction()
                        .addToCartButton(quantity == 0 ? addToCartButton : null)
                        .quantityPickerCart(quantity == 0 ? null : new QuantityPickerViewModelImpl(quantity, shoppingListController.getShoppingListProductMaximumAllowedItemQuantity(),
                                newQuantity -> shoppingListController.updateCartWithProductQuantity(product, newQuantity)
                                        .filter(result -> !result.isLoading())
                                        .first()
                                        .subscribe(new SCRATCHSubscriptionManager(), result -> showRefusal(result, cell.getNavigationDelegate()))))
                        .apply());
    }

    /**
     * Sums over every shipment and line, so a product with 2 in one shipment and 1 in another
     * gives 3. A line whose product id is null does not match, because equals(null) is false.
     */
    private static int quantityInCart(final Cart cart, final String productId) {
        int quantity = 0;
        for (Cart.Shipment shipment : SCRATCHCollectionUtils.nullSafe(cart.shipments())) {
            for (Cart.Shipment.LineItemDetail line : SCRATCHCollectionUtils.nullSafe(shipment.lineItems())) {
                quantity += productId.equals(line.productId()) ? line.quantity() : 0;
            }
        }
        return quantity;
    }

    private void addToCart(final ProductViewData product, final ProductCellViewModelImpl cell) {
        // Read at tap time and reused when the cart result arrives later.
        final ProductCellNavigationDelegate navigationDelegate = cell.getNavigationDelegate();
        // While logged out, no cart request is sent; the tap only asks for the login when a
        // delegate is set.
        if (!accountController.isLoggedIn()) {
            if (navigationDelegate != null) {
                navigationDelegate.navigateToLogin();
            }
            return;
        }
        // Always adds a quantity of 1. Once the product is in the cart, a cell that follows the
        // cart shows its picker for further changes.
        shoppingListController.addProductToShoppingCart(product, 1)
                .filter(result -> !result.isLoading())
                .first()
                .subscribe(new SCRATCHSubscriptionManager(), result -> showRefusal(result, navigationDelegate));
    }

    private static void showRefusal(final CallbackResultViewData<?> result, @Nullable final ProductCellNavigationDelegate navigationDelegate) {
        // Nothing happens on success or without a delegate. A delegate that lacks
        // ScreenNavigationDelegate also gets no toast; the proxy implements both interfaces.
        if (!result.isSuccess() && navigationDelegate instanceof ScreenNavigationDelegate) {
            ((ScreenNavigationDelegate) navigationDelegate).showToastMessage(ToastMessageImpl.builder()
                    .message(result.getError().getLocalizedMessage())
                    .type(ToastMessage.Type.ERROR)
                    .build());
        }
    }

    private void addToFavouriteList(final ProductViewData product, final ProductCellViewModelImpl cell) {
        shoppingListController.getShoppingLists()
                .filter(result -> !result.isLoading())
                .first()
                .subscribe(new SCRATCHSubscriptionManager(), result -> {
                    // A failed list lookup is shown as a toast, and nothing is added.
                    if (!result.isSuccess()) {
                        showRefusal(result, cell.getNavigationDelegate());
                        return;
                    }
                    // Only the first list flagged favourite is used; any other favourites are
                    // ignored.
                    final ShoppingListViewData favourite = Stream.of(result.getResult()).filter(ShoppingListViewData::isFavorite).findFirst().orElse(null);
                    if (favourite != null) {
                        addToList(product, favourite, cell);
                    } else if (cell.getNavigationDelegate() != null) {
                        cell.getNavigationDelegate().showAddShoppingListPopup(new ShoppingListCreationDialogListener() {
                            @Override
                            public void onShoppingListCreated(ShoppingListViewData shoppingList) {
                                // Set as favourite before the add, so the next tap finds it and
                                // skips the popup.
                                shoppingListController.setFavoriteShoppingList(shoppingList);
                                addToList(product, shoppingList, cell);
                            }

                            // Cancelling leaves the lists as they are and adds nothing.
                            @Override
                            public void onShoppingListCreationCancelled() {
                            }
                        }, ShoppingListCreationSource.ShoppingLists);
                    }
                });
    }

    /**
     * Adds one of the product to the list; a refusal is shown on the cell's screen.
     */
    private void addToList(final ProductViewData product, final ShoppingListViewData list, final ProductCellViewModelImpl cell) {
        // The refusal's delegate is read from the cell when the result arrives, not when the add
        // starts.
        shoppingListController.addProductToShoppingList(product, list, 1)
                .filter(added -> !added.isLoading())
                .first()
                .subscribe(new SCRATCHSubscriptionManager(), added -> showRefusal(added, cell.getNavigationDelegate()));
    }

    /**
     * A label hidden when the product has no such text.
     */
    private static LabelViewModelBase optionalLabel(@Nullable String text) {
        // The text is still set when hidden. Null, empty and whitespace-only text all count as
        // blank.
        return LabelViewModelBase.builder().text(text).isHidden(SCRATCHStringUtils.isBlank(text)).build();
    }

    @Nullable
    private static String firstNonNull(@Nullable String price, @Nullable String fallback) {
        // Returns null when both are null; the caller then builds labels with null text.
        return price != null ? price : fallback;
    }
}
