/*
 * Fills EditableAddressFragment's dependencies from an Itch scope. It first sets
 * AddressBookController, looked up by type with an empty qualifier, then passes the instance to
 * BaseAddressFragment's injector to fill the inherited fields.
 */
package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.AddressBookController;

public final class EditableAddressFragment_ItchInjector extends ItchInjector<EditableAddressFragment> {

  public EditableAddressFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(EditableAddressFragment instance) {
    instance.addressBookController = scope.get(ItchType.of(AddressBookController.class), ItchQualifierValues.empty());
    scope.getInjector(BaseAddressFragment.class).inject(instance);
  }
}
