/*
 * Registers this device's push token with a Carma user record, keeps that user's notification
 * segment settings in sync, and invalidates the token on request. refreshTokenRegistration stores
 * the token in currentToken and fetches the user by the current original id. It then caches the
 * fetched user, or null on failure, in ApplicationContext and posts a registration request built
 * from that cached user's segment values. performChangeRequest and updateCarmaUser build the same
 * kind of request from currentToken and send it as an update, and unregisterToken reuses
 * currentToken to invalidate it. The original id is the lowercased profile email when there is
 * one, otherwise an alphanumeric form of the device id. The three weak-parent callbacks carry the
 * asynchronous steps.
 */
package com.pelranex.service.impl.iga;

import com.mirego.itch.core.property.ItchPropertyResolver;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.mirego.scratch.core.event.SCRATCHFunctionWithWeakParent;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHPromiseHelpers;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.logging.SCRATCHLogger;
import com.mirego.scratch.core.operation.SCRATCHError;
import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.mirego.scratch.core.operation.SCRATCHNoContent;
import com.mirego.scratch.core.operation.SCRATCHOperationError;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.mirego.scratch.core.operation.SCRATCHOperationResultResponse;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.api.carma.NotificationsHttpOperationFactoryCarma;
import com.pelranex.api.helper.HttpHelper;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.context.iga.Profile;
import com.pelranex.controller.viewdata.NotificationSegmentType;
import com.pelranex.controller.viewdata.NotificationSegmentsChangeRequest;
import com.pelranex.controller.viewdata.ProfileViewData;
import com.pelranex.controller.viewdata.impl.NotificationSegmentsChangeRequestImpl;
import com.pelranex.model.CarmaInvalidateTokenRequestImpl;
import com.pelranex.model.CarmaUser;
import com.pelranex.model.CarmaUserRequest;
import com.pelranex.model.CarmaUserRequestImpl;
import com.pelranex.model.DevicePushToken;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.DeviceService;
import com.pelranex.service.LanguageService;
import com.pelranex.service.NotificationServiceCarmaProvider;
import com.pelranex.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class NotificationServiceCarmaProviderIGA implements NotificationServiceCarmaProvider {

    private static final String TAG = NotificationServiceCarmaProviderIGA.class.getName();

    /**
     * App type codes sent in device info; every platform other than ANDROID is sent with the iOS
     * code.
     */
    private static final String DEVICE_APP_TYPE_IOS = "1";
    private static final String DEVICE_APP_TYPE_ANDROID = "2";

    /**
     * Invalidation type attached to the single device entry sent by unregisterToken.
     */
    private static final String TOKEN_INVALIDATION_TYPE = "1";

    /**
     * Handed to the promise helpers so the promises created from operation results share one
     * subscription owner.
     */
    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    private final NotificationsHttpOperationFactoryCarma notificationsHttpOperationFactoryCarma;

    private final ItchPropertyResolver itchPropertyResolver;

    private final DeviceService deviceService;
    private final LanguageService languageService;
    private final ApplicationContext applicationContext;
    private final String defaultCarmaUserIdentifier;
    private final String defaultLastName;
    private final DateFormatter dateFormatter;
    private final SCRATCHDateProvider dateProvider;

    /**
     * Last valid token passed to refreshTokenRegistration(token), read by the no-argument refresh,
     * unregisterToken, performChangeRequest and updateCarmaUser. It stays null until the first
     * valid refresh and unregisterToken does not clear it.
     */
    @Nullable
    private DevicePushToken currentToken;

    NotificationServiceCarmaProviderIGA(NotificationsHttpOperationFactoryCarma notificationsHttpOperationFactoryCarma,
                                        ItchPropertyResolver itchPropertyResolver,
                                        DeviceService deviceService,
                                        LanguageService languageService,
                                        ApplicationContext applicationContext,
                                        DateFormatter dateFormatter,
                                        SCRATCHDateProvider dateProvider) {
        this.notificationsHttpOperationFactoryCarma = notificationsHttpOperationFactoryCarma;
        this.itchPropertyResolver = itchPropertyResolver;
        this.deviceService = deviceService;
        this.languageService = languageService;
        this.applicationContext = applicationContext;
        // Computed once at construction and used as the original id whenever the profile has no
        // email.
        this.defaultCarmaUserIdentifier = StringUtils.alphaNumericPhrase(deviceService.getDeviceId());
        // For a platform named ANDROID this gives "ANDROID user", the last name sent for anonymous
        // requests.
        this.defaultLastName = deviceService.getNativePlatform().name() + " user";
        this.dateFormatter = dateFormatter;
        this.dateProvider = dateProvider;
    }

    @Nonnull
    @Override
    public SCRATCHPromise<SCRATCHNoContent> refreshTokenRegistration() {
        // Rejects with error code 0 when no valid token has been stored yet.
        if (!isValidToken(currentToken)) {
            return SCRATCHPromise.rejected(new SCRATCHError(0, "No token to refresh"));
        }

        return refreshTokenRegistration(currentToken);
    }

    @Nonnull
    @Override
    public SCRATCHPromise<SCRATCHNoContent> refreshTokenRegistration(DevicePushToken token) {
        // A null token or empty token value leaves currentToken unchanged and rejects.
        if (!isValidToken(token)) {
            return SCRATCHPromise.rejected(new SCRATCHError(0, "No token registered"));
        }

        // Stored before any network call, so later calls use this token even if the fetch or
        // registration fails.
        currentToken = token;

        // Passing null makes fetchCarmaUser use getCarmaUserOriginalId. Both branches end by
        // registering the token: success caches the fetched user so its segment values are resent,
        // and error clears the cached user so every segment defaults to true. The returned promise
        // therefore follows the registration, not the fetch.
        return SCRATCHPromiseHelpers.promiseFromFirstOperationResult(fetchCarmaUser(null), subscriptionManager)
                .onSuccessReturn(new FetchCarmaUserSuccessCallback(this, token, applicationContext, subscriptionManager))
                .onErrorReturn(new FetchCarmaUserErrorCallback(this, token, applicationContext, subscriptionManager));
    }

    @Override
    public void unregisterToken() {
        // Returns silently without a token, so callers get no signal that nothing was sent.
        if (!isValidToken(currentToken)) {
            return;
        }

        SCRATCHLogger.i(TAG, "Unregistering token...");

        // Captured once so the error log in the callback names the same id the request was built
        // with.
        final String currentCarmaUserOriginalId = getCarmaUserOriginalId();

        final CarmaInvalidateTokenRequestImpl carmaInvalidateTokenRequest = new CarmaInvalidateTokenRequestImpl();
        carmaInvalidateTokenRequest.setOriginalId(currentCarmaUserOriginalId);
        carmaInvalidateTokenRequest.setListId(itchPropertyResolver.resolve("{carmaListId}"));
        final CarmaInvalidateTokenRequestImpl.DeviceInfoImpl deviceInfo = new CarmaInvalidateTokenRequestImpl.DeviceInfoImpl();
        deviceInfo.setDeviceToken(currentToken.value());
        deviceInfo.setInvalidationType(TOKEN_INVALIDATION_TYPE);
        carmaInvalidateTokenRequest.setDeviceInfo(Collections.singletonList(deviceInfo));

        final SCRATCHHttpOperation<?> invalidateOperation = notificationsHttpOperationFactoryCarma.invalidateToken(carmaInvalidateTokenRequest);
        // Only the first finish event is handled and only failures are logged; the method returns
        // nothing, so callers cannot observe the outcome.
        invalidateOperation.didFinishEvent().first().subscribe((event, data) -> {
            if (data != null && !data.isSuccess()) {
                HttpHelper.printErrors(TAG, data);
                SCRATCHLogger.e(TAG, "Error invalidating token for originalID " + currentCarmaUserOriginalId);
            }
        });
        invalidateOperation.start();
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> performChangeRequest(NotificationSegmentsChangeRequest changeRequest) {
        // When currentToken is null the request carries no device info, only user properties.
        return performUpdateCarmaUserRequest(getNewCarmaUserRequestForCurrentSetup(currentToken, changeRequest));
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> fetchCarmaUser(@Nullable String originalId) {
        final String carmaUserOriginalId = (originalId != null) ? originalId.toLowerCase() : getCarmaUserOriginalId();
        final SCRATCHHttpOperation<CarmaUser> operation = notificationsHttpOperationFactoryCarma.fetch(carmaUserOriginalId);
        operation.start();
        // The operation is already started; the identity map exposes its finish event to the
        // caller.
        return operation.didFinishEvent().map($ -> $);
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> updateCarmaUser() {
        // Resends the cached user's segment values, or all segments set to true when no user is
        // cached.
        return performUpdateCarmaUserRequest(getNewCarmaUserRequestForCurrentSetup(currentToken, notificationSegmentsChangeRequestWithCurrentValues()));
    }

    private SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> performUpdateCarmaUserRequest(CarmaUserRequest carmaUserRequest) {
        SCRATCHLogger.i(TAG, "Updating Carma user...");

        // The update is addressed by the current original id, so a profile email change retargets
        // it.
        final SCRATCHHttpOperation<CarmaUser> operation = notificationsHttpOperationFactoryCarma.update(carmaUserRequest, getCarmaUserOriginalId(), false);
        operation.start();
        // On success the returned user is cached so
        // notificationSegmentsChangeRequestWithCurrentValues reads it later; on failure only the
        // first error message is logged. The result is passed through unchanged either way.
        return operation.didFinishEvent().map(result -> {
            if (result.isSuccess()){
                SCRATCHLogger.i(TAG, "Successfully updated Carma user!");
                applicationContext.setCarmaUser(result.getSuccessValue());
            } else {
                if (!result.getErrors().isEmpty()) {
                    SCRATCHLogger.e(TAG, "Failed to update Carma user. Reason: " + result.getErrors().get(0).getMessage());
                } else {
                    SCRATCHLogger.e(TAG, "Failed to update Carma user");
                }
            }

            return result;
        });
    }

    /**
     * Shared by both fetch callbacks to finish refreshTokenRegistration.
     */
    private SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> sendCurrentToken(DevicePushToken token, NotificationSegmentsChangeRequest notificationSegmentsChangeRequest) {
        final CarmaUserRequest carmaUser = getNewCarmaUserRequestForCurrentSetup(token, notificationSegmentsChangeRequest);

        return performRequest(carmaUser);
    }

    private SCRATCHObservable<SCRATCHOperationResult<CarmaUser>> performRequest(CarmaUserRequest carmaUserRequest) {
        //Register the token
        final SCRATCHHttpOperation<CarmaUser> httpOperation = notificationsHttpOperationFactoryCarma.registerToken(carmaUserRequest);
        httpOperation.start();

        //Add callback
        return httpOperation.didFinishEvent().first()
                .map(new NotificationsHttpOperationFactoryCarmaCallback(this, applicationContext));
    }

    private CarmaUserRequest getNewCarmaUserRequestForCurrentSetup(@Nullable DevicePushToken token, NotificationSegmentsChangeRequest changeRequest) {
        final CarmaUserRequestImpl carmaUserRequestImpl = new CarmaUserRequestImpl();
        carmaUserRequestImpl.setOriginalId(getCarmaUserOriginalId());
        carmaUserRequestImpl.setListId(itchPropertyResolver.resolve("{carmaListId}"));

        // With a null token the request's device info is never set.
        buildDeviceInfoForCarmaUserRequest(token, carmaUserRequestImpl);

        final CarmaUserRequestImpl.PropertiesImpl propertiesImpl = new CarmaUserRequestImpl.PropertiesImpl();
        propertiesImpl.setAppLanguage(languageService.getLanguage());
        // These four segments are copied straight from the change request; Newsletter is handled
        // apart because the request may have no entry for it.
        propertiesImpl.setSegmentFlyersActive(changeRequest.newValueForSegmentType(NotificationSegmentType.Flyers));
        propertiesImpl.setSegmentRecipesActive(changeRequest.newValueForSegmentType(NotificationSegmentType.Recipes));
        propertiesImpl.setSegmentOffersActive(changeRequest.newValueForSegmentType(NotificationSegmentType.Offers));
        propertiesImpl.setSegmentStoreActive(changeRequest.newValueForSegmentType(NotificationSegmentType.Store));

        // Newsletter is sent as the value's string form, e.g. "true", only when the request has an
        // entry for it, and as an empty string otherwise.
        if (changeRequest.hasChangeRequestForSegmentType(NotificationSegmentType.Newsletter)) {
            propertiesImpl.setSegmentNewsletterActive(changeRequest.newValueForSegmentType(NotificationSegmentType.Newsletter).toString());
        }
        else {
            propertiesImpl.setSegmentNewsletterActive("");
        }

        // Stamps the current time as the last app use, formatted year/month/day with slashes.
        propertiesImpl.setDateOfLastAppUse(dateFormatter.formatDate(dateProvider.now(), "yyyy/MM/dd"));

        final Profile profile = applicationContext.getProfile();
        // Personal details are sent only when the email is non-empty, the same test
        // getCarmaUserOriginalId uses, so a request that names a user is always keyed by that
        // user's email.
        if (profile != null && !SCRATCHStringUtils.isNullOrEmpty(profile.getEmail())) {
            carmaUserRequestImpl.setFirstName(profile.getFirstName());
            carmaUserRequestImpl.setLastName(profile.getLastName());
            carmaUserRequestImpl.setEmailAddress(profile.getEmail().toLowerCase());
            carmaUserRequestImpl.setSex(profile.getGender());
            carmaUserRequestImpl.setZipcode(profile.getPostalCode());
            carmaUserRequestImpl.setMobileNumber(profile.getCellNumber());

            propertiesImpl.setAirMilesNumber(profile.getAirMilesCardNumber());
            propertiesImpl.setFavoriteStoreNumber(profile.getFavoriteStoreNumber());
            propertiesImpl.setFavoriteStoreName(profile.getFavoriteStoreName());
            // The profile's account type string is sent as an enum name, with UNKNOWN for null or
            // unrecognized values.
            propertiesImpl.setAccountType(getProfileAccountType(profile).name());
            propertiesImpl.setDiet(profile.getDiet() != null ? profile.getDiet().getDietValue() : null);

        } else {
            carmaUserRequestImpl.setFirstName("Anonymous");
            carmaUserRequestImpl.setLastName(defaultLastName);
        }
        carmaUserRequestImpl.setProperties(propertiesImpl);

        return carmaUserRequestImpl;
    }

    /**
     * The profile is read on every call, so the id changes as soon as a profile with an email is
     * set or removed.
     */
    private String getCarmaUserOriginalId() {
        String email = "";
        if (applicationContext.getProfile() != null && !SCRATCHStringUtils.isNullOrEmpty(applicationContext.getProfile().getEmail())) {
            email = applicationContext.getProfile().getEmail().toLowerCase();
        }
        return SCRATCHStringUtils.isNullOrEmpty(email) ? defaultCarmaUserIdentifier : email;
    }

    private void buildDeviceInfoForCarmaUserRequest(@Nullable DevicePushToken token, CarmaUserRequestImpl carmaUserRequestImpl) {
        if (token != null) {
            final CarmaUserRequestImpl.DeviceInfoImpl deviceInfoImpl = new CarmaUserRequestImpl.DeviceInfoImpl();
            deviceInfoImpl.setDevicetoken(token.value());
            deviceInfoImpl.setManufacturer(deviceService.getNativePlatform().name());
            deviceInfoImpl.setModel(deviceService.getDeviceName());
            deviceInfoImpl.setOsVersion(deviceService.getOsVersion());
            deviceInfoImpl.setSandboxToken(token.isSandbox());
            // Only ANDROID gets the Android app type code.
            if (deviceService.getNativePlatform() == DeviceService.Platform.ANDROID) {
                deviceInfoImpl.setAppType(DEVICE_APP_TYPE_ANDROID);
            } else {
                deviceInfoImpl.setAppType(DEVICE_APP_TYPE_IOS);
            }
            List<CarmaUserRequest.DeviceInfo> deviceList = new ArrayList<>();
            deviceList.add(deviceInfoImpl);

            carmaUserRequestImpl.setDeviceInfo(deviceList);
        }
    }

    /**
     * Matches the profile's account type string against each enum's toString; null or any other
     * string gives UNKNOWN.
     */
    private static ProfileViewData.AccountType getProfileAccountType(Profile profile) {
        if (profile.getAccountType() != null) {
            if (profile.getAccountType().equals(ProfileViewData.AccountType.PERSONAL.toString())) {
                return ProfileViewData.AccountType.PERSONAL;
            } else if (profile.getAccountType().equals(ProfileViewData.AccountType.BUSINESS.toString())) {
                return ProfileViewData.AccountType.BUSINESS;
            }
        }
        return ProfileViewData.AccountType.UNKNOWN;
    }

    /**
     * Builds a change request that mirrors the cached Carma user so an update or registration
     * keeps the user's current choices.
     */
    private NotificationSegmentsChangeRequest notificationSegmentsChangeRequestWithCurrentValues() {
        final CarmaUser currentCarmaUser = applicationContext.getCarmaUser();

        final NotificationSegmentsChangeRequestImpl notificationSegmentsChangeRequest = new NotificationSegmentsChangeRequestImpl();

        if (currentCarmaUser != null) {
            for (NotificationSegmentType type : NotificationSegmentType.class.getEnumConstants()) {
                // Newsletter is skipped when the user has no value for it, so the built request
                // later sends an empty string for that segment.
                if (type != NotificationSegmentType.Newsletter || currentCarmaUser.hasValueForNewsletterSegment()) {
                    notificationSegmentsChangeRequest.addChange(type, currentCarmaUser.isNotificationSegmentViewDataActivated(type));
                }
            }
        } else {
            // User not known so we set all segments to true
            for (NotificationSegmentType type : NotificationSegmentType.class.getEnumConstants()) {
                // Includes Newsletter, so an unknown user is sent "true" for it as well.
                notificationSegmentsChangeRequest.addChange(type, true);
            }
        }

        return notificationSegmentsChangeRequest;
    }

    /**
     * A token counts as valid only when it is non-null with a non-empty value.
     */
    private static boolean isValidToken(@Nullable DevicePushToken token) {
        return token != null && !SCRATCHStringUtils.isNullOrEmpty(token.value());
    }

    /**
     * Success branch of the refresh; holds the provider weakly, and if it has been collected
     * defaultValue resolves the refresh without registering.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class FetchCarmaUserSuccessCallback extends SCRATCHFunctionWithWeakParent<CarmaUser, SCRATCHPromise<SCRATCHNoContent>, NotificationServiceCarmaProviderIGA> {
        private final DevicePushToken token;
        private final ApplicationContext applicationContext;
        private final SCRATCHSubscriptionManager subscriptionManager;

        public FetchCarmaUserSuccessCallback(NotificationServiceCarmaProviderIGA weakOwner, DevicePushToken token, ApplicationContext applicationContext, SCRATCHSubscriptionManager subscriptionManager) {
            super(weakOwner);
            this.token = token;
            this.applicationContext = applicationContext;
            this.subscriptionManager = subscriptionManager;
        }

        @Override
        protected SCRATCHPromise<SCRATCHNoContent> apply(CarmaUser value, @Nonnull NotificationServiceCarmaProviderIGA weakOwner) {
            // Cached before building the change request because
            // notificationSegmentsChangeRequestWithCurrentValues reads this value.
            applicationContext.setCarmaUser(value);
            return SCRATCHPromiseHelpers.promiseFromFirstOperationResult(weakOwner.sendCurrentToken(token, weakOwner.notificationSegmentsChangeRequestWithCurrentValues()), subscriptionManager).map($ -> SCRATCHNoContent.sharedInstance());
        }

        @Override
        protected SCRATCHPromise<SCRATCHNoContent> defaultValue() {
            return SCRATCHPromise.resolved(SCRATCHNoContent.sharedInstance());
        }
    }

    /**
     * Error branch of the refresh; like the success branch, it resolves without registering once
     * the provider is gone.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class FetchCarmaUserErrorCallback extends SCRATCHFunctionWithWeakParent<SCRATCHOperationError, SCRATCHPromise<SCRATCHNoContent>, NotificationServiceCarmaProviderIGA> {
        private final DevicePushToken token;
        private final ApplicationContext applicationContext;
        private final SCRATCHSubscriptionManager subscriptionManager;

        public FetchCarmaUserErrorCallback(NotificationServiceCarmaProviderIGA weakOwner, DevicePushToken token, ApplicationContext applicationContext, SCRATCHSubscriptionManager subscriptionManager) {
            super(weakOwner);
            this.token = token;
            this.applicationContext = applicationContext;
            this.subscriptionManager = subscriptionManager;
        }

        @Override
        protected SCRATCHPromise<SCRATCHNoContent> apply(SCRATCHOperationError value, @Nonnull NotificationServiceCarmaProviderIGA weakOwner) {
            // Clearing the cached user makes every segment default to true in the registration
            // that follows.
            applicationContext.setCarmaUser(null);
            return SCRATCHPromiseHelpers.promiseFromFirstOperationResult(weakOwner.sendCurrentToken(token, weakOwner.notificationSegmentsChangeRequestWithCurrentValues()), subscriptionManager).map($ -> SCRATCHNoContent.sharedInstance());
        }

        @Override
        protected SCRATCHPromise<SCRATCHNoContent> defaultValue() {
            return SCRATCHPromise.resolved(SCRATCHNoContent.sharedInstance());
        }
    }

    /**
     * Maps the registration result, caching the returned user on success and passing the result
     * through unchanged.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class NotificationsHttpOperationFactoryCarmaCallback extends SCRATCHFunctionWithWeakParent<SCRATCHOperationResult<CarmaUser>, SCRATCHOperationResult<CarmaUser>, NotificationServiceCarmaProviderIGA> {
        private final ApplicationContext applicationContext;

        public NotificationsHttpOperationFactoryCarmaCallback(NotificationServiceCarmaProviderIGA weakOwner, ApplicationContext applicationContext) {
            super(weakOwner);
            this.applicationContext = applicationContext;
        }

        @Override
        protected SCRATCHOperationResult<CarmaUser> apply(SCRATCHOperationResult<CarmaUser> result, @Nonnull NotificationServiceCarmaProviderIGA strongOwner) {
            if (result.isSuccess()) {
                applicationContext.setCarmaUser(result.getSuccessValue());
            }
            // Logged at debug level for both outcomes.
            SCRATCHLogger.d(TAG, "Registering successful = " + result.isSuccess());

            return result;
        }

        @Override
        protected SCRATCHOperationResult<CarmaUser> defaultValue() {
            // Returned when the provider has been collected, giving an empty result in place of
            // the real one.
            return new SCRATCHOperationResultResponse<>();
        }
    }

}
