/*
 * Start-up state that can only be set through the nested Builder, which copies its three flags
 * into a fresh instance on build(). The privacy prompt flag is set only through the builder and
 * shows in toString. The interface exposes only the ready and maintenance flags.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.controller.viewdata.AppInitializationViewData;

public class AppInitializationViewDataImpl implements AppInitializationViewData {
    private boolean appReady;
    private boolean inMaintenanceMode;
    private boolean showPrivacyPrompt;

    @Override
    public boolean isAppReady() {
        return appReady;
    }

    @Override
    public boolean isInMaintenanceMode() {
        return inMaintenanceMode;
    }

    @Override
    public String toString() {
        return "AppInitializationViewData{appReady=" + appReady + ", inMaintenanceMode=" + inMaintenanceMode + ", showPrivacyPrompt=" + showPrivacyPrompt + '}';
    }

    /**
     * Each build() gives a new view data with the values set so far, so a builder can be reused.
     */
    public static class Builder {
        private boolean appReady;
        private boolean inMaintenanceMode;
        private boolean showPrivacyPrompt;

        public Builder appReady(boolean appReady) {
            this.appReady = appReady;
            return this;
        }

        public Builder inMaintenanceMode(boolean inMaintenanceMode) {
            this.inMaintenanceMode = inMaintenanceMode;
            return this;
        }

        public Builder showPrivacyPrompt(boolean showPrivacyPrompt) {
            this.showPrivacyPrompt = showPrivacyPrompt;
            return this;
        }

        public AppInitializationViewDataImpl build() {
            // The fields are written directly because the class has no setters and no constructor
            // arguments. Setter calls made on the builder after build() do not change this
            // instance.
            AppInitializationViewDataImpl viewData = new AppInitializationViewDataImpl();
            viewData.appReady = appReady;
            viewData.inMaintenanceMode = inMaintenanceMode;
            viewData.showPrivacyPrompt = showPrivacyPrompt;
            return viewData;
        }
    }
}
