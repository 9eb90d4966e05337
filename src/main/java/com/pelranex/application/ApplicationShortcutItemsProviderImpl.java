/*
 * Base for the per-banner shortcut providers. It holds the localized string source and the
 * language service for its subclasses. Its helper turns a route, a localized key and an image into
 * a finished ApplicationShortcutItem.
 */
package com.pelranex.application;

import com.annimon.stream.Stream;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.viewmodel.ImageResource;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;
import com.pelranex.routes.AppRoute;
import com.pelranex.service.LanguageService;

/**
 * Builds the launcher shortcut items; each banner adds its own through
 * buildBannerSpecificShortcutItems.
 */
@FieldsAndParametersAreNonnullByDefault
public abstract class ApplicationShortcutItemsProviderImpl {
    protected final LocalizedStringSource localizedStringSource;
    protected final LanguageService languageService;

    protected ApplicationShortcutItemsProviderImpl(final LocalizedStringSource localizedStringSource, final LanguageService languageService) {
        this.localizedStringSource = localizedStringSource;
        this.languageService = languageService;
    }

    protected abstract Stream<ApplicationShortcutItem> buildBannerSpecificShortcutItems();

    /**
     * Looks the title up once, when called; the item stores that string, so it does not change
     * with later lookups. The route and image are passed through unchanged.
     */
    protected ApplicationShortcutItem buildApplicationShortcutItem(final AppRoute route, final LocalizedString title, final ImageResource image) {
        return new ApplicationShortcutItem(route, localizedStringSource.get(title), image);
    }
}
