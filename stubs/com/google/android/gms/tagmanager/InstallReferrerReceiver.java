// Stand-in for Tag Manager's InstallReferrerReceiver: written from the app's callers; not the original.
package com.google.android.gms.tagmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Plain stand-in for the Tag Manager install-referrer hand-off: there is no Tag Manager in this
 * build, so the referrer is only kept in SharedPreferences.
 */
public class InstallReferrerReceiver extends BroadcastReceiver {
    private static final String PREFERENCES = "tagmanager_install_referrer";

    @Override
    public void onReceive(Context context, Intent intent) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .putString("referrer", intent.getStringExtra("referrer"))
                .apply();
    }
}
