/*
 * On each tap, builds a tel: URL from the localized customer-care number. It hands the URL to the
 * inherited navigationDelegateProxy to open, then records an analytics event carrying the same
 * URL.
 */
package com.pelranex.viewmodel.more.actions;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.core.LocalizedString;
import com.pelranex.service.telephony.TelephonyService;

/**
 * Dials customer care: opens a tel: link to the number of the localized strings.
 */
@FieldsAndParametersAreNonnullByDefault
class MoreSectionCallCustomerCareAction extends MoreItemAction {
    private final TelephonyService telephonyService;
    private final LocalizedStringSource stringSource;
    private final AnalyticsController analyticsController;

    MoreSectionCallCustomerCareAction(TelephonyService telephonyService, LocalizedStringSource stringSource, AnalyticsController analyticsController) {
        this.telephonyService = telephonyService;
        this.stringSource = stringSource;
        this.analyticsController = analyticsController;
    }

    @Override
    public void perform(Object argument) {
        // The number is fetched on every tap and the argument is unused. A number string N gives
        // the URL tel:N.
        String url = "tel:" + stringSource.get(LocalizedString.CUSTOMER_CARE_PHONE_NUMBER);

        navigationDelegateProxy.navigateToUrl(url);
        // Recorded after the open request, with the fixed label and the URL just built.
        analyticsController.trackOpenExternalContent("Call Customer Care", url);
    }
}
