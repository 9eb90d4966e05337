/*
 * Injects MainSectionsActivity from the Itch scope. Four services are looked up by type with empty
 * qualifiers and assigned to the activity first. Then the injector the scope holds for
 * BaseMultiScreenActivity runs on the same instance. This is the reverse of the carousel injector,
 * which runs its base injector before its own assignments.
 */
package com.pelranex.main;

import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.application.ApplicationSectionController;
import com.pelranex.controller.deeplinking.DeepLinkingController;
import com.pelranex.controller.notifications.PushNotificationController;
import com.pelranex.multiscreen.BaseMultiScreenActivity;
import com.pelranex.service.CurrencyFormatter;

public final class MainSectionsActivity_ItchInjector extends ItchInjector<MainSectionsActivity> {

  public MainSectionsActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * Fills BaseMainSectionsActivity's fields, then BaseMultiScreenActivity's injector runs for the
   * inherited ones.
   */
  @Override
  public void inject(MainSectionsActivity instance) {
    instance.currencyFormatter = scope.get(ItchType.of(CurrencyFormatter.class), ItchQualifierValues.empty());
    instance.deepLinkingController = scope.get(ItchType.of(DeepLinkingController.class), ItchQualifierValues.empty());
    instance.pushNotificationController = scope.get(ItchType.of(PushNotificationController.class), ItchQualifierValues.empty());
    instance.applicationSectionController = scope.get(ItchType.of(ApplicationSectionController.class), ItchQualifierValues.empty());
    // The base injector is fetched from the scope by class, not called directly, so the inherited
    // fields get whatever injector the scope registers for BaseMultiScreenActivity.
    scope.getInjector(BaseMultiScreenActivity.class).inject(instance);
  }
}
