/*
 * Social user query that also carries a readable and writable password.
 */
package com.pelranex.controller.viewdata;

public interface AuthenticateSocialUserQueryViewData extends SocialUserQueryViewData {
    void setPassword(String password);

    String getPassword();
}
