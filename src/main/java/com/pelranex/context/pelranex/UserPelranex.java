/*
 * Declares the user record as eleven read accessors, eight String values and three boolean
 * notification flags, each paired with a setter; UserPelranexImpl holds the values in fields, and
 * UserServicePelranex reads and writes them.
 */
package com.pelranex.context.pelranex;

/**
 * Mutable user record that UserServicePelranex persists and posts. Fields change in place through
 * the setters, so a published instance can change after it was published.
 */
public abstract class UserPelranex {

	/**
	 * Coordinates are kept as text; UserServicePelranex stores String.valueOf of the geolocation
	 * values here, or null when no position is available.
	 */
	public abstract String positionLatitude();

	public abstract String positionLongitude();

	public abstract String airMilesNumber();

	public abstract String favoriteStoreId();

    /**
     * A null or empty token makes UserServicePelranex.updateUser save locally instead of posting
     * to the back end.
     */
    public abstract String pushToken();

    public abstract String webGui();

    public abstract String favoriteStoreNumber();

    public abstract String favoriteStoreName();

    public abstract boolean flyerNotificationsEnabled();

    public abstract boolean offerNotificationsEnabled();

    public abstract boolean otherNotificationsEnabled();

    public abstract void setPositionLatitude(String positionLatitude);

    public abstract void setPositionLongitude(String positionLongitude);

    public abstract void setAirMilesNumber(String airMilesNumber);

    public abstract void setFavoriteStoreId(String favoriteStoreId);

    public abstract void setPushToken(String pushToken);

    public abstract void setWebGui(String webGui);

    public abstract void setFavoriteStoreNumber(String storeNumber);

    public abstract void setFavoriteStoreName(String favoriteStoreName);

    public abstract void setFlyerNotificationsEnabled(boolean flyerNotificationsEnabled);

    public abstract void setOfferNotificationsEnabled(boolean offerNotificationsEnabled);

    public abstract void setOtherNotificationsEnabled(boolean otherNotificationsEnabled);
}
