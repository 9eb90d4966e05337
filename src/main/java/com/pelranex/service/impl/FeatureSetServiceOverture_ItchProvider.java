/*
 * Supplies FeatureSetServiceOverture to the Itch dependency scope. It resolves a date provider, a
 * date formatter, key-value storage and the admin control panel from the provider's scope and
 * passes them to the constructor.
 */
package com.pelranex.service.impl;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.service.DateFormatter;

/**
 * Creates a new instance on every get(). The four unqualified lookups follow the constructor's
 * parameter order.
 */
public final class FeatureSetServiceOverture_ItchProvider extends ItchNewInstanceProvider<FeatureSetServiceOverture> {
        @Override
        public FeatureSetServiceOverture get() {
                // Each of the four types is looked up again on every call, with empty qualifier
                // values, so only an unqualified binding for that type is asked for.
                return new FeatureSetServiceOverture(
                                scope.get(com.mirego.itch.core.type.ItchType.of(SCRATCHDateProvider.class),
                                                ItchQualifierValues.empty()),
                                scope.get(com.mirego.itch.core.type.ItchType.of(DateFormatter.class),
                                                ItchQualifierValues.empty()),
                                scope.get(com.mirego.itch.core.type.ItchType.of(SCRATCHKeyValueStorage.class),
                                                ItchQualifierValues.empty()),
                                scope.get(com.mirego.itch.core.type.ItchType.of(AdminControlPanel.class),
                                                ItchQualifierValues.empty()));
        }
}
