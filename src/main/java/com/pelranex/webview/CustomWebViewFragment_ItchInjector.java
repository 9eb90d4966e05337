/*
 * Fills a CustomWebViewFragment's key-value storage field from the Itch scope passed to the
 * constructor.
 */
package com.pelranex.webview;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;

public final class CustomWebViewFragment_ItchInjector extends ItchInjector<CustomWebViewFragment> {
  public CustomWebViewFragment_ItchInjector(final ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(final CustomWebViewFragment target) {
    // The lookup uses the SCRATCHKeyValueStorage type with an empty qualifier set, and it
    // overwrites whatever the field already held.
    target.keyValueStorage = scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty());
  }
}
