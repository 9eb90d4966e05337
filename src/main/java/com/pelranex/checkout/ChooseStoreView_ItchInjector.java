/*
 * Itch injector for the store-choice view; it has nothing to inject, so inject leaves the view
 * unchanged.
 */
package com.pelranex.checkout;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

public final class ChooseStoreView_ItchInjector extends ItchInjector<ChooseStoreView> {
    public ChooseStoreView_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(ChooseStoreView injectable) {

    }
}
