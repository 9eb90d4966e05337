package com.pelranex.settings;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.BaseActivity;
import com.pelranex.BaseFragment;
import com.pelranex.controller.viewdata.LookUpValueListViewData;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Base of the settings sections' fragments: the host's save action reaches onSaveClicked, the
 * subscriptions made through subscribe and subscribeOnce end when the fragment pauses, and the
 * phone-number and look-up list helpers that the forms share.
 */
public abstract class BaseSettingsSectionFragment extends BaseFragment {

    /**
     * A phone number has ten digits; any digit after them is its extension.
     */
    private static final int PHONE_NUMBER_LENGTH = 10;

    private final SCRATCHSubscriptionManager legacySubscriptionManager = new SCRATCHSubscriptionManager();
    private SCRATCHSubscriptionManager resumeSubscriptionManager = new SCRATCHSubscriptionManager();
    private final List<SCRATCHObservable.Token> tokens = new ArrayList<>();

    public abstract void onSaveClicked();

    @Override
    public void onResume() {
        super.onResume();
        resumeSubscriptionManager = new SCRATCHSubscriptionManager();
        onResume(resumeSubscriptionManager);
    }

    /**
     * The given manager is cancelled when the fragment pauses.
     */
    public void onResume(SCRATCHSubscriptionManager subscriptionManager) {
    }

    @Override
    public void onPause() {
        resumeSubscriptionManager.cancel();
        for (SCRATCHObservable.Token token : tokens) {
            token.cancel();
        }
        tokens.clear();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        legacySubscriptionManager.cancel();
        super.onDestroy();
    }

    /**
     * Lives as long as the fragment, for work that must finish even if the fragment pauses (a save).
     */
    public SCRATCHSubscriptionManager getLegacySubscriptionManager() {
        return legacySubscriptionManager;
    }

    /**
     * Values reach the callback on the main thread, until the fragment pauses.
     */
    public <T> void subscribe(SCRATCHObservable<T> observable, SCRATCHObservable.Callback<? super T> callback) {
        tokens.add(observable.subscribe((SCRATCHObservable.Callback<T>) (token, data) -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (!token.isCancelled()) {
                        callback.onEvent(token, data);
                    }
                });
            }
        }));
    }

    /**
     * Like subscribe, but only the first value is delivered.
     */
    public <T> void subscribeOnce(SCRATCHObservable<T> observable, SCRATCHObservable.Callback<? super T> callback) {
        subscribe(observable, (SCRATCHObservable.Callback<T>) (token, data) -> {
            token.cancel();
            callback.onEvent(token, data);
        });
    }

    /**
     * False only while the host activity knows it is offline.
     */
    public boolean isReachable() {
        BaseActivity baseActivity = getBaseActivity();
        return baseActivity == null || baseActivity.isReachable();
    }

    /**
     * "5145551234" gives "(514) 555-1234", "5145551234123" gives "(514) 555-1234 x123"; a shorter
     * number is returned as its digits.
     */
    public String formatAsPhoneNumber(@Nullable String phoneNumber) {
        String digits = digitsOf(phoneNumber);
        if (digits.length() < PHONE_NUMBER_LENGTH) {
            return digits;
        }
        String formatted = "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6, PHONE_NUMBER_LENGTH);
        return digits.length() > PHONE_NUMBER_LENGTH ? formatted + " x" + digits.substring(PHONE_NUMBER_LENGTH) : formatted;
    }

    /**
     * The first ten digits of the text.
     */
    public String getPhoneNumberFromString(@Nullable String text) {
        String digits = digitsOf(text);
        return digits.length() > PHONE_NUMBER_LENGTH ? digits.substring(0, PHONE_NUMBER_LENGTH) : digits;
    }

    /**
     * The digits after the first ten, or an empty string.
     */
    public String getExtensionFromPhoneNumberString(@Nullable String text) {
        String digits = digitsOf(text);
        return digits.length() > PHONE_NUMBER_LENGTH ? digits.substring(PHONE_NUMBER_LENGTH) : "";
    }

    /**
     * The field offers the list's display names and opens its drop-down when tapped.
     */
    public void setupAutoCompleteField(AutoCompleteTextView field, LookUpValueListViewData values) {
        List<String> names = new ArrayList<>();
        for (LookUpValueListViewData.LookUpValue value : values.getValues()) {
            names.add(value.getDisplayName());
        }
        field.setAdapter(new ArrayAdapter<>(field.getContext(), android.R.layout.simple_dropdown_item_1line, names));
        field.setOnClickListener(view -> field.showDropDown());
    }

    /**
     * The code saved for the shown name, or null when the list is missing or has no such name.
     */
    @Nullable
    public String getSaveValueFromLookupList(@Nullable LookUpValueListViewData values, String displayName) {
        if (values != null) {
            for (LookUpValueListViewData.LookUpValue value : values.getValues()) {
                if (value.getDisplayName().equals(displayName)) {
                    return value.getValue();
                }
            }
        }
        return null;
    }

    private static String digitsOf(@Nullable String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }
}
