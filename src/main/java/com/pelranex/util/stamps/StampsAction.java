/*
 * Base for actions that open the stamps app. It holds the navigation delegate weakly and provides
 * the steps every subclass runs once its URL is ready.
 */
package com.pelranex.util.stamps;

import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.mirego.scratch.core.weak.SCRATCHWeakReference;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.routes.StampsNavigationDelegate;
import com.pelranex.service.StampsNotificationService;
import com.pelranex.viewmodel.components.ItemAction;

import javax.annotation.Nullable;

public abstract class StampsAction<T> implements ItemAction<T> {

    /**
     * Starts as a weak reference to null, so actions do nothing until setNavigationDelegate is
     * called. Being weak, it does not keep the delegate alive, and a collected delegate silences
     * the action again.
     */
    protected SCRATCHWeakReference<StampsNavigationDelegate> navigationDelegate = new SCRATCHWeakReference<>(null);

    public void setNavigationDelegate(@Nullable StampsNavigationDelegate navigationDelegate) {
        this.navigationDelegate = new SCRATCHWeakReference<>(navigationDelegate);
    }

    /**
     * All steps depend on a live delegate. Without one there is no navigation, no first-open flag
     * update and no analytics event.
     */
    void doCommonStampsAction(String stampsUrl, SCRATCHKeyValueStorage keyValueStorage, StampsNotificationService stampsNotificationService, AnalyticsController analyticsController) {
        StampsNavigationDelegate navigationDelegate = this.navigationDelegate.get();
        if (navigationDelegate != null) {
            navigationDelegate.navigateToStamps(stampsUrl);
            // The first open stores the flag as true and turns the notification setting on. Later
            // opens see true and skip both, so the setting is changed only once per storage.
            if (!keyValueStorage.getBoolean("hasOpenStampsAppYet", false)) {
                keyValueStorage.putBoolean("hasOpenStampsAppYet", true);
                stampsNotificationService.updateNotificationSetting(true);
            }
            // Tracked on every open that reaches the delegate, not just the first.
            analyticsController.trackOpenExternalContent("Open IGA Stamps App", null);
        }
    }
}
