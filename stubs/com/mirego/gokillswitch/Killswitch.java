// Stand-in for the com.mirego.gokillswitch client: written from the app's callers; not the original.
package com.mirego.gokillswitch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for the remote kill-switch service: no kill-switch service is reachable from
 * this build, so every check ends, on the main thread, in the callback's onError().
 */
public class Killswitch {
    public void engage(Activity activity, String key, int timeoutSeconds, KillswitchCallbackAdapter callback) {
        new Handler(Looper.getMainLooper()).post(callback::onError);
    }

    public static class KillswitchCallbackAdapter {
        public void onError() {
        }
    }
}
