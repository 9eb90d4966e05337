/*
 * Resolves seven services from the scope held by the ItchInjector base, one lookup per service
 * type with an empty qualifier set, and writes each result straight into a field of the
 * ProductViewDataImpl given to inject. It builds nothing itself; each field gets whatever the
 * scope has bound for that type. Each call of inject repeats all seven lookups and overwrites the
 * fields.
 */
package com.pelranex.controller.viewdata.impl;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.bridge.DepositFeeUseCaseBackBridge;
import com.pelranex.bridge.TaxCategoryUseCaseBackBridge;
import com.pelranex.config.ConfigurationService;
import com.pelranex.service.CurrencyFormatter;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.ValidityPeriodService;

/**
 * Fills the transient collaborators of ProductViewDataImpl from the scope, each with the
 * unqualified binding of its type.
 */
public final class ProductViewDataImpl_ItchInjector extends ItchInjector<ProductViewDataImpl> {

    public ProductViewDataImpl_ItchInjector(ItchScope scope) {
        // The scope is kept by the base class and read in inject.
        super(scope);
    }

    @Override
    public void inject(ProductViewDataImpl instance) {
        // The seven assignments don't depend on each other, so their order doesn't matter.
        instance.currencyFormatter = scope.get(ItchType.of(CurrencyFormatter.class), ItchQualifierValues.empty());
        instance.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
        instance.configurationService = scope.get(ItchType.of(ConfigurationService.class), ItchQualifierValues.empty());
        instance.depositFeeUseCaseBackBridge = scope.get(ItchType.of(DepositFeeUseCaseBackBridge.class), ItchQualifierValues.empty());
        instance.taxCategoryUseCaseBackBridge = scope.get(ItchType.of(TaxCategoryUseCaseBackBridge.class), ItchQualifierValues.empty());
        instance.dateFormatter = scope.get(ItchType.of(DateFormatter.class), ItchQualifierValues.empty());
        instance.validityPeriodService = scope.get(ItchType.of(ValidityPeriodService.class), ItchQualifierValues.empty());
    }
}
