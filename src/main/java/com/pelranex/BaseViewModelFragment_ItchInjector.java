/*
 * Injects a BaseViewModelFragment: the scope supplies the two view-model factories it declares,
 * and the injector registered for BaseFragment supplies the inherited analyticsController.
 */
package com.pelranex;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;

public final class BaseViewModelFragment_ItchInjector extends ItchInjector<BaseViewModelFragment> {

  public BaseViewModelFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * Sets both factories, then runs BaseFragment's injector for the inherited fields.
   */
  @Override
  public void inject(BaseViewModelFragment instance) {
    instance.viewModelsFactory = scope.get(ItchType.of(ViewModelsFactory.class), ItchQualifierValues.empty());
    instance.componentFactory = scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty());
    // The injector is looked up by BaseFragment.class, so it sets only the fields BaseFragment
    // declares; nothing else in this method sets analyticsController.
    scope.getInjector(BaseFragment.class).inject(instance);
  }
}
