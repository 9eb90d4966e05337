package com.pelranex.settings;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseActivity;

public final class BaseSettingsSectionActivity_ItchInjector extends ItchInjector<BaseSettingsSectionActivity> {
  /**
   * Initializes a new ItchInjector instance.
   *
   * @param itchScope The Itch scope to use to resolve dependencies
   */
  public BaseSettingsSectionActivity_ItchInjector(ItchScope itchScope) {
    super(itchScope);
  }

  /**
   * Adds nothing of its own and fills the inherited fields through the BaseActivity injector.
   */
  @Override
  public void inject(BaseSettingsSectionActivity target) {
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
