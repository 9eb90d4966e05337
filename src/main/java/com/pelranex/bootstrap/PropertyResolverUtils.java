package com.pelranex.bootstrap;

import com.mirego.itch.core.property.ItchPropertyResolver;

public final class PropertyResolverUtils {

    private PropertyResolverUtils() {
    }

    /**
     * The "privacySettingsActive" property that Bootstrap takes from the platform config; false
     * when it is not set.
     */
    public static boolean arePrivacySettingsActive(final ItchPropertyResolver propertyResolver) {
        final Boolean active = propertyResolver.get("privacySettingsActive");
        return active != null && active;
    }
}
