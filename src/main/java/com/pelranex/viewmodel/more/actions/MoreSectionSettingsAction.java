/*
 * Forwards the tap straight to the settings screen; the argument is ignored.
 */
package com.pelranex.viewmodel.more.actions;

public class MoreSectionSettingsAction extends MoreItemAction {

    public MoreSectionSettingsAction() {
    }

    @Override
    public void perform(Object argument) {
        navigationDelegateProxy.navigateToSettings();
    }
}
