package com.pelranex.account;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

/**
 * The delegate takes nothing from the scope; the tablet delegate uses this one.
 */
public final class SocialNetworkEmailActivityDelegate_ItchInjector extends ItchInjector<SocialNetworkEmailActivityDelegate> {
  public SocialNetworkEmailActivityDelegate_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(SocialNetworkEmailActivityDelegate target) {
  }
}
