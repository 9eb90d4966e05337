/*
 * Injects SettingsActivityDelegate with seven collaborators. Each is looked up in the Itch scope
 * by its type with an empty qualifier and assigned straight to the matching field, one after
 * another. Unlike the fragment injectors in this package, it does not call a superclass injector,
 * so only these seven fields are filled.
 */
package com.pelranex.settings;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.NotificationsController;
import com.pelranex.controller.PopupController;
import com.pelranex.controller.SettingsController;
import com.pelranex.service.LanguageService;

public final class SettingsActivityDelegate_ItchInjector extends ItchInjector<SettingsActivityDelegate> {

  public SettingsActivityDelegate_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(SettingsActivityDelegate instance) {
    instance.settingsController = scope.get(ItchType.of(SettingsController.class), ItchQualifierValues.empty());
    instance.accountController = scope.get(ItchType.of(AccountController.class), ItchQualifierValues.empty());
    instance.popupController = scope.get(ItchType.of(PopupController.class), ItchQualifierValues.empty());
    instance.notificationsController = scope.get(ItchType.of(NotificationsController.class), ItchQualifierValues.empty());
    instance.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
    instance.languageService = scope.get(ItchType.of(LanguageService.class), ItchQualifierValues.empty());
    instance.analyticsController = scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty());
  }
}
