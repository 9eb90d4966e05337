/*
 * Forwards the tap to the store locator through the navigation delegate proxy; the argument is
 * ignored.
 */
package com.pelranex.viewmodel.more.actions;

public class MoreSectionStoreLocatorAction extends MoreItemAction {

    public MoreSectionStoreLocatorAction() {
    }

    @Override
    public void perform(Object argument) {
        navigationDelegateProxy.navigateToStoreLocator();
    }
}
