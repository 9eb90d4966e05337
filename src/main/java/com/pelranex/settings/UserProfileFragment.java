/*
 * Shows the signed-in user's profile as editable fields and saves the edits. When the fragment
 * resumes, it asks the account controller for a fresh profile and keeps it in `profileViewData`,
 * and `populateFields` copies it into the views and attaches watchers and listeners. The loading
 * dialog appears only if that request is still pending after a short delay. Saving builds an
 * editable copy of the loaded profile from the field contents. A non-empty Air Miles number must
 * pass a remote check before `submitChanges` sends the update. The loaded profile, the pending
 * flag and the watcher flag are the shared state that ties these paths together.
 */
package com.pelranex.settings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.mirego.coffeeshop.util.StringUtil;
import com.mirego.coffeeshop.util.concurrent.ThreadUtil;
import com.mirego.coffeeshop.util.textwatcher.PostalCodeTextWatcher;
import com.mirego.coffeeshop.util.view.ViewHelper;
import com.mirego.scratch.core.event.SCRATCHObservableCallback;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.AndroidScope;
import com.pelranex.Henson;
import com.pelranex.R;
import com.pelranex.account.AirMilesTextWatcher;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.LookUpController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.EditableProfileViewData;
import com.pelranex.controller.viewdata.ProfileViewData;
import com.pelranex.model.airmiles.ValidateAirMilesResult;
import com.pelranex.service.analytics.Screen;
import com.pelranex.shared.LoadingDialog;
import com.pelranex.stores.BaseStoreLocatorActivity;
import com.pelranex.util.AirMilesUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class UserProfileFragment extends BaseSettingsSectionFragment {

    /**
     * Compared with `airMiles.length()`, which is the displayed text including its spaces, so a
     * formatted number such as "1234 5678 901" counts as 13 characters.
     */
    public static final int AIR_MILES_CARD_VALUE_LENGTH = 11;
    LookUpController lookupController;
    AccountController accountController;

    @BindView(R.id.et_first_name)
    EditText firstName;
    @BindView(R.id.et_last_name)
    EditText lastName;
    @BindView(R.id.et_email_address)
    EditText email;
    @BindView(R.id.et_postal_code)
    EditText postalCode;
    @BindView(R.id.et_mobile_number)
    EditText cellNumber;
    @BindView(R.id.et_fax_number)
    EditText faxNumber;
    @BindView(R.id.et_phone_number)
    EditText homeNumber;
    @BindView(R.id.et_office_phone_number)
    EditText officeNumber;
    @BindView(R.id.et_air_miles)
    EditText airMiles;
    @BindView(R.id.et_account_type)
    AutoCompleteTextView accountType;
    @BindView(R.id.et_fav_store)
    EditText favoriteStore;
    @BindView(R.id.change_text)
    TextView changeText;

    /**
     * Scroll container used both as the anchor for every Snackbar and as the view scrolled by
     * `focusOnField`.
     */
    @BindView(net.iga.app.R.id.root)
    ScrollView root;
    /**
     * These ten layouts get the alternate font and upper-cased hints in `setHintTypeFace`.
     */
    @BindViews({ R.id.til_first_name, R.id.til_last_name, R.id.til_account_type, R.id.til_email_address,
            R.id.til_postal_code, R.id.til_phone_number, R.id.til_office_phone_number, R.id.til_mobile_number,
            R.id.til_fax_number, R.id.til_fav_store })
    List<TextInputLayout> textInputLayouts;

    /**
     * One dialog is shared by loading and saving; its text is switched before each use.
     */
    protected LoadingDialog progressDialog;
    /**
     * Both focus flags are read from the arguments in `onCreate` and never cleared, so every
     * resume scrolls and focuses again.
     */
    boolean shouldFocusOnPostalCode;
    boolean shouldFocusOnAirMiles;

    /**
     * Null until the first successful refresh, unless it was restored from saved state. While it
     * is null, `populateFields` does nothing and saving returns early.
     */
    ProfileViewData profileViewData;

    /**
     * True from the start of a refresh until its callback runs; the delayed dialog check reads it
     * to avoid showing a dialog for a request that has already finished.
     */
    private boolean profileRefreshPending;
    /**
     * Reset in `onCreateView` because a new view means new `EditText`s without watchers. Later
     * calls to `populateFields` on the same views must not stack duplicate watchers.
     */
    private boolean textWatchersAdded;

    @Override
    public void onCreate(Bundle savedInstanceState, SCRATCHSubscriptionManager subscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager);
        // Fills `accountController`, `lookupController` and the base-class dependencies; it must
        // run before any refresh or save uses them.
        AndroidScope.get().inject(this);
        progressDialog = new LoadingDialog(getActivity());

        // Without arguments, both focus flags keep their default of false.
        if (getArguments() != null) {
            shouldFocusOnAirMiles = getArguments().getBoolean("focusOnAirMiles");
            shouldFocusOnPostalCode = getArguments().getBoolean("focusOnPostalCode");
        }
    }

    @Override
    public View onCreateView(
            @Nonnull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            SCRATCHSubscriptionManager subscriptionManager) {
        View rootView =
                DataBindingUtil.inflate(inflater, R.layout.fragment_profile_information, container, false).getRoot();
        setHasOptionsMenu(true);
        // Views must be bound before `populateFields` touches them.
        ButterKnife.bind(this, rootView);
        textWatchersAdded = false;
        // Shows a profile kept from saved state right away; when nothing was kept, this is a no-op
        // until the refresh returns.
        populateFields();
        setHintTypeFace(ResourcesCompat.getFont(rootView.getContext(), R.font.alternate_medium));
        return rootView;
    }

    @Override
    public void onResume(SCRATCHSubscriptionManager subscriptionManager) {
        super.onResume(subscriptionManager);
        // The dialog is shown only if, after the delay, no profile is loaded, the refresh has not
        // answered and the fragment is still attached. A fast response therefore never flashes the
        // dialog, and once a profile is loaded later resumes never show it.
        ThreadUtil.runOnUiThread(
                () -> {
                    if (profileViewData == null && profileRefreshPending && isAdded()) {
                        progressDialog.show();
                    }
                },
                500);
        progressDialog.setDialogText(getString(R.string.user_profile_loading));
        // Set before the request starts, so a callback that arrives before the delayed check
        // clears it and suppresses the dialog.
        profileRefreshPending = true;
        refreshProfile(subscriptionManager);

        if (shouldFocusOnPostalCode) {
            // scroll to this view and set focus
            int[] location = new int[2];
            // `location[1]` is the field's vertical position on screen, which `focusOnField` uses
            // as the scroll offset.
            postalCode.getLocationOnScreen(location);
            focusOnField(postalCode, location);
        }

        if (shouldFocusOnAirMiles) {
            // scroll to the top of the page and set focus on this view
            focusOnField(airMiles, new int[] { 0, 0 });
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater, SCRATCHSubscriptionManager subscriptionManager) {
        super.onCreateOptionsMenu(menu, inflater, subscriptionManager);
        // Clearing after the parent call removes every item, including any the parent added, so
        // this screen shows no menu.
        menu.clear();
    }

    /**
     * Only `coordinates[1]` is used. The `Handler` posts to the calling thread's looper and runs
     * 500 ms later, after the layout has had time to settle.
     */
    private void focusOnField(View view, int[] coordinates) {
        // scrolls to the field and requests focus after a short delay
        new Handler().postDelayed(
                () -> {
                    root.scrollTo(0, coordinates[1]);
                    ViewHelper.focusAndShowSoftInput(view);
                },
                500);
    }

    /**
     * Clears the pending flag and dismisses the dialog on every outcome. On success it stores the
     * new profile and refills the fields; on failure it shows the error's localized message.
     */
    protected void refreshProfile(SCRATCHSubscriptionManager subscriptionManager) {
        subscribeOnce(
                accountController.refreshProfile(),
                new SCRATCHObservableCallback<CallbackResultViewData<ProfileViewData>>(subscriptionManager) {
                    @Override
                    public void onEvent(CallbackResultViewData<ProfileViewData> eventData) {
                        profileRefreshPending = false;
                        if (eventData.isSuccess()) {
                            profileViewData = eventData.getResult();
                            populateFields();
                        } else {
                            Snackbar.make(root, eventData.getError().getLocalizedMessage(), Snackbar.LENGTH_SHORT).show();
                        }
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Overwrites every field with the loaded profile, which discards unsaved edits each time a
     * refresh succeeds.
     */
    private void populateFields() {
        if (profileViewData != null) {
            firstName.setText(profileViewData.firstName());
            lastName.setText(profileViewData.lastName());
            email.setText(profileViewData.email());
            postalCode.setText(profileViewData.postalCode());
            cellNumber.setText(formatAsPhoneNumber(profileViewData.cellNumber()));
            // The number and its extension are joined as plain strings before formatting; for
            // example, "5145550100" and "12" give "514555010012".
            faxNumber.setText(
                    formatAsPhoneNumber(profileViewData.faxNumber() + profileViewData.faxNumberExtension()));
            homeNumber.setText(
                    formatAsPhoneNumber(profileViewData.homeNumber() + profileViewData.homeNumberExtension()));
            officeNumber.setText(
                    formatAsPhoneNumber(profileViewData.officeNumber() + profileViewData.officeNumberExtension()));
            favoriteStore.setText(profileViewData.favoriteStoreName());
            airMiles.setText(AirMilesUtil.formatCardNumberWithSpaces(profileViewData.airMilesCardNumber()));

            // Phone watchers are attached only on the first fill of these views; the flag itself
            // is set below together with the postal and Air Miles watchers.
            if (!textWatchersAdded) {
                setPhoneNumberTextWatchers();
            }
            // These calls run on every fill; each one replaces the previous listener or adapter
            // instead of adding another.
            setFavoriteStoreClickListener();
            setAccountTypeClickListener();
            initializeAccountType();

            if (!textWatchersAdded) {
                postalCode.addTextChangedListener(new PostalCodeTextWatcher(true));
                airMiles.addTextChangedListener(new AirMilesTextWatcher());
                textWatchersAdded = true;
            }
        }
    }

    /**
     * Each hint is upper-cased in place, and a layout without a hint gets an empty one.
     */
    private void setHintTypeFace(Typeface hintTypeface) {
        for (TextInputLayout layout : textInputLayouts) {
            layout.setTypeface(hintTypeface);
            String uppercaseHint = layout.getHint() != null ? layout.getHint().toString().toUpperCase() : "";
            layout.setHint(uppercaseHint);
        }
    }

    private void setPhoneNumberTextWatchers() {
        cellNumber.addTextChangedListener(new CustomPhoneTextWatcherAdapter(cellNumber));
        faxNumber.addTextChangedListener(new CustomPhoneTextWatcherAdapter(faxNumber));
        homeNumber.addTextChangedListener(new CustomPhoneTextWatcherAdapter(homeNumber));
        officeNumber.addTextChangedListener(new CustomPhoneTextWatcherAdapter(officeNumber));
    }

    private void setFavoriteStoreClickListener() {
        // Both the store field and the "change" text open the store locator in selection mode.
        View.OnClickListener onClickListener = view -> startActivity(
                Henson.with(getActivity())
                        .gotoStoreLocatorActivity()
                        .fromModule(BaseStoreLocatorActivity.Module.OTHER)
                        .storeSelectionMode(true)
                        .build());

        favoriteStore.setOnClickListener(onClickListener);
        changeText.setOnClickListener(onClickListener);
    }

    private void setAccountTypeClickListener() {
        // The order is fixed: the business label is at index 0 and the personal label at index 1.
        List<String> accountTypes = new ArrayList<>();
        accountTypes.add(getActivity().getString(R.string.user_profile_account_type_business));
        accountTypes.add(getActivity().getString(R.string.user_profile_account_type_personal));

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, accountTypes);
        accountType.setAdapter(adapter);
        accountType.setOnClickListener(view -> accountType.showDropDown());
    }

    /**
     * Maps the profile's enum to its label: `PERSONAL` gives the personal label, and any other
     * non-null value gives the business label. A null type leaves the field untouched.
     */
    private void initializeAccountType() {
        if (profileViewData.accountType() != null) {
            String userAccount;

            if (profileViewData.accountType() == ProfileViewData.AccountType.PERSONAL) {
                userAccount = getActivity().getString(R.string.user_profile_account_type_personal);
            } else {
                userAccount = getActivity().getString(R.string.user_profile_account_type_business);
            }

            // Finds the label's index in the adapter, selects and shows it, then installs a fresh
            // two-entry adapter and click listener; the loop stops at the first match.
            for (int i = 0; i < accountType.getAdapter().getCount(); i++) {
                if (accountType.getAdapter().getItem(i).equals(userAccount)) {
                    accountType.setListSelection(i);
                    accountType.setText(userAccount);
                    setAccountTypeClickListener();
                    return;
                }
            }
        }
    }

    /**
     * Wired to the save button by the view binding, which debounces clicks.
     */
    @OnClick(R.id.stick_save)
    public void saveProfile() {
        onSaveClicked();
    }

    @Override
    public void onSaveClicked() {
        saveProfileModifications(getLegacySubscriptionManager());
    }

    /**
     * Always closes the keyboard at the end, right away, without waiting for the validation or
     * update callbacks.
     */
    private void saveProfileModifications(SCRATCHSubscriptionManager subscriptionManager) {
        // Nothing can be saved before a profile has loaded, because the edit object is built from
        // it.
        if (profileViewData == null) {
            return;
        }

        progressDialog.setDialogText(getString(R.string.user_profile_saving));
        // Edits are applied on top of the object returned by the loaded profile.
        EditableProfileViewData submittedData = profileViewData.createEditableProfileViewData();

        // Required fields. Will submit these right away, even if empty to clear the field.
        submittedData.setFirstName(firstName.getText().toString());
        submittedData.setLastName(lastName.getText().toString());

        // Optional fields. These aren't submitted if they are empty.
        if (editTextHasInput(postalCode)) {
            submittedData.setPostalCode(postalCode.getText().toString());
        }

        if (editTextHasInput(cellNumber)) {
            // Phone fields are split back into a number and an extension from the displayed,
            // formatted text.
            submittedData.setCellNumber(getPhoneNumberFromString(cellNumber.getText().toString()));
        }

        if (editTextHasInput(faxNumber)) {
            submittedData.setFaxNumber(getPhoneNumberFromString(faxNumber.getText().toString()));
            submittedData.setFaxNumberExtension(getExtensionFromPhoneNumberString(faxNumber.getText().toString()));
        }

        if (editTextHasInput(homeNumber)) {
            submittedData.setHomeNumber(getPhoneNumberFromString(homeNumber.getText().toString()));
            submittedData.setHomeNumberExtension(getExtensionFromPhoneNumberString(homeNumber.getText().toString()));
        }

        if (editTextHasInput(officeNumber)) {
            submittedData.setOfficeNumber(getPhoneNumberFromString(officeNumber.getText().toString()));
            submittedData.setOfficeNumberExtension(
                    getExtensionFromPhoneNumberString(officeNumber.getText().toString()));
        }

        if (editTextHasInput(airMiles)) {
            // Stores the raw text with its spaces. The validated branch below replaces it with the
            // space-free number before submitting.
            submittedData.setAirMilesCardNumber(airMiles.getText().toString());
        }

        // The account type is chosen by comparing the field text with the two localized labels;
        // any other text, including an empty field, becomes `UNKNOWN`.
        if (getActivity().getString(R.string.user_profile_account_type_personal)
                .equals(accountType.getText().toString())) {
            submittedData.setAccountType(ProfileViewData.AccountType.PERSONAL);
        } else if (getActivity()
                .getString(R.string.user_profile_account_type_business)
                .equals(accountType.getText().toString())) {
            submittedData.setAccountType(ProfileViewData.AccountType.BUSINESS);
        } else {
            submittedData.setAccountType(ProfileViewData.AccountType.UNKNOWN);
        }

        // If the field is empty, save profile as usual
        // Otherwise, only submit the air miles change after validating it.
        if (airMiles.getText() == null || airMiles.getText().toString().equals("")) {
            submitChanges(subscriptionManager, submittedData);
        } else {
            // Removes every space; for example, "1234 5678 901" becomes "12345678901".
            final String airMilesCardNumber = sanitizeAirMilesNumber(airMiles.getText().toString());
            // Text shorter than 11 characters shows the card error and returns without submitting
            // anything, so changes to other fields are not saved either.
            if (airMiles.length() >= AIR_MILES_CARD_VALUE_LENGTH) {
                progressDialog.show();
                // Validates the card against the loaded profile's email, not against the email
                // field's current text.
                subscribe(
                        accountController.validateAirMilesCardNumber(airMilesCardNumber, profileViewData.email()),
                        new SCRATCHObservableCallback<CallbackResultViewData<ValidateAirMilesResult>>(
                                subscriptionManager) {
                            @Override
                            public void onEvent(CallbackResultViewData<ValidateAirMilesResult> eventData) {
                                // The profile is submitted only when the call succeeds and reports
                                // the card as valid. In every other case the dialog is hidden and
                                // nothing is sent.
                                if (eventData.isSuccess() && eventData.getResult().isValid()) {
                                    submittedData.setAirMilesCardNumber(airMilesCardNumber);
                                    submitChanges(subscriptionManager, submittedData);
                                } else {
                                    progressDialog.hide();
                                    Snackbar.make(
                                                    root,
                                                    getResources()
                                                            .getString(R.string.air_miles_invalid_card_error),
                                                    Snackbar.LENGTH_LONG)
                                            .show();
                                }
                            }
                        });
            } else {
                Snackbar.make(root, getResources().getString(R.string.air_miles_invalid_card_error), Snackbar.LENGTH_LONG)
                        .show();
            }
        }

        ViewHelper.closeSoftInput(getActivity());
    }

    /**
     * Null passes through unchanged; other text loses every space.
     */
    private String sanitizeAirMilesNumber(String airMilesCardNumbersWithSpace) {
        return airMilesCardNumbersWithSpace == null ? null : airMilesCardNumbersWithSpace.replace(" ", "");
    }

    /**
     * An invalid edit never reaches the controller. Instead, a message is shown for the first
     * failing check among first name, last name and postal code. If validation fails only for
     * another reason, no message appears.
     */
    private void submitChanges(@Nonnull SCRATCHSubscriptionManager subscriptionManager,
            EditableProfileViewData submittedData) {
        if (submittedData.isValid()) {
            progressDialog.show();
            subscribe(
                    accountController.updateProfile(submittedData),
                    new SCRATCHObservableCallback<CallbackResultViewData<ProfileViewData>>(subscriptionManager) {
                        @Override
                        public void onEvent(CallbackResultViewData<ProfileViewData> eventData) {
                            // The dialog closes before the result message so the Snackbar is not
                            // hidden behind it.
                            progressDialog.dismiss();
                            if (eventData.isSuccess()) {
                                Snackbar.make(root, R.string.user_profile_updated, Snackbar.LENGTH_LONG).show();
                            } else {
                                Snackbar.make(root, R.string.callback_error_update_customer_profile, Snackbar.LENGTH_LONG)
                                        .show();
                            }
                        }
                    });
        } else {
            progressDialog.dismiss();

            if (!submittedData.isFirstNameValid()) {
                Snackbar.make(root, getResources().getString(R.string.create_account_error_first_name), Snackbar.LENGTH_LONG)
                        .show();
            } else if (!submittedData.isLastNameValid()) {
                Snackbar.make(root, getResources().getString(R.string.create_account_error_last_name), Snackbar.LENGTH_LONG)
                        .show();
            } else if (!submittedData.isPostalCodeValid()) {
                Snackbar.make(root, getResources().getString(R.string.create_account_error_postal_code), Snackbar.LENGTH_LONG)
                        .show();
            }
        }
    }

    private boolean editTextHasInput(EditText editText) {
        return !StringUtil.isNullOrEmpty(editText.getText().toString());
    }

    @Override
    public void trackScreenView() {
        // Reports this screen as `UserProfile` to analytics.
        analyticsController.trackScreenView(Screen.UserProfile);
    }
}
