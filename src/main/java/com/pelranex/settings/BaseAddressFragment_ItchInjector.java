/*
 * Sets a BaseAddressFragment's lookup and address book controllers from the scope, each resolved
 * by its class with empty qualifiers. It then passes the same object to the BaseFragment injector
 * from the scope, so fields of the parent class are injected as well. The controllers are assigned
 * before the parent injector runs.
 */
package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseFragment;
import com.pelranex.controller.AddressBookController;
import com.pelranex.controller.LookUpController;

public final class BaseAddressFragment_ItchInjector extends ItchInjector<BaseAddressFragment>
{
    public BaseAddressFragment_ItchInjector(ItchScope scope)
    {
        super(scope);
    }

    @SuppressWarnings({ "UnnecessaryParentheses", "unchecked", "rawtypes" })
    @Override
    public void inject(BaseAddressFragment eagerInjectedObject)
    {
        // Fields injections
        eagerInjectedObject.lookUpController = scope.<LookUpController> get(ItchType.of(LookUpController.class), ItchQualifierValues.empty());
        // The fragment's fetch and lookup subscriptions need this controller, so injection has to
        // happen before they start.
        eagerInjectedObject.addressBookController = scope.<AddressBookController> get(ItchType.of(AddressBookController.class), ItchQualifierValues.empty());
        // Delegates to Parents Injectors
        scope.<BaseFragment> getInjector(BaseFragment.class).inject(eagerInjectedObject);
    }
}
