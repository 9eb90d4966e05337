/*
 * Holds the current auth token in memory, publishes every change through an observable, and copies
 * it to and from key-value storage under one fixed key. Both load and setToken notify subscribers.
 * save only writes the token and notifies no one.
 */
package com.pelranex.context;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableImpl;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;

public class AuthenticationInfo {
    private static final String TOKEN = "authToken";

    private String token;

    private SCRATCHObservableImpl<String> tokenObservable = new SCRATCHObservableImpl<>(true);

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        tokenObservable.notifyEvent(token);
    }

    public void load(SCRATCHKeyValueStorage keyValueStorage) {
        // If nothing is stored, the null default becomes the token and is still published to
        // subscribers.
        token = keyValueStorage.getString(TOKEN, null);
        tokenObservable.notifyEvent(token);
    }

    @Override
    public String toString() {
        return "AuthenticationInfo{" +
                ", token='" + token + '\'' +
                '}';
    }

    public SCRATCHObservable<String> getTokenObservable() {
        return tokenObservable;
    }

    public void save(SCRATCHKeyValueStorage keyValueStorage) {
        keyValueStorage.putString(TOKEN, token);
    }
}
