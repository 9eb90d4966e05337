/*
 * Start-up state: whether the app is ready and whether maintenance mode is on.
 */
package com.pelranex.controller.viewdata;

public interface AppInitializationViewData {
    boolean isAppReady();

    boolean isInMaintenanceMode();
}
