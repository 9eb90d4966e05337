/*
 * Supplies a new CatalogSubcategoryViewModelImpl each time get is called. It takes the controller,
 * localized strings, dispatch queue and analytics service from the Itch scope by type.
 */
package com.pelranex.viewmodel.catalog.subcategory;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.pelranex.controller.CategoryController;
import com.pelranex.service.AnalyticsService;

public final class CatalogSubcategoryViewModelImpl_ItchProvider extends ItchNewInstanceProvider<CatalogSubcategoryViewModelImpl> {

    @Override
    public CatalogSubcategoryViewModelImpl get() {
        // The four lookups match the constructor's parameter order, and each passes empty
        // qualifier values. The returned instance still needs build before it is attached.
        final CatalogSubcategoryViewModelImpl instance = new CatalogSubcategoryViewModelImpl(scope.get(ItchType.of(CategoryController.class), ItchQualifierValues.empty()), scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()), scope.get(ItchType.of(AnalyticsService.class), ItchQualifierValues.empty()));
        return instance;
    }

}
