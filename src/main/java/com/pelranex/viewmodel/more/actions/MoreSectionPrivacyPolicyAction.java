/*
 * Opens the privacy policy link, read from the localized strings, through the navigation delegate
 * proxy and records that external content was opened.
 */
package com.pelranex.viewmodel.more.actions;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.core.LocalizedString;

@FieldsAndParametersAreNonnullByDefault
class MoreSectionPrivacyPolicyAction extends MoreItemAction {
    private final LocalizedStringSource localizedStringSource;
    private final AnalyticsController analyticsController;

    MoreSectionPrivacyPolicyAction(LocalizedStringSource localizedStringSource, AnalyticsController analyticsController) {
        this.localizedStringSource = localizedStringSource;
        this.analyticsController = analyticsController;
    }

    @Override
    public void perform(Object argument) {
        String url = localizedStringSource.get(LocalizedString.PRIVACY_INVITE_PRIVACY_POLICY_LINK);

        navigationDelegateProxy.navigateToUrl(url);
        // Tracking runs after navigation, with the fixed label Open Privacy Policy and the same
        // url that was opened.
        analyticsController.trackOpenExternalContent("Open Privacy Policy", url);
    }
}
