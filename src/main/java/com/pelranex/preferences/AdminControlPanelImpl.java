/*
 * Stores two admin flags, MyOffers QA mode and AllowPreviewContent, as booleans in a key-value
 * storage, and mirrors each one into a behavior subject so observers get the current value and
 * every later change. The constructor seeds each subject from storage, falling back to false when
 * no value is stored. Each setter writes storage and then notifies its subject.
 * isMyOffersQAModeEnabled reads storage directly rather than the subject. Code validation is a
 * plain string comparison against a fixed constant.
 */
package com.pelranex.preferences;

import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public class AdminControlPanelImpl implements AdminControlPanel {

    private static final String ADMIN_MY_OFFERS_QA_MODE_KEY = "admin_myOffersQAMode";
    private static final boolean ADMIN_MY_OFFERS_QA_MODE_DEFAULT = false;

    private static final String ADMIN_ALLOW_PREVIEW_CONTENT_KEY = "admin_AllowPreviewContent";
    private static final boolean ADMIN_ALLOW_PREVIEW_CONTENT_DEFAULT = false;

    private static final String DEBUG_ACTIVATION_CODE = "8572";

    private final SCRATCHKeyValueStorage keyValueStorage;
    private final SCRATCHBehaviorSubject<Boolean> myOffersQAModeObservable;
    private final SCRATCHBehaviorSubject<Boolean> allowPreviewContentObservable;

    public AdminControlPanelImpl(SCRATCHKeyValueStorage keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
        // This must run after keyValueStorage is assigned, because the helper reads from it;
        // seeding earlier would dereference a null field.
        myOffersQAModeObservable = SCRATCHObservables.behaviorSubject(isDebugMyOffersActive());
        allowPreviewContentObservable = SCRATCHObservables.behaviorSubject(getAllowPreviewContent());
    }

    private boolean isDebugMyOffersActive() {
        return keyValueStorage.getBoolean(ADMIN_MY_OFFERS_QA_MODE_KEY, ADMIN_MY_OFFERS_QA_MODE_DEFAULT);
    }

    @Override
    @Nonnull
    public SCRATCHObservable<Boolean> getMyOffersQAModeObservable() {
        return myOffersQAModeObservable;
    }

    @Nonnull
    @Override
    public Boolean isMyOffersQAModeEnabled() {
        return keyValueStorage.getBoolean(ADMIN_MY_OFFERS_QA_MODE_KEY, ADMIN_MY_OFFERS_QA_MODE_DEFAULT);
    }

    @Override
    public void setMyOffersQAMode(boolean enabled) {
        // Storage is written before the subject is notified, so a listener that calls
        // isMyOffersQAModeEnabled from its callback already sees the new value.
        keyValueStorage.putBoolean(ADMIN_MY_OFFERS_QA_MODE_KEY, enabled);
        myOffersQAModeObservable.notifyEvent(enabled);
    }

    private boolean getAllowPreviewContent() {
        return keyValueStorage.getBoolean(ADMIN_ALLOW_PREVIEW_CONTENT_KEY, ADMIN_ALLOW_PREVIEW_CONTENT_DEFAULT);
    }

    @Override
    public void setAllowPreviewContent(boolean enabled) {
        keyValueStorage.putBoolean(ADMIN_ALLOW_PREVIEW_CONTENT_KEY, enabled);
        allowPreviewContentObservable.notifyEvent(enabled);
    }

    @Override
    public boolean validateDebugActivationCode(String debugActivationCodeBeingTested) {
        // The match is exact and case-sensitive, so any extra whitespace or characters fail. The
        // non-null default means a null argument throws NullPointerException.
        return debugActivationCodeBeingTested.equals(DEBUG_ACTIVATION_CODE);
    }

    @Override
    @Nonnull
    public SCRATCHBehaviorSubject<Boolean> getAllowPreviewContentObservable() {
        return allowPreviewContentObservable;
    }
}
