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
 * Content provider for Pelranex that adds nothing to the base provider, so the list has only the
 * base sections. Its constructor takes and forwards the same parameters, in the same order, as the
 * Overture provider.
 */
public class ShoppingListContentProviderPelranex extends ShoppingListContentBaseProvider {
    ShoppingListContentProviderPelranex(ShoppingListController shoppingListController, AnalyticsController analyticsController,
                                      LocalizedStringSource localizedStringSource, ApplicationContext applicationContext, FeatureSetController featureSetController,
                                      ViewModelComponentFactory viewModelComponentFactory, AnalyticsService analyticsService, AdminControlPanel adminControlPanel) {
        super(shoppingListController, analyticsController, localizedStringSource, applicationContext, featureSetController, viewModelComponentFactory, analyticsService, adminControlPanel);
    }
}
