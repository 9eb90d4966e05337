package com.pelranex.viewmodel.more.actions;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AccountController;

/**
 * Profile navigation happens in performLoggedIn, behind MoreSectionLoggedInAction with the account
 * controller. MoreSectionUserProfileActionPelranex navigates directly instead.
 */
@FieldsAndParametersAreNonnullByDefault
public class MoreSectionUserProfileActionOverture extends MoreSectionLoggedInAction {

    public MoreSectionUserProfileActionOverture(AccountController accountController) {
        super(accountController);
    }

    @Override
    void performLoggedIn() {
        navigationDelegateProxy.navigateToUserProfile();
    }
}
