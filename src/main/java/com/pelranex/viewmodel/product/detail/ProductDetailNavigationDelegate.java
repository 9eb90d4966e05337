package com.pelranex.viewmodel.product.detail;

import com.pelranex.viewmodel.ScreenNavigationDelegate;
import com.pelranex.viewmodel.product.cells.ProductCellNavigationDelegate;

/**
 * Where the product details screen leads: its cells' destinations (another product's details, the
 * login, the new-list popup) and its messages.
 */
public interface ProductDetailNavigationDelegate extends ProductCellNavigationDelegate, ScreenNavigationDelegate {
}
