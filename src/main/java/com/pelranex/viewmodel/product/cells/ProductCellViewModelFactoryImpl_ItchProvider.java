package com.pelranex.viewmodel.product.cells;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;

public final class ProductCellViewModelFactoryImpl_ItchProvider
    extends ItchNewInstanceProvider<ProductCellViewModelFactoryImpl> {
  /**
   * Builds a new factory on every call; it has no dependencies.
   */
  @Override
  public ProductCellViewModelFactoryImpl get() {
    return new ProductCellViewModelFactoryImpl();
  }
}
