package com.pelranex.account;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

/**
 * The delegate takes nothing from the scope; the tablet delegate uses this one.
 */
public final class SocialNetworkNamesActivityDelegate_ItchInjector extends ItchInjector<SocialNetworkNamesActivityDelegate> {
  public SocialNetworkNamesActivityDelegate_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(SocialNetworkNamesActivityDelegate target) {
  }
}
