/*
 * A mutable carrier that one object can pass to all four social-user queries, because it
 * implements each of their view data interfaces. Callers fill it through the setters and the
 * queries read it through the getters. Nothing is validated or converted, and a later set replaces
 * the earlier value, so the same instance carries along what an earlier step stored.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.controller.viewdata.AuthenticateSocialUserQueryViewData;
import com.pelranex.controller.viewdata.AuthorizeSocialUserQueryViewData;
import com.pelranex.controller.viewdata.CreateSocialUserQueryViewData;
import com.pelranex.controller.viewdata.GetSocialUserQueryViewData;
import com.pelranex.service.analytics.AuthenticationType;

/**
 * The identity a social sign-in provider gave (user id, its signature and timestamp, e-mail), with what the social
 * calls add to it (password, names, the provider for analytics); one form for the four calls. Fields stay null until
 * set.
 */
public class SocialUserQueryViewDataImpl implements AuthorizeSocialUserQueryViewData, GetSocialUserQueryViewData,
        AuthenticateSocialUserQueryViewData, CreateSocialUserQueryViewData {
    /**
     * The signature and timestamp are kept as the strings received; no code here parses them or
     * checks them against each other.
     */
    private String userSignature;
    private String socialUserId;
    private String email;
    private String timestamp;
    /**
     * Held as set and returned unchanged by getPassword; nothing here reads it.
     */
    private String password;
    private String firstName;
    private String lastName;
    /**
     * Stored only for callers, such as analytics; no member of this class uses it.
     */
    private AuthenticationType authenticationType;

    /**
     * Each getter returns the last value its setter stored, so a value read before its setter was
     * called is null.
     */
    @Override
    public String getUserSignature() {
        return userSignature;
    }

    @Override
    public void setUserSignature(String userSignature) {
        this.userSignature = userSignature;
    }

    @Override
    public String getSocialUserId() {
        return socialUserId;
    }

    @Override
    public void setSocialUserId(String socialUserId) {
        this.socialUserId = socialUserId;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public void setAuthenticationType(AuthenticationType authenticationType) {
        this.authenticationType = authenticationType;
    }

    @Override
    public AuthenticationType getAuthenticationType() {
        return authenticationType;
    }
}
