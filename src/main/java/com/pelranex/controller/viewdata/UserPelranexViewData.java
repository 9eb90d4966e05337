/*
 * Exposes two user identifiers as strings, a card number and a favorite store number.
 */
package com.pelranex.controller.viewdata;

public interface UserPelranexViewData
{
    String getAirMilesNumber();
    String getFavoriteStoreNumber();
}
