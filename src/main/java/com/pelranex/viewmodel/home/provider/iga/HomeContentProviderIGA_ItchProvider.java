/*
 * Supplies HomeContentProviderIGA instances to the Itch container. Each call to get constructs a
 * new provider and resolves all thirteen of its constructor dependencies from the inherited scope,
 * looking each one up by its class with empty qualifier values.
 */
package com.pelranex.viewmodel.home.provider.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.ProductController;
import com.pelranex.controller.RecipeController;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.FeatureSetService;
import com.pelranex.usecase.cms.HomeBannersUseCase;
import com.pelranex.util.stamps.StampsActionFactory;
import com.pelranex.viewmodel.ScreenReloadStrategy;
import com.pelranex.viewmodel.product.cells.ProductCellViewModelFactory;
import com.pelranex.viewmodel.stylesheet.Stylesheet;

/**
 * The type argument ties this provider to HomeContentProviderIGA, and the base class supplies the
 * scope field used in get.
 */
public final class HomeContentProviderIGA_ItchProvider extends ItchNewInstanceProvider<HomeContentProviderIGA> {
  @Override
  public HomeContentProviderIGA get() {
    // The lookups follow the constructor's parameter order one to one, from RecipeController
    // through Stylesheet. Nothing is kept between calls, so every call repeats all thirteen
    // lookups before building the instance.
    return new HomeContentProviderIGA(scope.get(ItchType.of(RecipeController.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ProductController.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ScreenReloadStrategy.class), ItchQualifierValues.empty()), scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty()), scope.get(ItchType.of(AnalyticsService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ProductCellViewModelFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(FeatureSetService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(HomeBannersUseCase.class), ItchQualifierValues.empty()), scope.get(ItchType.of(StampsActionFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(Stylesheet.class), ItchQualifierValues.empty()));
  }
}
