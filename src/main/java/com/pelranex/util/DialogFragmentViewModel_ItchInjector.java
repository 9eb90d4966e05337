/*
 * Fills the two factory fields of a DialogFragmentViewModel with the instances its Itch scope
 * binds to their types, each looked up with an empty qualifier, so the unqualified binding is
 * used.
 */
package com.pelranex.util;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;

public final class DialogFragmentViewModel_ItchInjector extends ItchInjector<DialogFragmentViewModel> {

  public DialogFragmentViewModel_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(DialogFragmentViewModel instance) {
    // Assigns directly because the fields are package-private and this class shares their package.
    instance.viewModelsFactory = scope.get(ItchType.of(ViewModelsFactory.class), ItchQualifierValues.empty());
    instance.componentFactory = scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty());
  }
}
