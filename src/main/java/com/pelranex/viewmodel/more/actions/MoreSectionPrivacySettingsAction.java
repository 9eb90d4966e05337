/*
 * Navigates to privacy settings with the route that AppRouteBuilder builds for immediate mode; the
 * argument is ignored.
 */
package com.pelranex.viewmodel.more.actions;

import com.pelranex.routes.AppRouteBuilder;

class MoreSectionPrivacySettingsAction extends MoreItemAction {
    MoreSectionPrivacySettingsAction() {
    }

    @Override
    public void perform(Object argument) {
        navigationDelegateProxy.navigateToPrivacySettings(AppRouteBuilder.buildPrivacySettingsForImmediateMode());
    }
}
