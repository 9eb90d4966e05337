/*
 * Adds user-driven invalidation to the base reload observable. After the base connect runs, it
 * watches the favorite store number and the hasAirMilesNumber flag together through a
 * combine-latest observable. On each emission a static consumer compares both values with copies
 * cached on this object. It stores any value that differs and calls invalidateData for each one.
 */
package com.pelranex.viewmodel;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.clock.SCRATCHAlarmClock;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.event.SCRATCHConsumer2;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableCombineLatest;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.controller.UserController;
import com.pelranex.preferences.AdminControlPanel;

import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class ShouldReloadScreenObservablePelranex extends AbstractShouldReloadScreenObservable {
    private final UserController userController;

    /**
     * Last store number seen by the consumer; it is null until the first combined emission, so
     * that emission always counts as a change.
     */
    @Nullable
    private String storeNumber;
    /**
     * Last flag value seen, null before the first emission. If the flag itself arrives as null,
     * this field stays null, so every later emission also calls invalidateData.
     */
    @Nullable
    private Boolean hasAirMilesNumber;

    ShouldReloadScreenObservablePelranex(ApplicationContext applicationContext,
                                            SCRATCHConnectivityService connectivityService,
                                            SCRATCHAlarmClock alarmClock,
                                            UserController userController,
                                            ConfigurationService configurationService,
                                            AdminControlPanel adminControlPanel
    ) {
        super(applicationContext, connectivityService, alarmClock, configurationService, adminControlPanel);

        this.userController = userController;
    }

    @Override
    protected void connect(SCRATCHSubscriptionManager subscriptionManager) {
        // The base connect runs first, then this subscription is added to the same
        // subscriptionManager the base receives.
        super.connect(subscriptionManager);

        SCRATCHObservable<String> favoriteStoreNumber = userController.getFavoriteStoreNumber();
        SCRATCHObservable<Boolean> hasAirMilesNumber = userController.hasAirMilesNumber();

        // Passing this as the second subscribe argument makes the owner arrive with each call, so
        // the consumer class can be static and hold no implicit reference to this instance.
        SCRATCHObservableCombineLatest.builder()
                .append(favoriteStoreNumber)
                .append(hasAirMilesNumber)
                .buildEx()
                .subscribe(subscriptionManager, ShouldReloadScreenObservablePelranex.this,
                        new FavoriteStoreAndHasAirMilesNumberConsumer(favoriteStoreNumber, hasAirMilesNumber)
                );
    }

    @FieldsAndParametersAreNonnullByDefault
    private static class FavoriteStoreAndHasAirMilesNumberConsumer implements SCRATCHConsumer2<SCRATCHObservableCombineLatest.LatestValues, ShouldReloadScreenObservablePelranex> {
        private final SCRATCHObservable<String> favoriteStoreNumberObservable;
        private final SCRATCHObservable<Boolean> hasAirMilesNumberObservable;

        /**
         * Keeps the same observable objects that were appended to the combiner, because
         * LatestValues.from looks each value up by its observable.
         */
        FavoriteStoreAndHasAirMilesNumberConsumer(SCRATCHObservable<String> favoriteStoreNumberObservable,
                                                  SCRATCHObservable<Boolean> hasAirMilesNumberObservable) {
            this.favoriteStoreNumberObservable = favoriteStoreNumberObservable;
            this.hasAirMilesNumberObservable = hasAirMilesNumberObservable;
        }

        @Override
        public void accept(SCRATCHObservableCombineLatest.LatestValues latestValues, ShouldReloadScreenObservablePelranex screenObservable) {
            String newStoreNumber = SCRATCHStringUtils.defaultString(latestValues.from(favoriteStoreNumberObservable));
            // Both checks run on every emission and each may call invalidateData, so when the
            // store and the flag change together the data is invalidated twice.
            if (screenObservable.storeNumber == null || !screenObservable.storeNumber.equals(newStoreNumber)) {
                screenObservable.storeNumber = newStoreNumber;
                screenObservable.invalidateData();
            }

            Boolean hasAirMilesNumber = latestValues.from(hasAirMilesNumberObservable);
            if (screenObservable.hasAirMilesNumber == null || !screenObservable.hasAirMilesNumber.equals(hasAirMilesNumber)) {
                screenObservable.hasAirMilesNumber = hasAirMilesNumber;
                screenObservable.invalidateData();
            }
        }
    }
}
