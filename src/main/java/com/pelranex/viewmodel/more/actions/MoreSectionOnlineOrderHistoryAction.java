/*
 * Signed-in-only action that opens online order history through the navigation proxy once login is
 * confirmed.
 */
package com.pelranex.viewmodel.more.actions;

import com.pelranex.controller.AccountController;

public class MoreSectionOnlineOrderHistoryAction extends MoreSectionLoggedInAction {
    public MoreSectionOnlineOrderHistoryAction(AccountController accountController) {
        super(accountController);
    }

    @Override
    void performLoggedIn() {
        navigationDelegateProxy.navigateToOnlineOrderHistory();
    }
}
