/*
 * Supplies DateFormatterImpl to the Itch scope. It builds a new instance on each get around the
 * scope's unqualified LanguageService.
 */
package com.pelranex.services;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.service.LanguageService;

public final class DateFormatterImpl_ItchProvider extends ItchNewInstanceProvider<DateFormatterImpl> {
    @Override
    public DateFormatterImpl get() {
        return new DateFormatterImpl(scope.get(ItchType.of(LanguageService.class), ItchQualifierValues.empty()));
    }
}
