/*
 * Makes a new SCRATCHPrivacySettingsImpl on each get, with the key-value storage taken from the
 * Itch scope under no qualifier.
 */
package com.pelranex.movetoscratch.privacy;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;

public final class SCRATCHPrivacySettingsImpl_ItchProvider extends ItchNewInstanceProvider<SCRATCHPrivacySettingsImpl> {
    @Override
    public SCRATCHPrivacySettingsImpl get() {
        return new SCRATCHPrivacySettingsImpl(scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()));
    }
}
