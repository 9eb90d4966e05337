/*
 * Builds a fresh ProductSearchResultViewModelImpl for the Itch container. Each get() call
 * constructs a new instance and pulls its nine collaborators from the inherited scope, looking
 * each up by type with an empty qualifier, so every dependency resolves to the unqualified binding
 * for that class.
 */
package com.pelranex.viewmodel.product.search;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.ProductController;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.catalog.filtering.BrandsCacheService;
import com.pelranex.viewmodel.ScreenReloadStrategy;
import com.pelranex.viewmodel.product.cells.ProductCellViewModelFactory;

public final class ProductSearchResultViewModelImpl_ItchProvider extends ItchNewInstanceProvider<ProductSearchResultViewModelImpl> {

    @Override
    public ProductSearchResultViewModelImpl get() {
        // Arguments are positional and must follow the constructor's parameter order exactly.
        // Adding, removing or reordering a constructor parameter means editing this lookup list,
        // and two parameters of the same type would both receive the same unqualified binding.
        final ProductSearchResultViewModelImpl instance = new ProductSearchResultViewModelImpl(scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty()), scope.get(ItchType.of(AnalyticsService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ProductController.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ViewModelsFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ProductCellViewModelFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ScreenReloadStrategy.class), ItchQualifierValues.empty()), scope.get(ItchType.of(BrandsCacheService.class), ItchQualifierValues.empty()));
        return instance;
    }

}
