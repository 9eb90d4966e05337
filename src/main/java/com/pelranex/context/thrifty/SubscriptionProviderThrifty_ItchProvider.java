/*
 * Builds a brand-new Thrifty subscription provider on every get call, pulling both constructor
 * arguments from the inherited Itch scope.
 */
package com.pelranex.context.thrifty;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.context.subscriptionDatasource.SubscriptionDatasourceFactory;

public final class SubscriptionProviderThrifty_ItchProvider extends ItchNewInstanceProvider<com.pelranex.context.thrifty.SubscriptionProviderThrifty> {
  
  
  @Override
  public com.pelranex.context.thrifty.SubscriptionProviderThrifty get() {
    // Each dependency is looked up by its class with empty qualifier values, so the unqualified
    // bindings for the string source and the datasource factory are the ones used, in constructor
    // argument order.
    return  new com.pelranex.context.thrifty.SubscriptionProviderThrifty(
        scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(SubscriptionDatasourceFactory.class), ItchQualifierValues.empty()));
  }
}
