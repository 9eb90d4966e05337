package com.pelranex.context.iga;

import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService.ConnectionType;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.operation.SCRATCHOperationError;
import com.mirego.scratch.core.operation.errorhandling.SCRATCHRetryAfterDelayErrorHandlingStrategy;
import com.mirego.scratch.core.timer.SCRATCHTimer;
import com.pelranex.api.error.HttpError;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Retry policy of the favourite store fetch. A store that does not exist is not retried, so the
 * caller can fall back to the default store at once. Without a connection, the retry waits for
 * the device to be online again; otherwise it follows the delayed retry of the parent, up to
 * maxRetries in both cases.
 */
public class FetchUserFavoriteStoreErrorHandlingStrategy extends SCRATCHRetryAfterDelayErrorHandlingStrategy {
    private final int maxRetries;
    private final SCRATCHObservable<ConnectionType> connectionTypeObservable;
    private final AtomicReference<ConnectionType> connectionType = new AtomicReference<>();

    public FetchUserFavoriteStoreErrorHandlingStrategy(int maxRetries, SCRATCHTimer.Factory timerFactory, SCRATCHObservable<ConnectionType> connectionTypeObservable) {
        super(maxRetries, timerFactory);
        this.maxRetries = maxRetries;
        this.connectionTypeObservable = connectionTypeObservable;
        connectionTypeObservable.subscribe((token, type) -> connectionType.set(type));
    }

    @Override
    public void handleErrors(List<SCRATCHOperationError> errors, int retryCount, final Runnable retry, Runnable giveUp) {
        for (SCRATCHOperationError error : errors) {
            if (HttpError.NOT_FOUND.matches(error)) {
                giveUp.run();
                return;
            }
        }
        if (retryCount < maxRetries && connectionType.get() == ConnectionType.NO_INTERNET) {
            connectionTypeObservable.filter(type -> type != ConnectionType.NO_INTERNET).first().subscribe((token, type) -> retry.run());
            return;
        }
        super.handleErrors(errors, retryCount, retry, giveUp);
    }
}
