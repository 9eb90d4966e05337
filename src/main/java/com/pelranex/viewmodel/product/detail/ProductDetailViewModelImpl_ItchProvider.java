/*
 * Supplies a new ProductDetailViewModelImpl each time get() is called, looking up each of its five
 * constructor arguments in the provider's scope by type with no qualifier.
 */
package com.pelranex.viewmodel.product.detail;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.ProductController;
import com.pelranex.viewmodel.product.cells.ProductCellViewModelFactory;

public final class ProductDetailViewModelImpl_ItchProvider extends ItchNewInstanceProvider<ProductDetailViewModelImpl> {
  @Override
  public ProductDetailViewModelImpl get() {
    // The lookups are passed positionally, so their order must match the constructor's parameter
    // order: product controller, cell factory, component factory, analytics controller, then
    // string source.
    return new ProductDetailViewModelImpl(
        scope.get(ItchType.of(ProductController.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(ProductCellViewModelFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
  }
}
