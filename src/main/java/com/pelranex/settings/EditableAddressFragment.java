/*
 * Creates a new address or edits an existing one, using the input fields of BaseAddressFragment.
 * onCreate injects the dependencies and arguments, and these set the mode: a null
 * currentAddressViewData means create, anything else means edit with a delete button. onResume
 * sets up, fills and activates the fields. onSaveClicked collects them into an
 * EditableAddressViewData, checks it locally and sends it to AddressBookController as a create or
 * an update. Each request is answered through a one-shot subscription: success leaves the screen,
 * failure shows the error in a Snackbar.
 */
package com.pelranex.settings;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.mikepenz.materialdrawer.util.KeyboardUtil;
import com.mirego.scratch.core.event.SCRATCHObservableCallback;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.AndroidScope;
import com.pelranex.R;
import com.pelranex.controller.AddressBookController;
import com.pelranex.controller.viewdata.AddressViewData;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.EditableAddressViewData;
import com.pelranex.model.NoResults;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class EditableAddressFragment extends BaseAddressFragment {
    /**
     * Intent extra key under which setAddressViewDataResult returns the saved address to the host
     * activity, for created and updated addresses alike.
     */
    public static final String CREATE_ADDRESS_KEY = "createAddress";

    /**
     * These TextInputLayout wrappers are used only to show or clear the required-field error;
     * onSaveClicked reads the typed text from the base class's inner fields.
     */
    @BindView(R.id.til_address_name)
    TextInputLayout tilAddressName;
    @BindView(R.id.til_first_name)
    TextInputLayout tilFirstName;
    @BindView(R.id.til_last_name)
    TextInputLayout tilLastName;
    @BindView(R.id.til_address)
    TextInputLayout tilAddress;
    @BindView(R.id.til_city)
    TextInputLayout tilCity;
    @BindView(R.id.til_province)
    TextInputLayout tilProvince;
    @BindView(R.id.til_country)
    TextInputLayout tilCountry;
    @BindView(R.id.til_phone_number)
    TextInputLayout tilPhoneNumber;
    @BindView(R.id.til_postal_code)
    TextInputLayout tilPostalCode;
    /**
     * Hidden together with tilAddressType in onViewCreated when hideAddressType is true.
     */
    @BindView(R.id.address_type_separator)
    View addressTypeSeparator;
    @BindView(R.id.til_address_type)
    View tilAddressType;
    /**
     * Address being edited, taken from the arguments. Null means create mode: delete is hidden and
     * save calls createAddress instead of updateAddress.
     */
    AddressViewData currentAddressViewData;
    /**
     * Boxed flag from the required argument. onViewCreated unboxes it, so it must be injected in
     * onCreate before the view is created. injectArguments stores a primitive boolean, so it is
     * never null once injected.
     */
    Boolean hideAddressType;

    /**
     * Set by EditableAddressFragment_ItchInjector.
     */
    AddressBookController addressBookController;

    @Override
    public void onCreate(Bundle savedInstanceState, @Nonnull SCRATCHSubscriptionManager scratchSubscriptionManager) {
        super.onCreate(savedInstanceState, scratchSubscriptionManager);
        // Dependencies and then arguments are injected here, before any view callback reads
        // addressBookController, hideAddressType or currentAddressViewData.
        AndroidScope.get().inject(this);
        FragmentArgs.inject(this);
    }

    @Override
    public void onResume(@Nonnull SCRATCHSubscriptionManager scratchSubscriptionManager) {
        super.onResume(scratchSubscriptionManager);
        addressContainer.setVisibility(View.VISIBLE);

        setupFields(scratchSubscriptionManager);
        if (currentAddressViewData == null) {
            delete.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.VISIBLE);
            // Delete is offered only when editing. Without a connection the click shows a
            // no-internet Snackbar instead of the confirmation dialog.
            delete.setOnClickListener(view -> {
                if (isReachable()) {
                    new MaterialDialog.Builder(getContext())
                            .title(R.string.user_profile_delete_address_title)
                            .content(R.string.user_profile_delete_address_confirmation)
                            .onPositive((dialog, which) -> {
                                // Checked again because the field can change between showing the
                                // dialog and confirming it. The delete uses the subscription
                                // manager passed to this onResume.
                                if (currentAddressViewData != null) deleteAddress(scratchSubscriptionManager);
                            })
                            .onNegative((dialog, which) -> dialog.dismiss())
                            .negativeText(getString(R.string.cancel))
                            .positiveText(getString(R.string.action_delete))
                            .cancelable(true)
                            .theme(Theme.LIGHT)
                            .cancelListener(DialogInterface::dismiss)
                            .show();
                } else {
                    Snackbar.make(getView(), R.string.no_internet_message, Snackbar.LENGTH_SHORT).show();
                }
            });
        }

        // The set-as selector always starts from null, even when editing, while country and
        // province are initialized from the current address.
        populateFields(currentAddressViewData);
        initializeSetAs(null);
        initializeCountry(currentAddressViewData, true, scratchSubscriptionManager);
        initializeProvince(currentAddressViewData, true, scratchSubscriptionManager);
        activateFields();
    }

    private void deleteAddress(@Nonnull SCRATCHSubscriptionManager scratchSubscriptionManager) {
        // On success the screen goes back without setting an activity result, unlike a successful
        // save.
        subscribeOnce(addressBookController.deleteAddress(currentAddressViewData), new SCRATCHObservableCallback<CallbackResultViewData<NoResults>>(scratchSubscriptionManager) {
            @Override
            protected void onEvent(CallbackResultViewData<NoResults> result) {
                if (result.isSuccess()) {
                    getActivity().onBackPressed();
                } else {
                    // The controller's error message is shown as is, and the fragment stays open
                    // so the user can try again.
                    Snackbar.make(getView(), result.getError().getLocalizedMessage(), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        return super.onCreateView(inflater, container, savedInstanceState, subscriptionManager);
    }

    @Override
    public void onViewCreated(@Nonnull View view, Bundle savedInstanceState, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager);
        // Hides the address-type row and its separator together, so no stray divider is left
        // behind.
        if (hideAddressType) {
            tilAddressType.setVisibility(View.GONE);
            addressTypeSeparator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveClicked() {
        // A blocking spinner covers the whole save. On the invalid branch below it is dismissed at
        // once, without any request being sent.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(getActivity().getResources().getString(R.string.address_book_saving_content));
        progressDialog.show();

        KeyboardUtil.hideKeyboard(getActivity());
        showDelayedLoadingIndicator();

        // The mode chosen here also decides below whether updateAddress or createAddress is
        // called.
        EditableAddressViewData addressViewData = (currentAddressViewData != null) ? currentAddressViewData.editableCopy() : addressBookController.createEmptyAddress();
        addressViewData.setName(addressName.getText().toString());
        addressViewData.setFirstName(firstName.getText().toString());
        addressViewData.setLastName(lastName.getText().toString());
        addressViewData.setLine1(address.getText().toString());
        addressViewData.setCity(city.getText().toString());
        addressViewData.setPostalCode(postalCode.getText().toString());
        // Province and country are not stored as the displayed text: getSaveValueFromLookupList
        // maps that text through the provinces and countries lists into the region and country
        // codes.
        addressViewData.setRegionCode(getSaveValueFromLookupList(provinces, province.getText().toString()));
        addressViewData.setCountryCode(getSaveValueFromLookupList(countries, country.getText().toString()));
        // The phone number and its extension are both split out of the text of the single phone
        // field.
        addressViewData.setPhoneNumber(getPhoneNumberFromString(phoneNumber.getText().toString()));
        addressViewData.setPhoneExtension(getExtensionFromPhoneNumberString(phoneNumber.getText().toString()));

        // Each address type sets the two preferred flags: BILLING sets only billing, SHIPPING only
        // shipping, BOTH sets both and NONE sets neither.
        switch (getAddressTypeFromString(setAs.getText().toString())) {
            case NONE:
                addressViewData.setIsPreferredBilling(false);
                addressViewData.setIsPreferredShipping(false);
                break;
            case BILLING:
                addressViewData.setIsPreferredBilling(true);
                addressViewData.setIsPreferredShipping(false);
                break;
            case SHIPPING:
                addressViewData.setIsPreferredBilling(false);
                addressViewData.setIsPreferredShipping(true);
                break;
            case BOTH:
                addressViewData.setIsPreferredBilling(true);
                addressViewData.setIsPreferredShipping(true);
                break;
        }

        // Validation happens before any request. If it fails, nothing is sent and each invalid
        // field is marked.
        if (addressViewData.isValid()) {
            // Clears errors left by an earlier failed attempt before the request goes out.
            hideAllErrors();

            if (currentAddressViewData != null) {
                // Both requests subscribe with getLegacySubscriptionManager rather than a
                // lifecycle manager passed in as a parameter.
                subscribeOnce(addressBookController.updateAddress(addressViewData), new SCRATCHObservableCallback<CallbackResultViewData<AddressViewData>>(getLegacySubscriptionManager()) {
                    @Override
                    public void onEvent(CallbackResultViewData<AddressViewData> result) {
                        handleResult(result);
                        // The progress dialog is dismissed after the result is handled, on success
                        // and on failure alike.
                        progressDialog.dismiss();
                    }
                });
            } else {
                subscribeOnce(addressBookController.createAddress(addressViewData), new SCRATCHObservableCallback<CallbackResultViewData<AddressViewData>>(getLegacySubscriptionManager()) {
                    @Override
                    public void onEvent(CallbackResultViewData<AddressViewData> result) {
                        handleResult(result);
                        progressDialog.dismiss();
                    }
                });
            }
        } else {
            // Fields are highlighted first, then a general message tells the user that required
            // fields are missing.
            highlightFieldsWithErrorsAndPopMessage(addressViewData);
            Snackbar.make(getView(), getResources().getString(R.string.address_fields_missing), Snackbar.LENGTH_LONG).show();
            progressDialog.dismiss();
        }
    }

    /**
     * Stops the loading indicator that onSaveClicked started. On success the result is set before
     * the back press, because an activity's result is delivered when it finishes.
     */
    private void handleResult(CallbackResultViewData<AddressViewData> result) {
        hideLoadingIndicator();
        if (result.isSuccess()) {
            setAddressViewDataResult(getActivity(), result.getResult());
            getActivity().onBackPressed();
        } else {
            Snackbar.make(getView(), result.getError().getLocalizedMessage(), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * The result is RESULT_OK with the address under CREATE_ADDRESS_KEY.
     */
    private void setAddressViewDataResult(Activity activity, AddressViewData addressViewData) {
        Intent intent = new Intent();
        intent.putExtra(CREATE_ADDRESS_KEY, addressViewData);
        activity.setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Each of the nine fields is marked by its own check, and valid ones are cleared. Errors
     * therefore disappear from fields the user has fixed even while other fields are still wrong.
     */
    private void highlightFieldsWithErrorsAndPopMessage(EditableAddressViewData addressViewData) {

        validateField(tilAddressName, addressViewData.isAddressNameValid());
        validateField(tilFirstName, addressViewData.isFirstNameValid());
        validateField(tilLastName, addressViewData.isLastNameValid());
        validateField(tilAddress, addressViewData.isLine1Valid());
        validateField(tilCity, addressViewData.isCityValid());
        validateField(tilPostalCode, addressViewData.isPostalCodeValid());
        validateField(tilProvince, addressViewData.isRegionCodeValid());
        validateField(tilCountry, addressViewData.isCountryCodeValid());
        validateField(tilPhoneNumber, addressViewData.isPhoneNumberValid());
    }

    /**
     * Covers the same nine layouts as highlightFieldsWithErrorsAndPopMessage; a field added to one
     * list belongs in the other too.
     */
    private void hideAllErrors() {
        List<TextInputLayout> errorFields = new ArrayList<>();
        errorFields.add(tilAddressName);
        errorFields.add(tilFirstName);
        errorFields.add(tilLastName);
        errorFields.add(tilAddress);
        errorFields.add(tilCity);
        errorFields.add(tilPostalCode);
        errorFields.add(tilProvince);
        errorFields.add(tilCountry);
        errorFields.add(tilPhoneNumber);

        for (TextInputLayout input : errorFields) {
            input.setError(null);
            input.setErrorEnabled(false);
        }
    }

    /**
     * Turning the error off also removes the space TextInputLayout keeps for it under the input.
     * Error display is enabled before the message is set.
     */
    private void validateField(TextInputLayout inputLayout, boolean condition) {
        if (condition) {
            inputLayout.setError(null);
            inputLayout.setErrorEnabled(false);
        } else {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError(getResources().getString(com.pelranex.R.string.user_profile_address_required_field));
        }
    }
}
