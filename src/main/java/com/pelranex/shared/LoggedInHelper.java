/*
 * Reports whether a user is logged in by asking the AccountController obtained from the
 * AndroidScope instance.
 */
package com.pelranex.shared;

import com.pelranex.AndroidScope;
import com.pelranex.controller.AccountController;

public class LoggedInHelper {

    public static boolean isLoggedIn() {
        return AndroidScope.get().get(AccountController.class).isLoggedIn();
    }
}
