/*
 * Turns the login state, profile, carma user, stamps notification settings and a stamps feature
 * flag into the view data for each notification segment. The constructor captures five observables
 * and merges them with a combine-latest builder. getNotificationSegments maps each combined
 * emission through a function that looks each value up by its source observable and calls
 * buildSegments. buildSegments derives availability flags and hands each segment to a per-type
 * builder, which picks a description, an action and two booleans for
 * NotificationSegmentViewDataImpl. The meal-planner subscription is read synchronously from
 * key-value storage rather than observed.
 */
package com.pelranex.controller.impl.iga;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.event.SCRATCHFunctionWithWeakParent;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableCombineLatest;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.context.iga.AuthenticationServiceIGA;
import com.pelranex.context.iga.Profile;
import com.pelranex.controller.ConfigurableFeature;
import com.pelranex.controller.NotificationSegmentProvider;
import com.pelranex.controller.viewdata.NotificationSegmentAction;
import com.pelranex.controller.viewdata.NotificationSegmentType;
import com.pelranex.controller.viewdata.NotificationSegmentViewData;
import com.pelranex.controller.viewdata.impl.NotificationSegmentViewDataImpl;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.AuthenticationState;
import com.pelranex.model.CarmaUser;
import com.pelranex.service.FeatureSetService;
import com.pelranex.service.StampsNotificationService;
import com.pelranex.service.impl.iga.StampsNotificationSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class NotificationSegmentProviderIGA implements NotificationSegmentProvider {

    private final LocalizedStringSource localizedStringSource;
    private final SCRATCHKeyValueStorage keyValueStorage;
    private final SCRATCHObservable<CarmaUser> carmaUserObservable;
    private final SCRATCHObservable<AuthenticationState> authenticationStateObservable;
    private final SCRATCHObservable<Profile> profileObservable;
    private final SCRATCHObservable<StampsNotificationSettings> stampsNotificationSettingsObservable;
    private final SCRATCHObservable<Boolean> stampsAvailabilityObservable;
    /**
     * Combined stream of the five observables above; those fields are kept so the mapping function
     * can pull each value out of a LatestValues by the observable that produced it.
     */
    private final SCRATCHObservable<SCRATCHObservableCombineLatest.LatestValues> notificationSegmentsObservable;

    /**
     * Package-private, so only same-package code such as the Itch provider can construct it; each
     * service is asked for its observable here and is not stored itself.
     */
    NotificationSegmentProviderIGA(
        AuthenticationServiceIGA authenticationService,
        ApplicationContext applicationContext,
        LocalizedStringSource localizedStringSource,
        StampsNotificationService stampsNotificationService,
        SCRATCHKeyValueStorage keyValueStorage,
        FeatureSetService featureSetService) {
        this.localizedStringSource = localizedStringSource;
        this.keyValueStorage = keyValueStorage;
        // distinctUntilChanged drops consecutive equal carma users, so an unchanged user does not
        // push a new combined value.
        this.carmaUserObservable = applicationContext.getCarmaUserObservable().distinctUntilChanged();
        this.authenticationStateObservable = authenticationService.getAuthenticationStateObservable();
        this.profileObservable = applicationContext.getProfileObservable();
        this.stampsNotificationSettingsObservable = stampsNotificationService.notificationSettings();
        this.stampsAvailabilityObservable = featureSetService.getFeatureAvailabilityObservable(ConfigurableFeature.STAMPS_APP_BUTTON_AVAILABLE_KEY);

        // Append order does not fix argument order: apply looks values up by observable, not by
        // position, which is why buildSegments can take them in a different order.
        this.notificationSegmentsObservable =
            new SCRATCHObservableCombineLatest.Builder()
                .append(carmaUserObservable)
                .append(authenticationStateObservable)
                .append(profileObservable)
                .append(stampsNotificationSettingsObservable)
                .append(stampsAvailabilityObservable)
                .buildEx();
    }

    @Override
    @Nonnull
    public SCRATCHObservable<List<NotificationSegmentViewData>> getNotificationSegments() {
        // Each call builds a new mapped observable, and the provider is handed to the function as
        // its parent rather than captured by a lambda.
        return notificationSegmentsObservable.map(new MapCombineToSegmentsFunction(this));
    }

    /**
     * Static nested class, so it carries no implicit reference to the enclosing provider; its only
     * link is the parent passed to the superclass.
     */
    private static class MapCombineToSegmentsFunction extends
        SCRATCHFunctionWithWeakParent<SCRATCHObservableCombineLatest.LatestValues, List<NotificationSegmentViewData>, NotificationSegmentProviderIGA> {

        MapCombineToSegmentsFunction(NotificationSegmentProviderIGA parent) {
            super(parent);
        }

        @Override
        protected List<NotificationSegmentViewData> apply(SCRATCHObservableCombineLatest.LatestValues latestValues, @Nonnull NotificationSegmentProviderIGA parent) {
            return parent.buildSegments(
                latestValues.from(parent.authenticationStateObservable),
                latestValues.from(parent.profileObservable),
                latestValues.from(parent.carmaUserObservable),
                latestValues.from(parent.stampsNotificationSettingsObservable),
                latestValues.from(parent.stampsAvailabilityObservable)
            );
        }

        /**
         * The default result is an empty list rather than null.
         */
        @Override
        protected List<NotificationSegmentViewData> defaultValue() {
            return Collections.emptyList();
        }
    }

    /**
     * Always returns Orders, Flyers, Recipes, Offers, Store and MealPlanner in that order, with
     * Stamps inserted before MealPlanner only when the stamps feature is available, so the list
     * has six or seven entries.
     */
    private List<NotificationSegmentViewData> buildSegments(AuthenticationState authenticationState, Profile profile, @Nullable CarmaUser carmaUser, StampsNotificationSettings stampsNotificationSettings, Boolean stampsAvailable) {
        // Only logged_in counts as authenticated; every other AuthenticationState is treated as
        // logged out.
        boolean isAuthenticated = authenticationState == AuthenticationState.logged_in;
        List<NotificationSegmentViewData> notificationSegmentViewDataList = new ArrayList<>();

        notificationSegmentViewDataList.add(buildOrderSegment(authenticationState, profile));

        // True whenever a carma user is present, regardless of profile data; it becomes the first
        // flag of the Flyers, Recipes and Store segments and one condition of Offers.
        boolean hasActiveAirmilesCard = carmaUser != null;
        // A null card number or postal code and an empty one both count as missing.
        boolean hasAirMilesCard = profile.getAirMilesCardNumber() != null && profile.getAirMilesCardNumber().length() > 0;
        boolean hasPostalCode = profile.getPostalCode() != null && profile.getPostalCode().length() > 0;
        // Short-circuits, so key-value storage is read only for a logged-in user; when logged out
        // the meal-planner segment is never shown as subscribed.
        boolean isSubscribedToMealPlanner = isAuthenticated && isSubscribedToMealPlannerNotifications();

        // Without a carma user every per-segment activation flag stays false.
        boolean isFlyersSegmentActivated = false;
        boolean isRecipesSegmentActivated = false;
        boolean isOffersSegmentActivated = false;
        boolean isStoreSegmentActivated = false;

        if (carmaUser != null) {
            isFlyersSegmentActivated = carmaUser.isNotificationSegmentViewDataActivated(NotificationSegmentType.Flyers);
            isRecipesSegmentActivated = carmaUser.isNotificationSegmentViewDataActivated(NotificationSegmentType.Recipes);
            isOffersSegmentActivated = carmaUser.isNotificationSegmentViewDataActivated(NotificationSegmentType.Offers);
            isStoreSegmentActivated = carmaUser.isNotificationSegmentViewDataActivated(NotificationSegmentType.Store);
        }

        notificationSegmentViewDataList.add(flyersNotificationSegmentViewData(isFlyersSegmentActivated, hasActiveAirmilesCard));
        notificationSegmentViewDataList.add(recipesNotificationSegmentViewData(isRecipesSegmentActivated, hasActiveAirmilesCard));
        // Offers and Store also need the login state and a profile field, because they show a hint
        // and an action when that field is missing.
        notificationSegmentViewDataList.add(offersNotificationSegmentViewData(isAuthenticated, hasAirMilesCard, isOffersSegmentActivated, hasActiveAirmilesCard));
        notificationSegmentViewDataList.add(storeNotificationSegmentViewData(isAuthenticated, hasPostalCode, isStoreSegmentActivated, hasActiveAirmilesCard));
        // Unboxes the feature flag; when it is false no Stamps segment is added and the stamps
        // settings are ignored.
        if (stampsAvailable) {
            notificationSegmentViewDataList.add(stampsNotificationSegmentViewData(stampsNotificationSettings.isActive(), stampsNotificationSettings.isModificationEnabled()));
        }
        notificationSegmentViewDataList.add(mealPlannerNotificationViewData(isSubscribedToMealPlanner, isAuthenticated));

        return notificationSegmentViewDataList;
    }

    /**
     * Logged in: first flag true, with the profile's notification setting as the second flag.
     * Otherwise both flags are false and the segment carries the not-logged-in message with an
     * OpenLogin action.
     */
    private NotificationSegmentViewData buildOrderSegment(AuthenticationState authState, Profile profile) {
        boolean isAuthenticated = authState == AuthenticationState.logged_in;
        if (isAuthenticated) {
            return new NotificationSegmentViewDataImpl(
                NotificationSegmentType.Orders,
                true,
                profile.isNotificationsEnabled(),
                localizedStringSource
            );
        } else {
            return new NotificationSegmentViewDataImpl(
                NotificationSegmentType.Orders,
                localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_ERROR_NOT_LOGGED_IN),
                NotificationSegmentAction.OpenLogin,
                false,
                false,
                localizedStringSource
            );
        }
    }

    /**
     * Flyers and Recipes take no description or action; their first flag follows carma-user
     * presence and their second the user's stored activation.
     */
    private NotificationSegmentViewData flyersNotificationSegmentViewData(boolean isActivated, boolean hasActiveAirmilesCard) {
        return new NotificationSegmentViewDataImpl(
            NotificationSegmentType.Flyers,
            hasActiveAirmilesCard,
            isActivated,
            localizedStringSource
        );
    }

    private NotificationSegmentViewData recipesNotificationSegmentViewData(boolean isActivated, boolean hasActiveAirmilesCard) {
        return new NotificationSegmentViewDataImpl(
            NotificationSegmentType.Recipes,
            hasActiveAirmilesCard,
            isActivated,
            localizedStringSource
        );
    }

    /**
     * Description and action stay null and None when a card number exists. Example: logged in, no
     * card number, carma user present gives the missing-card message, OpenProfile, and a first
     * flag of true && true && false, so false.
     */
    private NotificationSegmentViewData offersNotificationSegmentViewData(boolean isAuthenticated, boolean hasAirMilesCard, boolean isActivated, boolean hasActiveAirmilesCard) {
        String description = null;
        NotificationSegmentAction action = NotificationSegmentAction.None;
        if (!hasAirMilesCard) {
            if (isAuthenticated) {
                description = localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_AIRMILES_MISSING);
                action = NotificationSegmentAction.OpenProfile;
            } else {
                description = localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_ERROR_NOT_LOGGED_IN);
                action = NotificationSegmentAction.OpenLogin;
            }
        }
        // The first flag needs all three conditions, so a logged-out user or a missing card number
        // yields false even when a carma user is present.
        return new NotificationSegmentViewDataImpl(
            NotificationSegmentType.Offers,
            description,
            action,
            hasActiveAirmilesCard && isAuthenticated && hasAirMilesCard,
            isActivated,
            localizedStringSource
        );
    }

    /**
     * Same hint logic as Offers but keyed on the postal code, and its first flag is carma-user
     * presence alone. Example: logged out, no postal code, carma user present gives the
     * not-logged-in message, OpenLogin, and a first flag of true.
     */
    private NotificationSegmentViewData storeNotificationSegmentViewData(boolean isAuthenticated, boolean hasPostalCode, boolean isActivated, boolean hasActiveAirmilesCard) {
        String description = null;
        NotificationSegmentAction action = NotificationSegmentAction.None;
        if (!hasPostalCode) {
            if (isAuthenticated) {
                description = localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_POSTAL_CODE_MISSING);
                action = NotificationSegmentAction.OpenProfile;
            } else {
                description = localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_ERROR_NOT_LOGGED_IN);
                action = NotificationSegmentAction.OpenLogin;
            }
        }
        return new NotificationSegmentViewDataImpl(
            NotificationSegmentType.Store,
            description,
            action,
            hasActiveAirmilesCard,
            isActivated,
            localizedStringSource
        );
    }

    /**
     * With modification enabled the first flag is true and the second follows stampsActive;
     * otherwise stampsActive is ignored and the segment shows the not-opted-in message with
     * OpenStampsPWA and both flags false.
     */
    private NotificationSegmentViewData stampsNotificationSegmentViewData(boolean stampsActive, boolean stampsModificationEnabled) {
        if (stampsModificationEnabled) {
            return new NotificationSegmentViewDataImpl(
                NotificationSegmentType.Stamps,
                true,
                stampsActive,
                localizedStringSource
            );
        } else {
            return new NotificationSegmentViewDataImpl(
                NotificationSegmentType.Stamps,
                localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_ERROR_NOT_OPTED_IN_STAMPS),
                NotificationSegmentAction.OpenStampsPWA,
                false,
                false,
                localizedStringSource
            );
        }
    }

    /**
     * Logged in: no description, action None, first flag true. Logged out: not-logged-in message,
     * OpenLogin and both flags false, since buildSegments already forces isActivated to false
     * without a login.
     */
    private NotificationSegmentViewData mealPlannerNotificationViewData(boolean isActivated, boolean isAuthenticated) {
        return new NotificationSegmentViewDataImpl(
            NotificationSegmentType.MealPlanner,
            isAuthenticated ? null : localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_ERROR_NOT_LOGGED_IN),
            isAuthenticated ? NotificationSegmentAction.None : NotificationSegmentAction.OpenLogin,
            isAuthenticated,
            isActivated,
            localizedStringSource
        );
    }

    /**
     * Reads the "mealPlannerNotifications" key and treats a missing entry as not subscribed.
     */
    private boolean isSubscribedToMealPlannerNotifications() {
        return keyValueStorage.getBoolean("mealPlannerNotifications", false);
    }
}
