/*
 * Injects an AddressFragment by passing it straight to the BaseAddressFragment injector taken from
 * the scope. That injector sets the two controllers and then continues up the class hierarchy.
 */
package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

public final class AddressFragment_ItchInjector extends ItchInjector<AddressFragment>
{
    public AddressFragment_ItchInjector(ItchScope scope)
    {
        super(scope);
    }

    @SuppressWarnings({ "UnnecessaryParentheses", "unchecked", "rawtypes" })
    @Override
    public void inject(AddressFragment eagerInjectedObject)
    {
        // Delegates to Parents Injectors
        scope.<BaseAddressFragment> getInjector(BaseAddressFragment.class).inject(eagerInjectedObject);
    }
}
