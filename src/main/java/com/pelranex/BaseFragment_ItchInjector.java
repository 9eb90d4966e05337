/*
 * Sets BaseFragment's analyticsController from the scope's unqualified AnalyticsController
 * binding; BaseViewModelFragment's injector calls this injector for that inherited field.
 */
package com.pelranex;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.AnalyticsController;

public final class BaseFragment_ItchInjector extends ItchInjector<BaseFragment> {

  public BaseFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(BaseFragment instance) {
    // CoreScope registers this binding as shared, so all injected fragments report through one
    // controller.
    instance.analyticsController = scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty());
  }
}
