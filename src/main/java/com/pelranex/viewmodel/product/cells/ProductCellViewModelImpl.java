package com.pelranex.viewmodel.product.cells;

/**
 * The product cell that ProductCellViewModelFactory builds; its fields are set through the base.
 */
public class ProductCellViewModelImpl extends ProductCellViewModelBase {
}
