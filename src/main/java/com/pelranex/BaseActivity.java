package com.pelranex;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.f2prateek.dart.Dart;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.controller.ConnectivityController;
import com.pelranex.controller.viewdata.ReachabilityStateViewData;
import com.pelranex.main.MainSectionsActivity;
import com.pelranex.shared.views.ConnectivityBanner;
import com.pelranex.shared.views.DelayedProgressBar;

/**
 * Base of the app's activities. Injects the activity and its intent extras, follows the
 * connectivity state while resumed (the banner shows when offline) and holds the subscriptions
 * made through {@link #subscribe}, which end when the activity pauses.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Bound by BaseActivity_ViewBinding; both are optional, so they stay null in layouts without
     * them.
     */
    @Nullable
    DelayedProgressBar loadingIndicator;
    @Nullable
    ConnectivityBanner connectivityBanner;

    ConnectivityController connectivityController;

    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    /**
     * Null until the first connectivity state arrives.
     */
    @Nullable
    private Boolean reachable;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // Fields and extras are filled before super.onCreate, so restored fragments and the
        // subclasses' onCreate already see them.
        AndroidScope.get().inject(this);
        Dart.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The current state is delivered at once, so onConnectivityStateChange has run before a
        // subclass's own onResume code.
        subscribe(connectivityController.getReachabilityStateObservable(), (token, reachabilityState) ->
                runOnUiThread(() -> updateConnectivityState(reachabilityState.getResult())));
        doOnResume();
    }

    @Override
    protected void onPause() {
        subscriptionManager.cancel();
        subscriptionManager = new SCRATCHSubscriptionManager();
        reachable = null;
        super.onPause();
    }

    /**
     * Runs at the end of every onResume.
     */
    protected void doOnResume() {
    }

    /**
     * Loads the screen's data. Called again when the connection comes back.
     */
    protected void fetchData() {
    }

    protected void onConnectivityStateChange(final ReachabilityStateViewData reachabilityStateViewData) {
    }

    private void updateConnectivityState(final ReachabilityStateViewData reachabilityStateViewData) {
        final boolean wasOffline = Boolean.FALSE.equals(reachable);
        reachable = reachabilityStateViewData.isReachable();
        if (connectivityBanner != null) {
            connectivityBanner.setVisibility(reachable ? View.GONE : View.VISIBLE);
        }
        onConnectivityStateChange(reachabilityStateViewData);
        if (wasOffline && reachable) {
            fetchData();
        }
    }

    /**
     * The subscription lasts until the activity pauses, or until the callback cancels its token.
     * Values that services emit on their own queues reach the callback on the main thread.
     */
    public <T> void subscribe(final SCRATCHObservable<T> observable, final SCRATCHObservable.Callback<? super T> callback) {
        subscriptionManager.add(observable.subscribe((SCRATCHObservable.Callback<T>) (token, data) -> runOnUiThread(() -> {
            if (!token.isCancelled()) {
                callback.onEvent(token, data);
            }
        })));
    }

    /**
     * Like subscribe, but only the first value is delivered.
     */
    public <T> void subscribeOnce(final SCRATCHObservable<T> observable, final SCRATCHObservable.Callback<? super T> callback) {
        subscribe(observable, (SCRATCHObservable.Callback<T>) (token, data) -> {
            token.cancel();
            callback.onEvent(token, data);
        });
    }

    /**
     * False only once a connectivity state has said that the device is offline.
     */
    public boolean isReachable() {
        return !Boolean.FALSE.equals(reachable);
    }

    public void showDelayedLoadingIndicator() {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoadingIndicator() {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the main screen as the root of a new task, so the screens before it are cleared.
     */
    public void gotoMainActivity() {
        startActivity(new Intent(this, MainSectionsActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void handleUpNavigation() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            handleUpNavigation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
