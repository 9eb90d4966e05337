package com.pelranex.viewmodel.components.productAction;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;

/**
 * A button acting on a product (add to cart, add to lists).
 */
public interface ProductActionButtonViewModel extends ButtonViewModel {
}
