/*
 * Saves whether the session token belongs to an anonymous session as one boolean under one storage
 * key. fromStorage returns null when the key is absent, so "nothing saved" differs from a saved
 * false, and clearStorage removes the key so the next read is null again.
 */
package com.pelranex.context.iga;

import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;

import javax.annotation.Nullable;

/**
 * Who holds the session token: the anonymous app session or a signed-in customer.
 */
public class UserIGA {
    /**
     * The presence of this key, not its value, marks that a user was saved.
     */
    private static final String IS_ANONYMOUS = "UserIGAIsAnonymous";

    private final boolean anonymous;

    public UserIGA(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /**
     * Null when no user was saved.
     */
    @Nullable
    public static UserIGA fromStorage(SCRATCHKeyValueStorage storage) {
        if (!storage.contains(IS_ANONYMOUS)) {
            return null;
        }
        return new UserIGA(storage.getBoolean(IS_ANONYMOUS, true));
    }

    public static void clearStorage(SCRATCHKeyValueStorage storage) {
        storage.remove(IS_ANONYMOUS);
    }

    public void save(SCRATCHKeyValueStorage storage) {
        storage.putBoolean(IS_ANONYMOUS, anonymous);
    }

    @Override
    public String toString() {
        return "UserIGA{anonymous=" + anonymous + "}";
    }
}
