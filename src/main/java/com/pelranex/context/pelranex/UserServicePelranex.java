/*
 * Keeps one user in memory through userPelranexObservable and loads it from key-value storage the
 * first time user() is asked while nothing has been published. The user is saved as a string
 * through UserPelranexMapper. updateUser takes one of two paths: with a push token it posts the
 * user over HTTP, publishes it only on success and saves it either way; without one it saves,
 * publishes and reports success at once. Each time the app enters the foreground, the current
 * position is fetched, written into the current user object, and that object is passed to
 * updateUser.
 */
package com.pelranex.context.pelranex;

import com.mirego.itch.core.property.ItchPropertyResolver;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.applicationstate.SCRATCHApplicationState;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableImpl;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.json.minimal.MinimalJsonRootNode;
import com.mirego.scratch.core.logging.SCRATCHLogger;
import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.mirego.scratch.core.operation.SCRATCHOperationResultResponse;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.Banner;
import com.pelranex.api.pelranex.UserHttpOperationFactory;
import com.pelranex.bootstrap.DynamicItchPropertyResolver;
import com.pelranex.model.Coordinates;
import com.pelranex.model.UpdateUserRequest;
import com.pelranex.model.UpdateUserRequestImpl;
import com.pelranex.service.DeviceService;
import com.pelranex.service.GeolocationService;
import com.pelranex.util.StoreUtil;

import javax.annotation.Nonnull;

/**
 * Keeps a single user, persisted as a serialized string under USER_KEY and published through
 * userPelranexObservable.
 */
public class UserServicePelranex implements UserService {

    private static final String USER_KEY = "pelranexUser";
    private static final String TAG = UserServicePelranex.class.getName();
    private static final UserPelranexMapper USER_MAPPER = new UserPelranexMapper();

    private final SCRATCHObservableImpl<UserPelranex> userPelranexObservable = SCRATCHObservables.behaviorSubject();

    private final DeviceService deviceService;
    private final ItchPropertyResolver propertyResolver;
    private final UserHttpOperationFactory userHttpOperationFactory;
    private final SCRATCHKeyValueStorage keyValueStorage;
    private final DynamicItchPropertyResolver dynamicItchPropertyResolver;
    private final SCRATCHApplicationState applicationState;
    private final GeolocationService geolocationService;

    UserServicePelranex(DeviceService deviceService,
                      ItchPropertyResolver propertyResolver,
                      UserHttpOperationFactory userHttpOperationFactory,
                      SCRATCHKeyValueStorage sharedPrefKeyValueStorage,
                      DynamicItchPropertyResolver dynamicItchPropertyResolver,
                      SCRATCHApplicationState applicationState,
                      GeolocationService geolocationService) {
        this.deviceService = deviceService;
        this.propertyResolver = propertyResolver;
        this.userHttpOperationFactory = userHttpOperationFactory;
        this.keyValueStorage = sharedPrefKeyValueStorage;
        this.dynamicItchPropertyResolver = dynamicItchPropertyResolver;
        this.applicationState = applicationState;
        this.geolocationService = geolocationService;

        // Subscribing in the constructor means each instance reacts to foreground events from the
        // moment it is built.
        registerToAppStateChanges();
    }

    @Override
    public SCRATCHObservable<UserPelranex> user() {
        // Loads only while nothing has been published. loadUser notifies synchronously, so the
        // subject holds a user before it is returned, and later calls skip storage; a user
        // published first by updateUser also skips the load.
        if (userPelranexObservable.getLastResult() == null) {
            loadUser();
        }

        return userPelranexObservable;
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<Void>> updateUser(UserPelranex userPelranex) {
        SCRATCHLogger.d(TAG, "Updating user: " + userPelranex);
        // Return an observable, used to return the operation result
        SCRATCHObservableImpl<SCRATCHOperationResult<Void>> operationResultObservable = new SCRATCHObservableImpl<>(true);

        // A null or empty push token takes the local branch, and nothing is sent over the network.
        if (!SCRATCHStringUtils.isNullOrEmpty(userPelranex.pushToken())) {

            // If push token is present, we post the user to the back-end
            updateUserOperation(userPelranex, operationResultObservable);
        } else {
            saveUserAndNotify(userPelranex);
            // The local branch reports success before the observable is returned.
            operationResultObservable.notifyEvent(SCRATCHOperationResultResponse.<Void>createSuccessful(null));
        }

        return operationResultObservable;
    }

    private void updateUserOperation(UserPelranex userPelranex, SCRATCHObservableImpl<SCRATCHOperationResult<Void>> operationResultObservable) {
        // The push token travels as a separate argument, and the request body is built from the
        // other values; first() then limits handling to one finish event for this operation.
        SCRATCHHttpOperation<Void> operation = userHttpOperationFactory.updateUser(userPelranex.pushToken(), buildRequest(userPelranex));

        // When the operation is finished, we notify the updated user on success and then save it
        operation.didFinishEvent().first().subscribe((token, result) -> {
            if (result.isSuccess()) {
                // On failure the subject keeps the previous user while storage gets the new one,
                // so the unposted values are read back only by a later loadUser.
                userPelranexObservable.notifyEvent(userPelranex);
            }

            // We save the user, even if the API call was not successful
            saveUser(userPelranex);

            // Then forward the result to the received operation result observable
            operationResultObservable.notifyEvent(result);
        });
        // Started after subscribing, so the callback is in place even if the operation finishes at
        // once.
        operation.start();
    }

    private void saveUserAndNotify(UserPelranex user) {
        // Storage is written before subscribers are notified.
        saveUser(user);
        userPelranexObservable.notifyEvent(user);
    }

    // region private
    private UpdateUserRequest buildRequest(UserPelranex userPelranex) {
        // Combines user values with device details and two resolver properties, cultureName and
        // pushProvider, which are cast to String. The banner is lowercased before capitalize, so
        // the result does not depend on the banner's case. favoriteStoreNumber, favoriteStoreName
        // and pushToken are not part of the request.
        return new UpdateUserRequestImpl.Builder()
                .airmilesNumber(userPelranex.airMilesNumber())
                .bannerInd(SCRATCHStringUtils.capitalize(Banner.getCurrent().toLowerCase()))
                .deviceId(deviceService.getDeviceId())
                .deviceName(deviceService.getDeviceName())
                .homeStore(userPelranex.favoriteStoreId())
                .latitude(userPelranex.positionLatitude())
                .longitude(userPelranex.positionLongitude())
                .locale((String) propertyResolver.get("cultureName"))
                .osVersion(deviceService.getOsVersion())
                .platform(deviceService.getNativePlatform().name())
                .pushProvider((String) propertyResolver.get("pushProvider"))
                .webGui(userPelranex.webGui())
                .flyerNotificationsEnabled(userPelranex.flyerNotificationsEnabled())
                .offerNotificationsEnabled(userPelranex.offerNotificationsEnabled())
                .otherNotificationsEnabled(userPelranex.otherNotificationsEnabled())
                .build();
    }

    private void saveUser(UserPelranex userPelranex) {
        // loadUser reads this string back through the same mapper, so any change to the mapper's
        // output must still parse users that are already stored.
        String serializedUser = USER_MAPPER.objectToString(userPelranex);
        keyValueStorage.putString(USER_KEY, serializedUser);
    }

    private void loadUser() {
        // A null default marks that no user was ever saved.
        String serializedUser = keyValueStorage.getString(USER_KEY, null);

        UserPelranex userPelranex;
        if (serializedUser == null) {
            // A first-run user: every String null and, below, all three flags true.
            userPelranex = new UserPelranexImpl();

            // The push notifications are enabled by default
            userPelranex.setFlyerNotificationsEnabled(true);
            userPelranex.setOfferNotificationsEnabled(true);
            userPelranex.setOtherNotificationsEnabled(true);
        } else {
            // Parsed from the stored string; the store name is then cleaned, but the cleaned name
            // stays in memory until the next save.
            userPelranex = USER_MAPPER.mapObject(new MinimalJsonRootNode(serializedUser));

            // Clean the store name of a stored user
            userPelranex.setFavoriteStoreName(StoreUtil.sanitizeStoreName(userPelranex.favoriteStoreName(), StoreUtil.StoreNumberPosition.AFTER));
        }
        SCRATCHLogger.d(TAG, "User loaded: " + userPelranex);

        // Only a non-null name is put into the dynamic resolver; with a null name, any value it
        // already holds is left as it is.
        if (userPelranex.favoriteStoreName() != null) {
            dynamicItchPropertyResolver.put("favoriteStoreName", userPelranex.favoriteStoreName());
        }

        // Also notify the updated user
        userPelranexObservable.notifyEvent(userPelranex);
    }

    private void registerToAppStateChanges() {
        applicationState.getStateChangedObservable().subscribe(new SCRATCHObservable.Callback<SCRATCHApplicationState.State>() {

            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token appStateToken, SCRATCHApplicationState.State event) {

                // Every other state is ignored; each foreground event starts a new position
                // request.
                if (event == SCRATCHApplicationState.State.FOREGROUND) {
                    SCRATCHLogger.i(TAG, "App is now in foreground, asking for user's position...");

                    geolocationService.getUserPosition().first().subscribe(new SCRATCHObservable.Callback<Coordinates>() {
                        @Override
                        public void onEvent(@Nonnull SCRATCHObservable.Token coordinatesToken,
                                            final Coordinates userPosition) {
                            // user() may load from storage here if nothing has been published yet.
                            user().first().subscribe(new SCRATCHObservable.Callback<UserPelranex>() {

                                @Override
                                public void onEvent(@Nonnull final SCRATCHObservable.Token userToken, final UserPelranex user) {
                                    String latitude;
                                    String longitude;
                                    // Example: if latitude() returns the double 45.5, the user
                                    // gets the text 45.5 through String.valueOf.
                                    if (userPosition != null) {
                                        latitude = String.valueOf(userPosition.latitude());
                                        longitude = String.valueOf(userPosition.longitude());

                                        SCRATCHLogger.i(TAG, "User's position found, updating the user...");
                                        SCRATCHLogger.v(TAG, "User's position is latitude: " + latitude + ", longitude: " + longitude);

                                        // The published user is changed in place, so subscribers
                                        // holding it see the new coordinates before updateUser
                                        // runs, and they keep them even if a later post fails.
                                        user.setPositionLatitude(latitude);
                                        user.setPositionLongitude(longitude);
                                    } else {
                                        SCRATCHLogger.i(TAG, "User's position not available.");

                                        // A missing position clears the earlier coordinates
                                        // instead of keeping them.
                                        user.setPositionLatitude(null);
                                        user.setPositionLongitude(null);
                                    }

                                    // updateUser then posts or saves according to the push-token
                                    // rule; its result observable is not read here.
                                    updateUser(user);
                                }
                            });
                        }
                    });
                }
            }
        });
    }
    // endregion
}
