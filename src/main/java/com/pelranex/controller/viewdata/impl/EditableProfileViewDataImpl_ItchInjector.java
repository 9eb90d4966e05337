package com.pelranex.controller.viewdata.impl;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.service.DateFormatter;

/**
 * Fills the transient date formatter of EditableProfileViewDataImpl from the scope, with the
 * unqualified binding of its type.
 */
public final class EditableProfileViewDataImpl_ItchInjector extends ItchInjector<EditableProfileViewDataImpl> {

    public EditableProfileViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(EditableProfileViewDataImpl instance) {
        instance.dateFormatter = scope.get(ItchType.of(DateFormatter.class), ItchQualifierValues.empty());
    }
}
