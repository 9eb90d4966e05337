/*
 * Resolves a favourite store to its details as one asynchronous operation. The logged-in variant
 * asks the server for the favourite store and then fetches that store by number. The anonymous
 * variant reads the number from the local profile and fetches it directly. Both end through
 * finishWith or notifyNotFound, so the caller gets the details, the request's own errors, or a 404
 * error when there is no favourite.
 */
package com.pelranex.store.operation.factory;

import com.mirego.scratch.core.operation.SCRATCHBaseOperation;
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.mirego.scratch.core.operation.SCRATCHError;
import com.mirego.scratch.core.operation.SCRATCHOperation;
import com.mirego.scratch.core.operation.SCRATCHOperationError;
import com.mirego.scratch.core.operation.SCRATCHOperationQueue;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.pelranex.api.overture.StoreHttpOperationFactoryOverture;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.context.iga.Profile;
import com.pelranex.model.GetFavoriteStoreResponse;
import com.pelranex.model.overture.StoreDetailOverture;

import java.net.HttpURLConnection;
import java.util.Collections;

public class StoreOperationFactoryImpl implements StoreOperationFactory {
    private final StoreHttpOperationFactoryOverture storeHttpOperationFactory;
    private final ApplicationContext applicationContext;
    private final SCRATCHOperationQueue operationQueue;
    private final SCRATCHDispatchQueue dispatchQueue;

    /**
     * Package-private; the Itch provider in this package calls it with dependencies taken from the
     * scope.
     */
    StoreOperationFactoryImpl(StoreHttpOperationFactoryOverture storeHttpOperationFactory, ApplicationContext applicationContext,
                              SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue) {
        this.storeHttpOperationFactory = storeHttpOperationFactory;
        this.applicationContext = applicationContext;
        this.operationQueue = operationQueue;
        this.dispatchQueue = dispatchQueue;
    }

    @Override
    public SCRATCHOperation<StoreDetailOverture> makeGetLoggedInUserFavoriteStoreDetailOperation() {
        return new LoggedInUserFavoriteStoreOperation();
    }

    @Override
    public SCRATCHOperation<StoreDetailOverture> makeGetAnonymousUserFavoriteStoreDetailOperation() {
        return new AnonymousUserFavoriteStoreOperation();
    }

    /**
     * Each run asks again, so a retry strategy set on it repeats the whole lookup.
     */
    private abstract class StoreDetailOperation extends SCRATCHBaseOperation<StoreDetailOverture> {
        StoreDetailOperation() {
            super(operationQueue, dispatchQueue);
        }

        /**
         * Chains the by-number lookup: only its first finish event is taken, and its result,
         * success or errors, becomes this operation's result. Subscribing before start means even
         * a finish during start is seen.
         */
        void fetchStore(String storeNumber) {
            SCRATCHOperation<StoreDetailOverture> operation = storeHttpOperationFactory.getStoreByNumber(storeNumber);
            operation.didFinishEvent().first().subscribe((token, result) -> finishWith(result));
            operation.start();
        }

        void finishWith(SCRATCHOperationResult<?> result) {
            if (result.isSuccess()) {
                // The cast is unchecked since finishWith takes any result. The favourite-store
                // path only passes failures here, so a success always comes from getStoreByNumber.
                notifySuccess((StoreDetailOverture) result.getSuccessValue());
            } else {
                notifyErrors(result.getErrors());
            }
        }

        void notifyNotFound(String message) {
            // A missing favourite becomes a single SCRATCHError with code 404 and the given
            // message, so callers can tell it apart by the code.
            notifyErrors(Collections.<SCRATCHOperationError>singletonList(new SCRATCHError(HttpURLConnection.HTTP_NOT_FOUND, message)));
        }
    }

    private final class LoggedInUserFavoriteStoreOperation extends StoreDetailOperation {
        @Override
        protected void internalRun() {
            SCRATCHOperation<GetFavoriteStoreResponse> operation = storeHttpOperationFactory.getFavoriteStore();
            operation.didFinishEvent().first().subscribe((token, result) -> {
                // Three outcomes: a success naming a store goes on to fetchStore. A success with
                // no body or a null storeId means no favourite, so it ends with 404 rather than an
                // empty result. A failed request passes its own errors on through finishWith.
                if (result.isSuccess() && result.getSuccessValue() != null && result.getSuccessValue().storeId() != null) {
                    fetchStore(result.getSuccessValue().storeId());
                } else if (result.isSuccess()) {
                    notifyNotFound("The customer has no favourite store");
                } else {
                    finishWith(result);
                }
            });
            operation.start();
        }
    }

    private final class AnonymousUserFavoriteStoreOperation extends StoreDetailOperation {
        @Override
        protected void internalRun() {
            Profile profile = applicationContext.getProfile();
            // With no profile, or a profile without a favourite, storeNumber is null and the
            // operation ends with 404 without any request.
            String storeNumber = profile != null ? profile.getFavoriteStoreNumber() : null;
            if (storeNumber == null) {
                notifyNotFound("No favourite store chosen yet");
            } else {
                fetchStore(storeNumber);
            }
        }
    }
}
