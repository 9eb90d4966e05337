package com.pelranex.model;

/**
 * Session state: no token, an anonymous token, or a token of a logged-in user.
 */
public enum AuthenticationState {
    not_authentified,
    authentified,
    logged_in
}
