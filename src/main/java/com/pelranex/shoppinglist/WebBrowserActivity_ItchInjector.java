/*
 * The activity declares no fields taken from the scope, so injecting it only runs BaseActivity's
 * injector on the same instance.
 */
package com.pelranex.shoppinglist;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.BaseActivity;

public final class WebBrowserActivity_ItchInjector extends ItchInjector<WebBrowserActivity> {
  public WebBrowserActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(WebBrowserActivity target) {
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
