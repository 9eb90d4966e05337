package com.pelranex.viewmodel;

import com.mirego.scratch.core.clock.SCRATCHAlarmClock;
import com.mirego.scratch.core.connectivity.SCRATCHConnectivityService;
import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHConsumer2;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.common.ReloadReason;
import com.pelranex.config.Configuration;
import com.pelranex.config.ConfigurationService;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.model.AuthenticationState;
import com.pelranex.preferences.AdminControlPanel;

import javax.annotation.Nullable;

/**
 * Emits why the screen must load again: a reason other than NONE while its data is missing or out
 * of date, NONE once the screen got its data. Keeps its last reason, so a screen that attaches again
 * with good data does not reload, nor one that attaches again while the reload it was given is still
 * under way. Its sources are watched from the first subscription on.
 * <p>
 * The base conditions: the configuration became ready, the session changed (log in / out), the
 * preview-content admin setting changed, and the connection came back while the data is not good.
 * Subclasses add theirs in {@link #connect(SCRATCHSubscriptionManager)} and call {@link #invalidateData()}.
 */
@FieldsAndParametersAreNonnullByDefault
public abstract class AbstractShouldReloadScreenObservable extends SCRATCHObservable<ReloadReason> {

    protected final ApplicationContext applicationContext;
    protected final SCRATCHConnectivityService connectivityService;
    protected final SCRATCHAlarmClock alarmClock;
    protected final ConfigurationService configurationService;
    protected final AdminControlPanel adminControlPanel;

    private final SCRATCHBehaviorSubject<ReloadReason> reloadReason = SCRATCHObservables.behaviorSubject();
    private final SCRATCHSubscriptionManager connectionSubscriptionManager = new SCRATCHSubscriptionManager();

    private boolean connected;
    private boolean hasValidData;
    private boolean reloadPending;
    private boolean isOnline = true;
    @Nullable
    private AuthenticationState authenticationState;
    @Nullable
    private Boolean allowPreviewContent;

    protected AbstractShouldReloadScreenObservable(ApplicationContext applicationContext,
                                                   SCRATCHConnectivityService connectivityService,
                                                   SCRATCHAlarmClock alarmClock,
                                                   ConfigurationService configurationService,
                                                   AdminControlPanel adminControlPanel) {
        this.applicationContext = applicationContext;
        this.connectivityService = connectivityService;
        this.alarmClock = alarmClock;
        this.configurationService = configurationService;
        this.adminControlPanel = adminControlPanel;
    }

    @Override
    public Token subscribe(Callback<? super ReloadReason> callback) {
        boolean mustConnect;
        synchronized (this) {
            mustConnect = !connected;
            connected = true;
        }
        if (mustConnect) {
            connect(connectionSubscriptionManager);
        }
        return reloadReason.subscribe(callback);
    }

    /**
     * Starts watching what makes the data out of date; runs once, on the first subscription.
     */
    protected void connect(SCRATCHSubscriptionManager subscriptionManager) {
        connectivityService.getConnectionTypeObservable()
                .subscribe(subscriptionManager, this, new ConnectionTypeConsumer());

        configurationService.getConfigurationReadyObservable()
                .subscribe(subscriptionManager, this, new ConfigurationReadyConsumer());

        applicationContext.getAuthenticationStateObservable()
                .subscribe(subscriptionManager, this, new AuthenticationStateConsumer());

        adminControlPanel.getAllowPreviewContentObservable()
                .subscribe(subscriptionManager, this, new AllowPreviewContentConsumer());
    }

    /**
     * The screen's data is out of date: it reloads now, or when the connection comes back.
     */
    protected synchronized void invalidateData() {
        hasValidData = false;
        if (isOnline) {
            reload(ReloadReason.DATA_INVALIDATED);
        }
    }

    synchronized void setReceivedDataState() {
        hasValidData = true;
        reloadPending = false;
        reloadReason.notifyEvent(ReloadReason.NONE);
    }

    synchronized void refreshIfNeeded() {
        if (!hasValidData && !reloadPending && isOnline) {
            reload(ReloadReason.REFRESH_REQUESTED);
        }
    }

    private void reload(ReloadReason reason) {
        reloadPending = true;
        reloadReason.notifyEvent(reason);
    }

    private synchronized void onConnectionTypeChanged(SCRATCHConnectivityService.ConnectionType connectionType) {
        boolean wasOnline = isOnline;
        isOnline = connectionType != SCRATCHConnectivityService.ConnectionType.NO_INTERNET;
        if (isOnline && !wasOnline && !hasValidData) {
            reload(ReloadReason.CONNECTIVITY_RESTORED);
        }
    }

    private static class ConnectionTypeConsumer implements SCRATCHConsumer2<SCRATCHConnectivityService.ConnectionType, AbstractShouldReloadScreenObservable> {
        @Override
        public void accept(SCRATCHConnectivityService.ConnectionType connectionType, AbstractShouldReloadScreenObservable observable) {
            observable.onConnectionTypeChanged(connectionType);
        }
    }

    private static class ConfigurationReadyConsumer implements SCRATCHConsumer2<Configuration, AbstractShouldReloadScreenObservable> {
        @Override
        public void accept(Configuration configuration, AbstractShouldReloadScreenObservable observable) {
            observable.invalidateData();
        }
    }

    /**
     * The first state is taken as it is; each later change (log in, log out) invalidates.
     */
    private static class AuthenticationStateConsumer implements SCRATCHConsumer2<AuthenticationState, AbstractShouldReloadScreenObservable> {
        @Override
        public void accept(AuthenticationState authenticationState, AbstractShouldReloadScreenObservable observable) {
            AuthenticationState previousState = observable.authenticationState;
            observable.authenticationState = authenticationState;
            if (previousState != null && previousState != authenticationState) {
                observable.invalidateData();
            }
        }
    }

    private static class AllowPreviewContentConsumer implements SCRATCHConsumer2<Boolean, AbstractShouldReloadScreenObservable> {
        @Override
        public void accept(Boolean allowPreviewContent, AbstractShouldReloadScreenObservable observable) {
            Boolean previousValue = observable.allowPreviewContent;
            observable.allowPreviewContent = allowPreviewContent;
            if (previousValue != null && !previousValue.equals(allowPreviewContent)) {
                observable.invalidateData();
            }
        }
    }
}
