/*
 * Itch injector for the profile activity. It passes the instance to the
 * BaseSettingsSectionActivity injector and adds no members of its own.
 */
package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

@SuppressWarnings("ALL")
public final class UserProfileActivity_ItchInjector extends ItchInjector<UserProfileActivity> {
	public UserProfileActivity_ItchInjector(ItchScope scope) {
		super(scope);
	}

	@Override
	public void inject(final UserProfileActivity instance) {
		scope.getInjector(BaseSettingsSectionActivity.class).inject(instance);
	}
}
