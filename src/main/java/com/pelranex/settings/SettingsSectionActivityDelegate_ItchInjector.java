/*
 * Itch injector for the hub delegate. Its inject method is empty, so the delegate gets no injected
 * members and nothing is passed to a parent injector.
 */
package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

@SuppressWarnings("ALL")
public final class SettingsSectionActivityDelegate_ItchInjector extends ItchInjector<SettingsSectionActivityDelegate> {
	public SettingsSectionActivityDelegate_ItchInjector(ItchScope scope) {
		super(scope);
	}

	@Override
	public void inject(final SettingsSectionActivityDelegate instance) {
	}
}
