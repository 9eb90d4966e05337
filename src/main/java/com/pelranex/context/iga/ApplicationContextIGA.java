package com.pelranex.context.iga;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableImpl;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.context.AuthenticationInfo;
import com.pelranex.model.AuthenticationState;
import com.pelranex.model.CarmaUser;
import com.pelranex.model.overture.StoreDetailOverture;
import com.pelranex.service.LanguageService;

import javax.annotation.Nullable;

/**
 * The IGA session. The state follows the session data: no token is not_authentified, a token of
 * a signed-in user is logged_in, any other token is authentified. Token changes publish the new
 * state when it differs from the last one published; setAuthenticationState publishes what it is
 * given.
 */
public class ApplicationContextIGA implements ApplicationContext {
    private final SCRATCHKeyValueStorage keyValueStorage;
    private final LanguageService languageService;

    private final AuthenticationInfo authenticationInfo = new AuthenticationInfo();
    private final SCRATCHObservableImpl<AuthenticationState> authenticationStateObservable = new SCRATCHObservableImpl<>(true);
    private final SCRATCHObservableImpl<Profile> profileObservable = new SCRATCHObservableImpl<>(true);
    private final SCRATCHObservableImpl<CarmaUser> carmaUserObservable = new SCRATCHObservableImpl<>(true);
    private final SCRATCHObservableImpl<StoreDetailOverture> favouriteStoreObservable = new SCRATCHObservableImpl<>(true);

    @Nullable
    private Profile profile;
    @Nullable
    private UserIGA user;
    @Nullable
    private CarmaUser carmaUser;
    @Nullable
    private String language;
    @Nullable
    private AuthenticationState lastPublishedState;

    public ApplicationContextIGA(SCRATCHKeyValueStorage keyValueStorage, LanguageService languageService) {
        this.keyValueStorage = keyValueStorage;
        this.languageService = languageService;
        authenticationInfo.getTokenObservable().subscribe((token, value) -> publishStateIfChanged());
    }

    private void publishStateIfChanged() {
        AuthenticationState state = getAuthenticationState();
        if (state != lastPublishedState) {
            setAuthenticationState(state);
        }
    }

    @Override
    public AuthenticationState getAuthenticationState() {
        if (authenticationInfo.getToken() == null) {
            return AuthenticationState.not_authentified;
        }
        UserIGA currentUser = user;
        return currentUser != null && !currentUser.isAnonymous() ? AuthenticationState.logged_in : AuthenticationState.authentified;
    }

    @Override
    public void setAuthenticationState(AuthenticationState authenticationState) {
        lastPublishedState = authenticationState;
        authenticationStateObservable.notifyEvent(authenticationState);
    }

    @Override
    public SCRATCHObservable<AuthenticationState> getAuthenticationStateObservable() {
        return authenticationStateObservable;
    }

    @Override
    public AuthenticationInfo getAuthenticationInfo() {
        return authenticationInfo;
    }

    /**
     * Never null: without a profile, an empty one is created and published.
     */
    @Override
    public Profile getProfile() {
        Profile current = profile;
        if (current == null) {
            current = new Profile();
            setProfile(current);
        }
        return current;
    }

    /**
     * Null clears the profile without publishing; the next getProfile starts an empty one.
     */
    @Override
    public void setProfile(@Nullable Profile profile) {
        this.profile = profile;
        if (profile != null) {
            profileObservable.notifyEvent(profile);
        }
    }

    @Override
    public SCRATCHObservable<Profile> getProfileObservable() {
        return profileObservable;
    }

    @Override
    public UserIGA getUser() {
        return user;
    }

    /**
     * Changing the user can change the state, e.g. a stored signed-in user after the token was
     * loaded; that change is published.
     */
    @Override
    public void setUser(@Nullable UserIGA user) {
        this.user = user;
        publishStateIfChanged();
    }

    @Override
    public CarmaUser getCarmaUser() {
        return carmaUser;
    }

    /**
     * Mirrors the Carma user to storage: a user is saved, null clears the stored one.
     */
    @Override
    public void setCarmaUser(@Nullable CarmaUser carmaUser) {
        this.carmaUser = carmaUser;
        if (carmaUser != null) {
            carmaUser.save(keyValueStorage);
        } else {
            CarmaUser.clearStorage(keyValueStorage);
        }
        carmaUserObservable.notifyEvent(carmaUser);
    }

    @Override
    public SCRATCHObservable<CarmaUser> getCarmaUserObservable() {
        return carmaUserObservable;
    }

    @Override
    public SCRATCHObservable<StoreDetailOverture> getFavouriteStore() {
        return favouriteStoreObservable;
    }

    @Override
    public void setFavouriteStore(StoreDetailOverture store) {
        favouriteStoreObservable.notifyEvent(store);
    }

    @Override
    public void clearFavouriteStore() {
        favouriteStoreObservable.notifyEvent(null);
    }

    /**
     * The language set here, else the device language from the language service.
     */
    @Override
    public String getLanguage() {
        return language != null ? language : languageService.getLanguage();
    }

    @Override
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Drops the profile, user, Carma user and favourite store held in memory; storage is left as
     * it is.
     */
    @Override
    public void cleanUpCachedData() {
        profile = null;
        user = null;
        carmaUser = null;
        clearFavouriteStore();
        publishStateIfChanged();
    }
}
