/*
 * Adds one banner-specific app shortcut, to the my-offers route, on top of what the shared
 * shortcut provider builds. Both constructor dependencies go straight to the parent, and the item
 * itself comes from the inherited buildApplicationShortcutItem.
 */
package com.pelranex.application.pelranex;

import com.annimon.stream.Stream;
import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.application.ApplicationShortcutItem;
import com.pelranex.application.ApplicationShortcutItemsProviderImpl;
import com.pelranex.core.LocalizedString;
import com.pelranex.resources.PelranexImageResource;
import com.pelranex.routes.AppRoute;
import com.pelranex.service.LanguageService;

@FieldsAndParametersAreNonnullByDefault
public class ApplicationShortcutItemsProviderPelranex extends ApplicationShortcutItemsProviderImpl {

    /**
     * Package-private, so code outside this package gets instances through the Itch provider here,
     * which supplies both dependencies.
     */
    ApplicationShortcutItemsProviderPelranex(LocalizedStringSource localizedStringSource, LanguageService languageService) {
        super(localizedStringSource, languageService);
    }

    @Override
    protected Stream<ApplicationShortcutItem> buildBannerSpecificShortcutItems() {
        // A one-element stream that pairs the route with the quick-action label key and the
        // shortcut icon.
        return Stream.of(buildApplicationShortcutItem(AppRoute.MY_OFFERS, LocalizedString.HOME_SCREENS_QUICKACTION_MYOFFERS, PelranexImageResource.APP_SHORTCUT_ITEM_MY_OFFERS));
    }
}
