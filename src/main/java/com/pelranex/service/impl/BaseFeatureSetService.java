/*
 * Keeps one availability observable per ConfigurableFeature, made on first request and reused from
 * then on. The constructor restores the stored configuration, publishes the two time-boxed flags
 * and turns USER_ACCOUNT on. updateFeatureSet replaces the response, stores it, publishes the
 * time-boxed flags again, then calls the subclass hook, which reads getResponse and publishes
 * through updateObservable.
 */
package com.pelranex.service.impl;

import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableImpl;
import com.mirego.scratch.core.json.minimal.MinimalJsonRootNode;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.controller.ConfigurableFeature;
import com.pelranex.model.RemoteConfigurationResponse;
import com.pelranex.model.RemoteConfigurationResponseMapper;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.FeatureSetService;

import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Keeps one availability observable per feature. The last remote configuration is kept in storage,
 * so a start without network still knows the flags of the previous download. The time-boxed
 * features (stamps button, grocery contest) are on while now falls inside one of their windows.
 */
@ParametersAreNonnullByDefault
public abstract class BaseFeatureSetService implements FeatureSetService {
    /**
     * The last response is stored under this key as JSON text; renaming the key leaves a stored
     * configuration unread at the next start.
     */
    private static final String KEY_REMOTE_CONFIGURATION = "featureSetRemoteConfiguration";
    /**
     * The availability dates hold only a day, so each one parses to the start of that day.
     */
    private static final String AVAILABILITY_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Entries are never removed, so a subscriber taken before a feature's first publish still gets
     * its later values; access goes through the synchronized observableFor.
     */
    private final Map<ConfigurableFeature, SCRATCHObservableImpl<Boolean>> observables = new EnumMap<>(ConfigurableFeature.class);
    private final SCRATCHDateProvider dateProvider;
    private final DateFormatter dateFormatter;
    private final SCRATCHKeyValueStorage keyValueStorage;
    /**
     * Stays null until a configuration is restored from storage or downloaded; subclasses read it
     * through getResponse.
     */
    @Nullable
    private RemoteConfigurationResponse response;

    // adminControlPanel is taken for the banners' constructors; no feature here depends on it.
    protected BaseFeatureSetService(SCRATCHDateProvider dateProvider, DateFormatter dateFormatter, SCRATCHKeyValueStorage keyValueStorage, AdminControlPanel adminControlPanel) {
        this.dateProvider = dateProvider;
        this.dateFormatter = dateFormatter;
        this.keyValueStorage = keyValueStorage;

        // A null default means nothing is stored yet, as on a first launch; response then stays
        // null and both time-boxed flags are published off.
        String storedResponse = keyValueStorage.getString(KEY_REMOTE_CONFIGURATION, null);
        if (storedResponse != null) {
            // Restored before any publishing, so updateTimeBoxedFeatures sees the stored windows.
            this.response = new RemoteConfigurationResponseMapper().mapObject(new MinimalJsonRootNode(storedResponse));
        }
        // The abstract hook is not called from this constructor, where a subclass's own fields are
        // not yet assigned; only the time-boxed flags are published here.
        updateTimeBoxedFeatures();
        // Not in the remote configuration: accounts are on, unless a banner's set publishes otherwise.
        updateObservable(ConfigurableFeature.USER_ACCOUNT, true);
    }

    @Override
    public SCRATCHObservable<Boolean> getFeatureAvailabilityObservable(@Nonnull ConfigurableFeature configurableFeature) {
        return observableFor(configurableFeature);
    }

    @Override
    public void updateFeatureSet(@Nonnull RemoteConfigurationResponse response) {
        // Assigned first, so the hook called below reads the new response through getResponse.
        this.response = response;
        // Written with objectToString, in the form the constructor reads back with mapObject.
        keyValueStorage.putString(KEY_REMOTE_CONFIGURATION, new RemoteConfigurationResponseMapper().objectToString(response));
        updateTimeBoxedFeatures();
        updateFeatureAvailabilityObservables();
    }

    /**
     * Publishes the banner's own features from getResponse().
     */
    protected abstract void updateFeatureAvailabilityObservables();

    protected void updateObservable(ConfigurableFeature configurableFeature, boolean available) {
        observableFor(configurableFeature).notifyEvent(available);
    }

    @Nullable
    protected RemoteConfigurationResponse getResponse() {
        return response;
    }

    private void updateTimeBoxedFeatures() {
        // Without any configuration yet, both are off.
        updateObservable(ConfigurableFeature.STAMPS_APP_BUTTON_AVAILABLE_KEY, response != null && isNowWithin(response.stampsAppButtonAvailabilities()));
        updateObservable(ConfigurableFeature.GROCERY_CONTEST, response != null && isNowWithin(response.groceryContestAvailabilities()));
    }

    /**
     * Gives false for a null list; an entry with a missing or unparseable date is skipped. The
     * start day counts and the end day does not: with an end on the 8th, the feature goes off at
     * the start of the 8th, so the 7th is its last day.
     */
    private boolean isNowWithin(@Nullable List<RemoteConfigurationResponse.FeatureAvailabilityDates> availabilities) {
        if (availabilities == null) {
            return false;
        }
        // Taken once, so every window is compared with the same instant.
        Date now = dateProvider.now();
        for (RemoteConfigurationResponse.FeatureAvailabilityDates availability : availabilities) {
            if (availability == null || availability.startDate() == null || availability.endDate() == null) {
                continue;
            }
            Date start = dateFormatter.parseDate(availability.startDate(), AVAILABILITY_DATE_FORMAT);
            Date end = dateFormatter.parseDate(availability.endDate(), AVAILABILITY_DATE_FORMAT);
            if (start != null && end != null && !now.before(start) && now.before(end)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Synchronized so two threads asking for a new feature at once cannot each create an
     * observable and lose one of them, along with its subscribers.
     */
    private synchronized SCRATCHObservableImpl<Boolean> observableFor(ConfigurableFeature configurableFeature) {
        SCRATCHObservableImpl<Boolean> observable = observables.get(configurableFeature);
        if (observable == null) {
            observable = new SCRATCHObservableImpl<>(true);
            observables.put(configurableFeature, observable);
        }
        return observable;
    }
}
