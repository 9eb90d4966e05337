/*
 * Injects PreferencesFragment. The ProfilePreferencesPresenter is looked up in the scope by type
 * with an empty qualifier and set first, then BaseFragment's injector fills the inherited fields.
 */
package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.BaseFragment;
import com.pelranex.presenter.profile.preferences.ProfilePreferencesPresenter;

public final class PreferencesFragment_ItchInjector extends ItchInjector<PreferencesFragment> {

  public PreferencesFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(PreferencesFragment instance) {
    instance.preferencesPresenter = scope.get(ItchType.of(ProfilePreferencesPresenter.class), ItchQualifierValues.empty());
    scope.getInjector(BaseFragment.class).inject(instance);
  }
}
