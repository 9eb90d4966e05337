/*
 * Display strings for a user's favorite store: its name, address and opening hour.
 */
package com.pelranex.controller.viewdata;

public interface UserPelranexFavoriteStoreViewData
{
    String getStoreName();
    String getStoreAddress();
    String getStoreOpeningHour();
}
