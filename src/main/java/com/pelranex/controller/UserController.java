/*
 * Exposes user view data, favourite store number, notification view data and air miles presence as
 * observables. The three notification setters each take a flag and return a callback result with
 * no payload, while setAirMilesNumber returns nothing.
 */
package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.NotificationViewData;
import com.pelranex.controller.viewdata.UserPelranexViewData;
import com.pelranex.model.NoResults;

import javax.annotation.Nonnull;

public interface UserController {
    SCRATCHObservable<UserPelranexViewData> getUserViewData();
    @Nonnull
    SCRATCHObservable<String> getFavoriteStoreNumber();
    SCRATCHObservable<NotificationViewData> getNotificationViewData();
    SCRATCHObservable<CallbackResultViewData<NoResults>> setFlyerNotificationsEnabled(boolean enabled);
    SCRATCHObservable<CallbackResultViewData<NoResults>> setOffersNotificationsEnabled(boolean enabled);
    SCRATCHObservable<CallbackResultViewData<NoResults>> setOtherNotificationsEnabled(boolean enabled);
    SCRATCHObservable<Boolean> hasAirMilesNumber();
    void setAirMilesNumber(String airMilesNumber);
}
