/*
 * Login result: a success flag, a message and two flags that invite further user steps.
 */
package com.pelranex.controller.viewdata;

import java.io.Serializable;

public interface LoginViewData extends Serializable {
    boolean isSuccessful();

    boolean inviteUserToInputAirmiles();

    boolean inviteUserToSelectStore();

    String getMessage();
}
