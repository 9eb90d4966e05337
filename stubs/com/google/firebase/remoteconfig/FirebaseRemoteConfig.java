// Stand-in for Firebase Remote Config: written from the app's callers; not the original.
package com.google.firebase.remoteconfig;

/**
 * Plain stand-in for the remote configuration service: no values are fetched in this build, so
 * every key reads as unset: "" for strings, 0 for numbers, false for booleans.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return "";
    }

    public long getLong(String key) {
        return 0L;
    }

    public double getDouble(String key) {
        return 0.0;
    }

    public boolean getBoolean(String key) {
        return false;
    }
}
