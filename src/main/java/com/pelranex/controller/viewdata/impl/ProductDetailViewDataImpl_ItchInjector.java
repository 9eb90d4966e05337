/*
 * Fills each transient service field of a ProductDetailViewDataImpl from the injection scope,
 * looking every type up with an empty qualifier set. It assigns the fields directly, which works
 * because they are package-private and this class lives in the same package. inject must run
 * before the view data's formatting, localization or indicator methods are used.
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
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.service.CurrencyFormatter;

public final class ProductDetailViewDataImpl_ItchInjector extends ItchInjector<ProductDetailViewDataImpl> {

    public ProductDetailViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(ProductDetailViewDataImpl instance) {
        // ApplicationContext is injected here because the detail view data localizes by its
        // language, which ProductViewDataImpl has no field for.
        instance.applicationContext = scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty());
        instance.currencyFormatter = scope.get(ItchType.of(CurrencyFormatter.class), ItchQualifierValues.empty());
        instance.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
        instance.configurationService = scope.get(ItchType.of(ConfigurationService.class), ItchQualifierValues.empty());
        instance.depositFeeUseCaseBackBridge = scope.get(ItchType.of(DepositFeeUseCaseBackBridge.class), ItchQualifierValues.empty());
        instance.taxCategoryUseCaseBackBridge = scope.get(ItchType.of(TaxCategoryUseCaseBackBridge.class), ItchQualifierValues.empty());
    }
}
