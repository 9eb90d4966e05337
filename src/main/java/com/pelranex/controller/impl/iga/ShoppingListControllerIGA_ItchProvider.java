/*
 * Supplies the Itch scope with shopping list controllers: each get() asks the provider's scope for
 * nine services, each by type with an empty qualifier set, and passes them straight to the
 * ShoppingListControllerIGA constructor. Nothing is cached here. Each caller gets a controller of
 * its own, while the services are whatever the scope resolves for those types at that moment.
 */
package com.pelranex.controller.impl.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.ShoppingListService;
import com.pelranex.service.ValidityPeriodService;
import com.pelranex.service.shoppingcart.ShoppingCartService;

/**
 * Builds a new ShoppingListControllerIGA on every get(); the lookups follow the constructor's
 * parameter order.
 */
public final class ShoppingListControllerIGA_ItchProvider extends ItchNewInstanceProvider<ShoppingListControllerIGA> {
    @Override
    public ShoppingListControllerIGA get() {
        // The arguments are positional, so any change to the controller constructor's parameters
        // has to be mirrored here. Adding, dropping or reordering a service means editing this
        // list in the same order.
        return new ShoppingListControllerIGA(
                scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ConfigurationService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(DateFormatter.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ValidityPeriodService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ShoppingListService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ShoppingCartService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AnalyticsService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(TimezoneProvider.class), ItchQualifierValues.empty())
        );
    }
}
