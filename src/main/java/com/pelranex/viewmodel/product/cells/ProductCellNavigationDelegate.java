package com.pelranex.viewmodel.product.cells;

import com.pelranex.controller.ShoppingListCreationDialogListener;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.service.analytics.SectionType;
import com.pelranex.service.analytics.ShoppingListCreationSource;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Where a product cell's actions lead; the screen showing the cells implements it.
 */
@ParametersAreNonnullByDefault
public interface ProductCellNavigationDelegate {

    /**
     * item: what was tapped (a shared element for the transition), if any.
     */
    void navigateToProductDetails(ProductViewData productViewData, PriceValidityViewData priceValidityViewData, SectionType sectionType, @Nullable Object item);

    void showAddShoppingListPopup(ShoppingListCreationDialogListener shoppingListCreationDialogListener, ShoppingListCreationSource shoppingListCreationSource);

    void navigateToLogin();

    void navigateToImageZoomIn(ProductViewData productViewData, @Nullable Object sourceImageView);
}
