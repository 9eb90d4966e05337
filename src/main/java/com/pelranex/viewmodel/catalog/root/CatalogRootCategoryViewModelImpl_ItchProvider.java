/*
 * Supplies a new CatalogRootCategoryViewModelImpl each time get is called. It takes the view
 * model's four collaborators from the surrounding Itch scope, looking each one up by type.
 */
package com.pelranex.viewmodel.catalog.root;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.pelranex.controller.CategoryController;
import com.pelranex.service.AnalyticsService;

public final class CatalogRootCategoryViewModelImpl_ItchProvider extends ItchNewInstanceProvider<CatalogRootCategoryViewModelImpl> {

    @Override
    public CatalogRootCategoryViewModelImpl get() {
        // The lookups follow the constructor's parameter order: category controller, localized
        // string source, dispatch queue, then analytics service. Each lookup passes empty
        // qualifier values.
        final CatalogRootCategoryViewModelImpl instance = new CatalogRootCategoryViewModelImpl(scope.get(ItchType.of(CategoryController.class), ItchQualifierValues.empty()), scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()), scope.get(ItchType.of(AnalyticsService.class), ItchQualifierValues.empty()));
        return instance;
    }

}
