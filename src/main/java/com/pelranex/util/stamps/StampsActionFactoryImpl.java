/*
 * Creates the two stamps actions, handing each the same URL factory, storage, notification service
 * and analytics controller. Because they share one key-value storage, opening either action sets
 * the single first-open flag for both. Callers must set a navigation delegate on each returned
 * action before perform does anything.
 */
package com.pelranex.util.stamps;

import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.service.StampsNotificationService;

class StampsActionFactoryImpl implements StampsActionFactory {

    private final StampsUrlFactory stampsUrlFactory;
    private final AnalyticsController analyticsController;
    private final SCRATCHKeyValueStorage keyValyeStorage;
    private final StampsNotificationService stampsNotificationService;

    StampsActionFactoryImpl(StampsUrlFactory stampsUrlFactory,  AnalyticsController analyticsController, SCRATCHKeyValueStorage keyValyeStorage,
                            StampsNotificationService stampsNotificationService) {
        this.stampsUrlFactory = stampsUrlFactory;
        this.analyticsController = analyticsController;
        this.keyValyeStorage = keyValyeStorage;
        this.stampsNotificationService = stampsNotificationService;
    }
    @Override
    public StampsAction createGoToStampsAction() {
        // A new action on each call. The constructor takes analytics last, so the fields are
        // passed in a different order from this factory's own constructor.
        return new GoToStampsAction(stampsUrlFactory, keyValyeStorage, stampsNotificationService, analyticsController);
    }

    @Override
    public StampsAction createGoToStampsGiftAction(String giftCode) {
        // The gift code is captured here and later used by perform in place of its data argument.
        return new RedeemStampsGiftAction(stampsUrlFactory, keyValyeStorage, stampsNotificationService, analyticsController, giftCode);
    }
}
