// Stand-in for the Branch SDK (io.branch.referral): written from the app's callers; not the original.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Plain stand-in for the Branch deep-link service: no Branch service is reachable from this
 * build, so each session start ends, on the main thread, with no referring parameters and an
 * error.
 */
public class Branch {
    private Branch() {
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder();
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    /**
     * Describes one session start. (Name chosen for the stand-in.)
     */
    public static class InitSessionBuilder {
        private BranchReferralInitListener callback;

        InitSessionBuilder() {
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            return this;
        }

        public void init() {
            finish();
        }

        public void reInit() {
            finish();
        }

        private void finish() {
            final BranchReferralInitListener listener = callback;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() ->
                        listener.onInitFinished(null, new BranchError("No Branch service in this build")));
            }
        }
    }
}
