package com.pelranex.context.iga;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.service.LanguageService;

/**
 * Builds a new ApplicationContextIGA on each get, from the unqualified storage and language
 * bindings, in constructor order.
 */
@SuppressWarnings("All")
public final class ApplicationContextIGA_ItchProvider extends ItchNewInstanceProvider<ApplicationContextIGA> {
    @Override
    public ApplicationContextIGA get() {
        return new ApplicationContextIGA(
            scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(LanguageService.class), ItchQualifierValues.empty())
        );
    }
}
