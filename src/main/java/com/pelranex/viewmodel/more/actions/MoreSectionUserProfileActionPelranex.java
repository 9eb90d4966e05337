/*
 * Navigates to the user profile directly, with no login check; the argument is ignored.
 */
package com.pelranex.viewmodel.more.actions;

public class MoreSectionUserProfileActionPelranex extends MoreItemAction {

    public MoreSectionUserProfileActionPelranex() {
    }

    @Override
    public void perform(Object argument) {
        navigationDelegateProxy.navigateToUserProfile();
    }
}
