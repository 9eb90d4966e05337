/*
 * Builds an ApplicationShortcutItemsProviderPelranex for the Itch scope and looks up its two
 * dependencies on every get call.
 */
package com.pelranex.application.pelranex;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.service.LanguageService;

public final class ApplicationShortcutItemsProviderPelranex_ItchProvider extends ItchNewInstanceProvider<ApplicationShortcutItemsProviderPelranex> {
    @Override
    public ApplicationShortcutItemsProviderPelranex get() {
        // Both lookups use an empty qualifier, so the scope needs unqualified bindings for
        // LocalizedStringSource and LanguageService; the arguments follow the constructor's order.
        return new ApplicationShortcutItemsProviderPelranex(
            scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(LanguageService.class), ItchQualifierValues.empty())
        );
    }
}
