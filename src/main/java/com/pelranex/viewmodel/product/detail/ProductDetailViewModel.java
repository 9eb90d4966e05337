package com.pelranex.viewmodel.product.detail;

import com.mirego.scratch.viewmodel.ViewModel;

/**
 * The view model of the screen that AppRoute names for this route.
 */
public interface ProductDetailViewModel extends ViewModel {
}
