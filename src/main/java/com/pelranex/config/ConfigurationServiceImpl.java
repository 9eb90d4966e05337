/*
 * Fetches the banner configuration through the commerce configuration operation factory and shares
 * the outcome. loadConfiguration starts one request, caches a successful result in a volatile
 * field and announces it, or announces null on failure, on a shared observable; a cancelled
 * request announces nothing. isAuthorizedToFetchSettings starts a separate request on each call
 * and turns its errors into a yes or no on authorization, leaving the cache alone.
 */
package com.pelranex.config;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableImpl;
import com.mirego.scratch.core.logging.SCRATCHLogger;
import com.mirego.scratch.core.operation.SCRATCHOperation;
import com.mirego.scratch.core.operation.SCRATCHOperationError;
import com.mirego.scratch.core.operation.SCRATCHOperationResult;
import com.pelranex.api.helper.HttpHelper;
import com.pelranex.api.overture.ConfigurationHttpOperationFactoryOverture;

import java.net.HttpURLConnection;

import javax.annotation.Nullable;

/**
 * Loads the banner configuration from the commerce API with the current session.
 */
public class ConfigurationServiceImpl implements ConfigurationService {
    private static final String TAG = ConfigurationServiceImpl.class.getName();

    private final ConfigurationHttpOperationFactoryOverture configurationHttpOperationFactory;
    private final SCRATCHObservableImpl<Configuration> configurationReadyObservable = new SCRATCHObservableImpl<>(true);
    /**
     * Volatile, so a read on any thread sees the latest value written by a completion callback.
     */
    @Nullable
    private volatile Configuration configuration;

    ConfigurationServiceImpl(ConfigurationHttpOperationFactoryOverture configurationHttpOperationFactory) {
        this.configurationHttpOperationFactory = configurationHttpOperationFactory;
    }

    @Override
    public void loadConfiguration() {
        SCRATCHOperation<Configuration> operation = configurationHttpOperationFactory.getConfiguration();
        // Subscribing before start() attaches the handler before the operation can finish; first()
        // limits it to one result.
        operation.didFinishEvent().first().subscribe((token, result) -> {
            if (result.isSuccess()) {
                configuration = result.getSuccessValue();
                SCRATCHLogger.i(TAG, "Configuration loaded: " + configuration);
                configurationReadyObservable.notifyEvent(configuration);
            } else if (!result.isCancelled()) {
                HttpHelper.printErrors(TAG, result);
                // Subscribers learn that this load failed; the last good configuration stays.
                configurationReadyObservable.notifyEvent(null);
            }
        });
        operation.start();
    }

    @Override
    public SCRATCHObservable<Configuration> getConfigurationReadyObservable() {
        return configurationReadyObservable;
    }

    @Override
    @Nullable
    public Configuration getConfiguration() {
        return configuration;
    }

    /**
     * Asks for the configuration with the current token. Only a refusal (401, 403) counts as not
     * authorized; a network failure does not, so an offline start keeps its stored session.
     */
    @Override
    public SCRATCHObservable<Boolean> isAuthorizedToFetchSettings() {
        SCRATCHOperation<Configuration> operation = configurationHttpOperationFactory.getConfiguration();
        // The returned observable emits when this request finishes; calling the method twice sends
        // two requests.
        SCRATCHObservable<Boolean> authorized = operation.didFinishEvent().map(ConfigurationServiceImpl::isAuthorized);
        operation.start();
        return authorized;
    }

    private static boolean isAuthorized(SCRATCHOperationResult<Configuration> result) {
        for (SCRATCHOperationError error : result.getErrors()) {
            // Only 401 and 403 count as a refusal; e.g. errors coded 500 and 403 give false, while
            // a lone 500 or no errors at all give true.
            if (error.getCode() == HttpURLConnection.HTTP_UNAUTHORIZED || error.getCode() == HttpURLConnection.HTTP_FORBIDDEN) {
                return false;
            }
        }
        return true;
    }
}
