/*
 * Builds a new AdminControlPanelImpl on every get() call, taking its SCRATCHKeyValueStorage from
 * the enclosing Itch scope.
 */
package com.pelranex.preferences;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;

public final class AdminControlPanelImpl_ItchProvider extends ItchNewInstanceProvider<AdminControlPanelImpl> {
    @Override
    public AdminControlPanelImpl get() {
        // The empty qualifier selects the storage binding registered without a qualifier.
        return new AdminControlPanelImpl(
                scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty())
        );
    }
}
