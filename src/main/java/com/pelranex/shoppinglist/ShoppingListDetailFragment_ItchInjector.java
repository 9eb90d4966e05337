/*
 * Fills the detail fragment's dependency fields from the Itch scope, then hands the same instance
 * to the injector the scope holds for BaseFragment, so inherited fields are filled too. All seven
 * lookups use an empty qualifier, so each type needs an unqualified binding in the scope.
 */
package com.pelranex.shoppinglist;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.mirego.scratch.core.timer.SCRATCHTimer;
import com.pelranex.BaseFragment;
import com.pelranex.bridge.DepositFeeUseCaseBackBridge;
import com.pelranex.bridge.TaxCategoryUseCaseBackBridge;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.ShoppingListController;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.CurrencyFormatter;

public final class ShoppingListDetailFragment_ItchInjector extends ItchInjector<ShoppingListDetailFragment> {

  public ShoppingListDetailFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(ShoppingListDetailFragment instance) {
    instance.shoppingListController = scope.get(ItchType.of(ShoppingListController.class), ItchQualifierValues.empty());
    instance.currencyFormatter = scope.get(ItchType.of(CurrencyFormatter.class), ItchQualifierValues.empty());
    instance.depositFeeUseCaseBackBridge = scope.get(ItchType.of(DepositFeeUseCaseBackBridge.class), ItchQualifierValues.empty());
    instance.taxCategoryUseCaseBackBridge = scope.get(ItchType.of(TaxCategoryUseCaseBackBridge.class), ItchQualifierValues.empty());
    // This is the factory type itself, not a timer. It is the kind of factory
    // ShoppingListItemRemoval.Queue takes to make one timer per removal.
    instance.timerFactory = scope.get(ItchType.of(SCRATCHTimer.Factory.class), ItchQualifierValues.empty());
    instance.accountController = scope.get(ItchType.of(AccountController.class), ItchQualifierValues.empty());
    instance.analyticsService = scope.get(ItchType.of(AnalyticsService.class), ItchQualifierValues.empty());
    // Runs after this class's own fields are set, on the same instance, so the base class's
    // injection also reaches this fragment.
    scope.getInjector(BaseFragment.class).inject(instance);
  }
}
