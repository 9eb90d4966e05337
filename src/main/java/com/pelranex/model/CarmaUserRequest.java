/*
 * Declares, as abstract accessors, the data an outgoing user request carries: identity, contact
 * and profile fields, a list of devices and a nested properties group.
 */
package com.pelranex.model;

import java.util.List;

public abstract class CarmaUserRequest {

    public abstract String originalId();

    /**
     * A single request can describe several devices.
     */
    public abstract List<DeviceInfo> deviceInfo();
    public abstract String emailAddress();
    public abstract String zipcode();
    public abstract String mobileNumber();

    public abstract Properties properties();
    public abstract String listId();

    public abstract String dateOfBirth();
    public abstract String firstName();
    public abstract String lastName();

    public abstract String sex();

    /**
     * Here the segment flags are booleans, except segmentNewsletterActive, which is a String; the
     * mapped response bag holds all five as strings.
     */
    public interface Properties {
        String airMilesNumber();
        String appLanguage();
        String accountType();
        String dateOfLastAppUse();
        String favoriteStoreName();
        String favoriteStoreNumber();

        boolean segmentFlyersActive();
        boolean segmentRecipesActive();

        boolean segmentStoreActive();
        String segmentNewsletterActive();
        boolean segmentOffersActive();
        String diet();
    }

    /**
     * Each entry describes one device; devicetoken is a String and sandboxToken a boolean.
     */
    public interface DeviceInfo {
        String manufacturer();
        String osVersion();
        String model();
        String appType();
        String devicetoken();
        boolean sandboxToken();
    }
}
