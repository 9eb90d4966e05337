/*
 * Holds three flags fixed at construction and returns them unchanged.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.controller.viewdata.LoginViewData;

/**
 * Outcome of a login: success and the two follow-up invites. It carries no message.
 */
public class LoginViewDataImpl implements LoginViewData {
    private final boolean successful;
    private final boolean inviteUserToSelectStore;
    private final boolean inviteUserToInputAirmiles;

    /**
     * Arguments come as success, then store invite, then Air Miles invite, an order that differs
     * from the getters below; swapping the last two still compiles but mixes the invites.
     */
    public LoginViewDataImpl(boolean successful, boolean inviteUserToSelectStore, boolean inviteUserToInputAirmiles) {
        this.successful = successful;
        this.inviteUserToSelectStore = inviteUserToSelectStore;
        this.inviteUserToInputAirmiles = inviteUserToInputAirmiles;
    }

    @Override
    public boolean isSuccessful() {
        return successful;
    }

    @Override
    public boolean inviteUserToInputAirmiles() {
        return inviteUserToInputAirmiles;
    }

    @Override
    public boolean inviteUserToSelectStore() {
        return inviteUserToSelectStore;
    }

    @Override
    public String getMessage() {
        // Always null, so callers get no text from this class.
        return null;
    }
}
