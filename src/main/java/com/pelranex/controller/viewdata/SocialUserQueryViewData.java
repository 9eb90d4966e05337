/*
 * Serializable query data made of a user signature, a social user id, an email and a timestamp,
 * each a String with both getter and setter, so implementations can be filled in after creation.
 */
package com.pelranex.controller.viewdata;

import java.io.Serializable;

public interface SocialUserQueryViewData extends Serializable {

    String getUserSignature();
    void setUserSignature(String userSignature);
    String getSocialUserId();
    void setSocialUserId(String socialUserId);
    String getEmail();
    void setEmail(String email);
    String getTimestamp();
    void setTimestamp(String timestamp);
}
