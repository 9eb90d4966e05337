/*
 * Action that ignores its id and asks the navigation proxy for the about screen.
 */
package com.pelranex.viewmodel.more.actions;

public class MoreSectionAboutAction extends MoreItemAction {
    @Override
    public void perform(Object actionId) {
        navigationDelegateProxy.navigateToAbout();
    }
}
