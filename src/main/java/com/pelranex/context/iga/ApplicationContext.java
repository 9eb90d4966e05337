package com.pelranex.context.iga;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.context.AuthenticationInfo;
import com.pelranex.model.AuthenticationState;
import com.pelranex.model.CarmaUser;
import com.pelranex.model.overture.StoreDetailOverture;

/**
 * The session held in memory: token, user, profile, Carma user, favourite store and language.
 * setAuthenticationState only publishes a state on the observable; getAuthenticationState gives
 * the state the session data stands for.
 */
public interface ApplicationContext {
    Profile getProfile();

    void setProfile(Profile profile);

    SCRATCHObservable<Profile> getProfileObservable();

    UserIGA getUser();

    void setUser(UserIGA user);

    CarmaUser getCarmaUser();

    void setCarmaUser(CarmaUser carmaUser);

    SCRATCHObservable<CarmaUser> getCarmaUserObservable();

    SCRATCHObservable<StoreDetailOverture> getFavouriteStore();

    void setFavouriteStore(StoreDetailOverture store);

    void clearFavouriteStore();

    AuthenticationState getAuthenticationState();

    void setAuthenticationState(AuthenticationState authenticationState);

    SCRATCHObservable<AuthenticationState> getAuthenticationStateObservable();

    AuthenticationInfo getAuthenticationInfo();

    String getLanguage();

    void setLanguage(String language);

    void cleanUpCachedData();
}
