/*
 * Itch injector for the settings hub activity. It adds no members of its own and passes the
 * instance to the scope's BaseMultiScreenActivity injector, which fills the inherited fields.
 */
package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.multiscreen.BaseMultiScreenActivity;

@SuppressWarnings("ALL")
public final class SettingsSectionActivity_ItchInjector extends ItchInjector<SettingsSectionActivity> {
	public SettingsSectionActivity_ItchInjector(ItchScope scope) {
		super(scope);
	}

	@Override
	public void inject(final SettingsSectionActivity instance) {
		scope.getInjector(BaseMultiScreenActivity.class).inject(instance);
	}
}
