/*
 * Sets a fixed feature set for this app variant. The constructor passes its dependencies to the
 * base class and then runs updateFeatureAvailabilityObservables, which enables MY_OFFER and
 * disables the other eight features listed. Features not named in that method are not touched by
 * it.
 */
package com.pelranex.service.impl.pelranex;

import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.controller.ConfigurableFeature;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.service.DateFormatter;
import com.pelranex.service.impl.BaseFeatureSetService;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class FeatureSetServicePelranex extends BaseFeatureSetService {

    FeatureSetServicePelranex(
            SCRATCHDateProvider dateProvider,
            DateFormatter dateFormatter,
            SCRATCHKeyValueStorage keyValueStorage,
            AdminControlPanel adminControlPanel
    ) {
        super(dateProvider, dateFormatter, keyValueStorage, adminControlPanel);

        // Runs after super so the base class's observables exist before these values are pushed
        // into them.
        updateFeatureAvailabilityObservables();
    }

    @Override
    protected void updateFeatureAvailabilityObservables() {
        updateObservable(ConfigurableFeature.HOME_FEATURED_PRODUCTS, false);
        updateObservable(ConfigurableFeature.FLYER_RECOMMENDED_PRODUCTS, false);
        updateObservable(ConfigurableFeature.PRODUCT_DETAILS_RECOMMENDED_PRODUCTS, false);

        updateObservable(ConfigurableFeature.PRODUCTS, false);
        updateObservable(ConfigurableFeature.USER_ACCOUNT, false);
        updateObservable(ConfigurableFeature.STAMPS_APP_BUTTON_AVAILABLE_KEY, false);

        updateObservable(ConfigurableFeature.NATIVE_CHECKOUT, false);

        updateObservable(ConfigurableFeature.MY_OFFER, true);

        updateObservable(ConfigurableFeature.GROCERY_CONTEST, false);
    }
}
