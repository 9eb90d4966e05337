/*
 * Injects an EmailOptInDialogFragment by handing the target to the scope's DialogFragmentViewModel
 * injector, so it gets only what that injector sets.
 */
package com.pelranex;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.pelranex.util.DialogFragmentViewModel;

public final class EmailOptInDialogFragment_ItchInjector extends ItchInjector<EmailOptInDialogFragment> {
  public EmailOptInDialogFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(EmailOptInDialogFragment target) {
    scope.getInjector(DialogFragmentViewModel.class).inject(target);
  }
}
