package com.pelranex;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;

/**
 * The application class has no injected field, so there is nothing to set.
 */
public final class PelranexApplication_ItchInjector extends ItchInjector<PelranexApplication> {
  public PelranexApplication_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(PelranexApplication target) {
  }
}
