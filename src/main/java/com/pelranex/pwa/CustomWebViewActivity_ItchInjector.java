/*
 * Injects a CustomWebViewActivity by handing it to the scope's BaseActivity injector, adding no
 * injection of its own beyond that.
 */
package com.pelranex.pwa;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseActivity;

@SuppressWarnings({"ALL"})
public final class CustomWebViewActivity_ItchInjector extends ItchInjector<CustomWebViewActivity> {

  public CustomWebViewActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(CustomWebViewActivity target) {
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
