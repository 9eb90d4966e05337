package com.pelranex.viewmodel.product.detail;

import com.pelranex.viewmodel.GridScreenNavigationViewModel;

/**
 * The view model of the screen that AppRoute names for this route: one product's details above
 * the products related to it.
 */
public abstract class ProductDetailViewModel extends GridScreenNavigationViewModel<ProductDetailNavigationDelegate> {
}
