/*
 * Fills the About delegate's analytics controller, admin control panel and localized string source
 * from an ItchScope. Each one is looked up by type with empty qualifier values, so the scope must
 * provide an unqualified binding for all three.
 */
package com.pelranex.more;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchInjector;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.preferences.AdminControlPanel;

public final class AboutActivityDelegate_ItchInjector extends ItchInjector<AboutActivityDelegate> {
  public AboutActivityDelegate_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(AboutActivityDelegate member) {
    member.analyticsController = scope.get(ItchType.of(AnalyticsController.class), ItchQualifierValues.empty());
    member.adminControlPanel = scope.get(ItchType.of(AdminControlPanel.class), ItchQualifierValues.empty());
    member.stringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
  }
}
