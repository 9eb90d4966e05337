/*
 * Builds a CurrencyFormatterImpl for the Itch scope. Each get call makes a new instance around the
 * LanguageService that the scope holds without a qualifier.
 */
package com.pelranex.services;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.service.LanguageService;

public final class CurrencyFormatterImpl_ItchProvider extends ItchNewInstanceProvider<CurrencyFormatterImpl> {
    @Override
    public CurrencyFormatterImpl get() {
        return new CurrencyFormatterImpl(scope.get(ItchType.of(LanguageService.class), ItchQualifierValues.empty()));
    }
}
