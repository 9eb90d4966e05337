/*
 * Adds two reasons to reload on top of the base conditions: a change of favourite store and a
 * change of validity period. connect subscribes to both streams on the same subscription manager
 * as the base conditions. Each consumer keeps the last value it saw in a field of this object and
 * calls invalidateData only when a new value differs from an earlier one. The first value of each
 * stream only records the starting point.
 */
package com.pelranex.viewmodel;

import com.mirego.scratch.core.clock.SCRATCHAlarmClock;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.event.SCRATCHConsumer2;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.model.overture.StoreDetailOverture;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.service.ValidityPeriod;
import com.pelranex.service.ValidityPeriodService;

import javax.annotation.Nullable;

/**
 * Extends the base reload conditions so the screen also reloads when the favourite store or the
 * selected flyer validity period changes.
 */
@FieldsAndParametersAreNonnullByDefault
public class ShouldReloadScreenObservableOverture extends AbstractShouldReloadScreenObservable {
    private final ValidityPeriodService validityPeriodService;

    /**
     * Null until the first value arrives; the first value is taken as it is.
     */
    @Nullable
    private String storeNumber;
    /**
     * Last validity period seen; null until the first one arrives, which is then only recorded.
     */
    @Nullable
    private ValidityPeriod validityPeriod;

    /**
     * Package-private, so instances are created from within this package.
     */
    ShouldReloadScreenObservableOverture(ApplicationContext applicationContext,
                                         SCRATCHConnectivityService connectivityService,
                                         SCRATCHAlarmClock alarmClock,
                                         ValidityPeriodService validityPeriodService,
                                         ConfigurationService configurationService,
                                         AdminControlPanel adminControlPanel) {
        super(applicationContext, connectivityService, alarmClock, configurationService, adminControlPanel);

        this.validityPeriodService = validityPeriodService;
    }

    @Override
    protected void connect(SCRATCHSubscriptionManager subscriptionManager) {
        super.connect(subscriptionManager);

        // The consumers are static nested classes and receive this object as their second
        // argument, which is how they reach its fields.
        applicationContext.getFavouriteStore()
                .subscribe(subscriptionManager, this, new FavouriteStoreConsumer());
        validityPeriodService.getValidityPeriodObservable()
                .subscribe(subscriptionManager, this, new ValidityPeriodConsumer());
    }

    @FieldsAndParametersAreNonnullByDefault
    private static class FavouriteStoreConsumer implements SCRATCHConsumer2<StoreDetailOverture, ShouldReloadScreenObservableOverture> {
        @Override
        public void accept(@Nullable StoreDetailOverture store, ShouldReloadScreenObservableOverture screenObservable) {
            // A missing store and a store without a number both become the empty string, so
            // switching between those two is not a change. After the first emission, even an empty
            // one, storeNumber is never null again. Example: null, then store 42, stores "" and
            // then invalidates.
            String newStoreNumber = store == null || store.number() == null ? "" : store.number();
            String previousStoreNumber = screenObservable.storeNumber;
            screenObservable.storeNumber = newStoreNumber;
            // Only a change after the first value invalidates; the same number again does nothing.
            if (previousStoreNumber != null && !previousStoreNumber.equals(newStoreNumber)) {
                screenObservable.invalidateData();
            }
        }
    }

    @FieldsAndParametersAreNonnullByDefault
    private static class ValidityPeriodConsumer implements SCRATCHConsumer2<ValidityPeriod, ShouldReloadScreenObservableOverture> {
        @Override
        public void accept(ValidityPeriod validityPeriod, ShouldReloadScreenObservableOverture screenObservable) {
            ValidityPeriod previousValidityPeriod = screenObservable.validityPeriod;
            screenObservable.validityPeriod = validityPeriod;
            // Compared with != (by identity), so a distinct but equal ValidityPeriod object also
            // counts as a change.
            if (previousValidityPeriod != null && previousValidityPeriod != validityPeriod) {
                screenObservable.invalidateData();
            }
        }
    }
}
