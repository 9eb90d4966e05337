/*
 * Itch provider that returns a new instance of the provider class above on every get() call,
 * taking nothing from the scope.
 */
package com.pelranex.controller.deeplinking.providers;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;

public final class DeepLinkHandlerProviderSafeway_ItchProvider
    extends ItchNewInstanceProvider<DeepLinkHandlerProviderSafeway> {
  @Override
  public DeepLinkHandlerProviderSafeway get() {
    return new DeepLinkHandlerProviderSafeway();
  }
}
