/*
 * Fills the account and shopping list controllers of a MainSectionsActivityDelegate from the Itch
 * scope, looking each up by type. This has to happen before the delegate's onCreate, which reads
 * both lateinit fields to build the cart status and the sections factory. An unset field throws
 * there.
 */
package com.pelranex.main;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.ShoppingListController;

public final class MainSectionsActivityDelegate_ItchInjector extends ItchInjector<MainSectionsActivityDelegate> {

  public MainSectionsActivityDelegate_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * Both controllers are declared by BaseMainSectionsActivityDelegate and fetched unqualified.
   */
  @Override
  public void inject(MainSectionsActivityDelegate instance) {
    instance.accountController = scope.get(ItchType.of(AccountController.class), ItchQualifierValues.empty());
    instance.shoppingListController = scope.get(ItchType.of(ShoppingListController.class), ItchQualifierValues.empty());
  }
}
