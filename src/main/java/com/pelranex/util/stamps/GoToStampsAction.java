/*
 * Action that opens the stamps web app at a page chosen by the data passed to perform. It asks the
 * URL factory for the full URL, and once that resolves it runs the shared navigation, first-open
 * and analytics steps from StampsAction.
 */
package com.pelranex.util.stamps;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.service.StampsNotificationService;

import javax.annotation.Nullable;

class GoToStampsAction extends StampsAction<String> {


    private final StampsUrlFactory stampsUrlFactory;
    private final SCRATCHKeyValueStorage keyValueStorage;
    private final StampsNotificationService stampsNotificationService;
    private final AnalyticsController analyticsController;

    GoToStampsAction(StampsUrlFactory stampsUrlFactory, SCRATCHKeyValueStorage keyValueStorage, StampsNotificationService stampsNotificationService,
                     AnalyticsController analyticsController){
        this.stampsUrlFactory = stampsUrlFactory;
        this.keyValueStorage = keyValueStorage;
        this.stampsNotificationService = stampsNotificationService;
        this.analyticsController = analyticsController;
    }
    @Override
    public void perform(@Nullable String data) {
        // A null data becomes an empty page path, so the entry point base URL is used alone. The
        // common steps run only on success; a failed URL promise leaves the action without effect.
        stampsUrlFactory.createStampsUrl(SCRATCHStringUtils.defaultString(data, "")).onSuccess(stampsUrl ->
             doCommonStampsAction(stampsUrl, keyValueStorage, stampsNotificationService, analyticsController));
    }
}
