/*
 * Injects no fields of its own; it fetches BaseMultiScreenActivity's injector from the scope and
 * lets it fill the activity's inherited fields.
 */
package com.pelranex.flyer;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.multiscreen.BaseMultiScreenActivity;

public final class FlippFlyerActivity_ItchInjector extends ItchInjector<FlippFlyerActivity> {
  public FlippFlyerActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(FlippFlyerActivity target) {
    scope.getInjector(BaseMultiScreenActivity.class).inject(target);
  }
}
