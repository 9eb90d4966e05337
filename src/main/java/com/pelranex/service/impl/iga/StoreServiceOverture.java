package com.pelranex.service.impl.iga;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableImpl;
import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.api.overture.StoreHttpOperationFactoryOverture;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.context.iga.AuthenticationServiceIGA;
import com.pelranex.context.iga.Profile;
import com.pelranex.model.AuthenticationState;
import com.pelranex.model.overture.StoreDetailOverture;
import com.pelranex.service.store.StoreService;

/**
 * Resolves a store number to its details. For a logged-in customer the choice is also kept on the
 * server, as the profile's favourite (last connection) store; the caller stores it in the local
 * profile. The authentication service uses this service and is used by it, so this service hands
 * itself to it on construction.
 */
@FieldsAndParametersAreNonnullByDefault
public class StoreServiceOverture implements StoreService {

    private final AuthenticationServiceIGA authenticationService;
    private final StoreHttpOperationFactoryOverture storeHttpOperationFactory;
    private final ApplicationContext applicationContext;

    StoreServiceOverture(final AuthenticationServiceIGA authenticationService, final StoreHttpOperationFactoryOverture storeHttpOperationFactory, final ApplicationContext applicationContext) {
        this.authenticationService = authenticationService;
        this.storeHttpOperationFactory = storeHttpOperationFactory;
        this.applicationContext = applicationContext;
        authenticationService.setStoreService(this);
    }

    /**
     * Emits the store lookup's result once. The profile update of a logged-in customer is awaited
     * but does not change that result.
     */
    @Override
    public SCRATCHObservable<SCRATCHOperationResult<StoreDetailOverture>> setFavouriteStore(final String storeNumber) {
        final SCRATCHObservableImpl<SCRATCHOperationResult<StoreDetailOverture>> observable = new SCRATCHObservableImpl<>(true);
        final SCRATCHHttpOperation<StoreDetailOverture> operation = storeHttpOperationFactory.getStoreByNumber(storeNumber);
        operation.didFinishEvent().first().subscribe((token, result) -> {
            Profile profile = applicationContext.getProfile();
            if (result.isSuccess() && profile != null && applicationContext.getAuthenticationState() == AuthenticationState.logged_in) {
                profile.setFavoriteStoreNumber(result.getSuccessValue().number());
                authenticationService.updateCustomerProfile(profile).first().subscribe((updateToken, updateResult) -> observable.notifyEvent(result));
            } else {
                observable.notifyEvent(result);
            }
        });
        operation.start();
        return observable;
    }
}
