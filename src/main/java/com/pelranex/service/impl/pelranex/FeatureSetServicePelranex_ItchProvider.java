/*
 * Creates a new FeatureSetServicePelranex on each get by looking up its four dependencies in the
 * scope by type, with empty qualifiers.
 */
package com.pelranex.service.impl.pelranex;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.service.DateFormatter;

public final class FeatureSetServicePelranex_ItchProvider extends ItchNewInstanceProvider<FeatureSetServicePelranex> {
        @Override
        public FeatureSetServicePelranex get() {
                // Each new instance sets its feature availability in its constructor, so every
                // instance this provider returns already has those values.
                return new FeatureSetServicePelranex(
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
