/*
 * Creates the Overture shopping list content provider from the Itch scope, resolving each of its
 * eight dependencies by type alone with empty qualifier values. Each call to get constructs a new
 * instance.
 */
package com.pelranex.viewmodel.shoppinglist.list.provider;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.FeatureSetController;
import com.pelranex.controller.ShoppingListController;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.service.AnalyticsService;

/**
 * Kept in the same package as ShoppingListContentProviderOverture because that constructor is
 * package-private.
 */
public final class ShoppingListContentProviderOverture_ItchProvider extends ItchNewInstanceProvider<ShoppingListContentProviderOverture> {

    @Override
    public ShoppingListContentProviderOverture get() {
        // Arguments are positional and follow the Overture constructor, with
        // ViewModelComponentFactory sixth; the IGA provider takes it third, so lookups cannot be
        // copied between the two unchanged.
        return new ShoppingListContentProviderOverture(
                scope.get(ItchType.of(ShoppingListController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(FeatureSetController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AnalyticsService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AdminControlPanel.class), ItchQualifierValues.empty())
        );
    }
}
