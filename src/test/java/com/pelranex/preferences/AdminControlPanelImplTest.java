/*
 * Checks the admin panel over real shared preferences under Robolectric. The preview-content flag
 * is written to storage and pushed to a subscriber until that subscription is cancelled, and a
 * second panel built over the same storage reads the flag back. The debug activation code must
 * match as an exact string.
 */
package com.pelranex.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.storage.SharedPreferencesKeyValueStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdminControlPanelImplTest {

    /**
     * Every panel built in a test method reads and writes this one storage, so a flag set by one
     * panel is visible to any later panel over it.
     */
    private final SharedPreferencesKeyValueStorage storage = new SharedPreferencesKeyValueStorage(
            RuntimeEnvironment.getApplication().getSharedPreferences("admin", Context.MODE_PRIVATE));

    @Test
    public void previewFlagIsPersistedAndObserved() {
        AdminControlPanelImpl panel = new AdminControlPanelImpl(storage);
        List<Boolean> seen = new ArrayList<>();
        SCRATCHSubscriptionManager subscriptions = new SCRATCHSubscriptionManager();
        // The expected list starts with false before any setter runs, so subscribing must deliver
        // the current value at once.
        panel.getAllowPreviewContentObservable().subscribe(subscriptions, seen::add);

        panel.setAllowPreviewContent(true);
        // Once cancelled, the later false and true are not recorded, but they still reach storage.
        subscriptions.cancel();
        panel.setAllowPreviewContent(false);
        panel.setAllowPreviewContent(true);

        assertEquals(List.of(false, true), seen);
        // A fresh panel finds true, so the flag came from storage and not from the first panel's
        // memory.
        assertTrue(new AdminControlPanelImpl(storage).getAllowPreviewContentObservable().getLastResult());
    }

    @Test
    public void debugCodeMustMatchExactly() {
        AdminControlPanelImpl panel = new AdminControlPanelImpl(storage);

        assertTrue(panel.validateDebugActivationCode("8572"));
        // A leading space makes the code fail, so the input is not trimmed before it is compared.
        assertFalse(panel.validateDebugActivationCode(" 8572"));
        assertFalse(panel.validateDebugActivationCode("1234"));
    }
}
