/*
 * Action that opens the stamps gift-claim page for the gift code fixed when it was constructed. It
 * extends the raw StampsAction, and after the claim URL resolves it runs the same shared steps as
 * GoToStampsAction.
 */
package com.pelranex.util.stamps;

import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.service.StampsNotificationService;

class RedeemStampsGiftAction extends StampsAction{

    private final StampsUrlFactory stampsUrlFactory;
    private final SCRATCHKeyValueStorage keyValueStorage;
    private final StampsNotificationService stampsNotificationService;
    private final AnalyticsController analyticsController;
    private final String giftCode;

    RedeemStampsGiftAction(StampsUrlFactory stampsUrlFactory, SCRATCHKeyValueStorage keyValueStorage, StampsNotificationService stampsNotificationService,
                           AnalyticsController analyticsController, String giftCode){
        this.stampsUrlFactory = stampsUrlFactory;
        this.keyValueStorage = keyValueStorage;
        this.stampsNotificationService = stampsNotificationService;
        this.analyticsController = analyticsController;
        this.giftCode = giftCode;
    }

    @Override
    public void perform(Object data) {
        // Navigation and the other shared steps happen only if the claim URL promise succeeds.
        stampsUrlFactory.createGiftClaimUrlFromGiftCode(giftCode).onSuccess(stampsUrl ->
                doCommonStampsAction(stampsUrl, keyValueStorage, stampsNotificationService, analyticsController));
    }
}
