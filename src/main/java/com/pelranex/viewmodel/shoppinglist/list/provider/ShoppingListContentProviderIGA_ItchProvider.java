/*
 * Creates the IGA shopping list content provider from the Itch scope, resolving each of its eleven
 * dependencies by type alone with empty qualifier values. Each call to get constructs a new
 * instance.
 */
package com.pelranex.viewmodel.shoppinglist.list.provider;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.FeatureSetController;
import com.pelranex.controller.ShoppingListController;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.service.AnalyticsService;

/**
 * Sits in the same package as ShoppingListContentProviderIGA because that constructor is
 * package-private and cannot be reached from elsewhere.
 */
public final class ShoppingListContentProviderIGA_ItchProvider extends ItchNewInstanceProvider<ShoppingListContentProviderIGA> {

    /**
     * Every lookup uses the inherited scope, so each dependency has to be bound there by its plain
     * type for construction to get its argument.
     */
    @Override
    public ShoppingListContentProviderIGA get() {
        // Arguments are positional and must follow the IGA constructor's order. Here
        // ViewModelComponentFactory comes third, while the Overture and Pelranex providers take it
        // sixth. Adding a constructor parameter means adding a lookup here in the same position.
        return new ShoppingListContentProviderIGA(
                scope.get(ItchType.of(ShoppingListController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(FeatureSetController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AnalyticsService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(TimezoneProvider.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AdminControlPanel.class), ItchQualifierValues.empty())
        );
    }
}
