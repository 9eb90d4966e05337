/*
 * Supplies shopping list content for brands with no extra section, so the list is made only of
 * what the base provider builds. Its only member is a constructor that forwards to the base.
 */
package com.pelranex.viewmodel.shoppinglist.list.provider;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.FeatureSetController;
import com.pelranex.controller.ShoppingListController;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.service.AnalyticsService;

/**
 * Content provider for ShoppingListViewModel for brands with no special list
 */
public class ShoppingListContentProviderOverture extends ShoppingListContentBaseProvider {
    /**
     * Package-private, so only code in this package, such as its Itch provider, can build it; all
     * eight arguments go to the base unchanged and in the same order.
     */
    ShoppingListContentProviderOverture(ShoppingListController shoppingListController, AnalyticsController analyticsController,
                                        LocalizedStringSource localizedStringSource, ApplicationContext applicationContext, FeatureSetController featureSetController,
                                        ViewModelComponentFactory viewModelComponentFactory, AnalyticsService analyticsService, AdminControlPanel adminControlPanel) {
        super(shoppingListController, analyticsController, localizedStringSource, applicationContext, featureSetController, viewModelComponentFactory, analyticsService, adminControlPanel);
    }
}
