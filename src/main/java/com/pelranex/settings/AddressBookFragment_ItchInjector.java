/*
 * Sets up an AddressBookFragment for use. Its own controller field is filled before its base
 * class's dependencies.
 */
package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseFragment;
import com.pelranex.controller.AddressBookController;

/**
 * Fills the address book controller from the scope, then runs the BaseFragment injector.
 */
public final class AddressBookFragment_ItchInjector extends ItchInjector<AddressBookFragment> {
    public AddressBookFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(AddressBookFragment target) {
        // ItchQualifierValues.empty asks the scope for the unqualified AddressBookController
        // binding.
        target.addressBookController = scope.get(ItchType.of(AddressBookController.class), ItchQualifierValues.empty());
        scope.getInjector(BaseFragment.class).inject(target);
    }
}
