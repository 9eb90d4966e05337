/*
 * Shows a splash screen while the app initializes, then opens the login flow's next screen or the
 * main screen once initialization succeeds and at least 1000 ms have passed since the last
 * onResume. On a launch where the storage flag is not yet set, it also reads the install referrer
 * on a background thread and hands it to the Tag Manager receiver on the main thread, storing a
 * flag so later launches skip this. The paused flag is shared by the lifecycle methods and
 * dismissSplash, so a delayed dismissal does nothing once the activity is paused. keyValueStorage
 * must be set before onCreate runs, because checkInstallReferrer reads it there.
 */
package com.pelranex.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.tagmanager.InstallReferrerReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.mirego.coffeeshop.util.concurrent.ThreadUtil;
import com.mirego.scratch.core.logging.SCRATCHLogger;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.account.LoginFlowController;
import com.pelranex.controller.AppInitializationController;
import com.pelranex.controller.ConnectivityController;
import com.pelranex.controller.viewdata.ReachabilityStateViewData;
import com.pelranex.shared.views.ConnectivityBanner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SplashScreenActivity extends BaseActivity {

    private static final String TAG = SplashScreenActivity.class.getName();

    /**
     * Minimum time, in milliseconds, that the splash stays visible, counted from each onResume.
     */
    private static final long SPLASH_MINIMUM_DURATION = 1000;
    /**
     * Storage key for the flag that is set once a referrer has been read; while it is true,
     * checkInstallReferrer does nothing.
     */
    private static final String CHECKED_INSTALL_REFERRER = "checkedInstallReferrer";

    /**
     * Set in onPause and cleared in onResume; dismissSplash checks it so a dismissal scheduled
     * before a pause does not navigate.
     */
    private boolean paused;
    /**
     * A single worker thread for the referrer connection; it is shut down in onDestroy.
     */
    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    /**
     * Filled in by the injector rather than by a constructor.
     */
    LoginFlowController loginFlowController;
    AppInitializationController appInitializationController;
    ConnectivityController connectivityController;
    SCRATCHKeyValueStorage keyValueStorage;

    @BindView(R.id.connectivity_banner)
    ConnectivityBanner connectivityBanner;
    @BindView(net.iga.app.R.id.root)
    View root;

    /**
     * Last reachability state received through onConnectivityStateChange; read when initialization
     * fails to decide whether to show the error snackbar.
     */
    private ReachabilityStateViewData latestReachabilityStateViewData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashsceen);
        ButterKnife.bind(this);

        checkInstallReferrer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // Captured on each resume, so the minimum duration starts over if the user leaves and
        // comes back.
        final long startedAt = System.currentTimeMillis();

        subscribe(appInitializationController.getAppInitializedObservable(), (subscription, appInitializationViewDataState) -> {
            // Only a successful state that is ready and not in maintenance dismisses; a success
            // that is not ready or is in maintenance matches neither branch and waits for the next
            // emission.
            if (appInitializationViewDataState.isSuccess() && appInitializationViewDataState.getResult().isAppReady() && !appInitializationViewDataState.getResult().isInMaintenanceMode()) {
                Log.d(TAG, "App initialized, dismissing splashscreen");
                // Cancelled before dismissing so that a later emission cannot start a second
                // navigation.
                subscription.cancel();

                // Example: if initialization finishes 300 ms after resume, dismissSplash is
                // scheduled 700 ms later on the UI thread; at 1200 ms it runs at once.
                final long timeLapsed = System.currentTimeMillis() - startedAt;
                if (timeLapsed >= SPLASH_MINIMUM_DURATION) {
                    dismissSplash();
                } else {
                    ThreadUtil.runOnUiThread(this::dismissSplash, SPLASH_MINIMUM_DURATION - timeLapsed);
                }

            } else if (!appInitializationViewDataState.isSuccess()) {
                // The banner text is set on every failure, while the snackbar with the error
                // message appears only when the network was last reported reachable.
                connectivityBanner.setText(R.string.no_internet_message);
                if (latestReachabilityStateViewData.isReachable()) {
                    Snackbar.make(root, appInitializationViewDataState.getError().getLocalizedMessage(),
                            Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onConnectivityStateChange(ReachabilityStateViewData reachabilityStateViewData) {
        latestReachabilityStateViewData = reachabilityStateViewData;
    }

    /**
     * When the flag is false, the client is built on the calling thread and its connection is
     * started on the background executor.
     */
    void checkInstallReferrer() {
        if (!keyValueStorage.getBoolean(CHECKED_INSTALL_REFERRER, false)) {
            InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
            backgroundExecutor.execute(() -> getInstallReferrerFromClient(referrerClient));
        }
    }

    /**
     * The result arrives through the listener. Only an OK response reads the referrer, forwards
     * it, logs it and sets the flag. Any other response code, or a RemoteException, ends the
     * connection without setting the flag, so the next launch tries again.
     */
    void getInstallReferrerFromClient(InstallReferrerClient referrerClient) {
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        ReferrerDetails response;
                        try {
                            response = referrerClient.getInstallReferrer();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            referrerClient.endConnection();
                            return;
                        }
                        final String referrerUrl = response.getInstallReferrer();
                        trackInstallReferrerforGTM(referrerUrl);
                        SCRATCHLogger.i(TAG, "Install referrer received from url: " + referrerUrl);
                        keyValueStorage.putBoolean(CHECKED_INSTALL_REFERRER, true);
                        referrerClient.endConnection();
                        break;
                    default:
                        referrerClient.endConnection();
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                // Nothing to do for now
            }
        });
    }

    private void trackInstallReferrerforGTM(String referrerUrl) {
        // Forwards the referrer to the Tag Manager receiver on the main thread.
        (new Handler(getMainLooper())).post(() -> {
            // Builds the referrer broadcast intent with a "referrer" extra and calls the
            // receiver's onReceive directly, as if the system had delivered that broadcast.
            InstallReferrerReceiver installReferrerReceiver = new InstallReferrerReceiver();
            Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
            intent.putExtra("referrer", referrerUrl);
            installReferrerReceiver.onReceive(getApplicationContext(), intent);
        });
    }

    /**
     * Navigates only while resumed. If it is skipped because of a pause, the next onResume
     * subscribes again and can dismiss then.
     */
    private void dismissSplash() {
        if (!paused) {
            // A null intent means the login flow has no screen to show, so the main activity is
            // opened instead.
            final Intent nextIntent = loginFlowController.getNextIntent(this, false);
            if (nextIntent != null) {
                startActivity(nextIntent);
            } else {
                gotoMainActivity();
            }

            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onDestroy() {
        // Stops the executor from accepting new referrer tasks; shutdown does not interrupt a task
        // that is already running.
        backgroundExecutor.shutdown();
        super.onDestroy();
    }

}
