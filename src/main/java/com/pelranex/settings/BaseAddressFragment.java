/*
 * Shows an address form. onCreateView inflates the layout, binds the views, injects the address
 * book and lookup controllers, and locks the text fields. It then asks the address book controller
 * to fetch addresses and keeps the list it reads back, or shows an add-address prompt when that
 * list is empty. Subclasses fill the form with populateFields, initializeCountry and
 * initializeProvince, which match stored country and region codes against the lookup lists, and
 * they switch editing with activateFields and deactivateFields. The controllers and the writeable
 * field list are only set inside onCreateView, so methods that use them must not run before it.
 */
package com.pelranex.settings;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirego.coffeeshop.util.textwatcher.PostalCodeTextWatcher;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservableCallback;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.pelranex.AndroidScope;
import com.pelranex.Henson;
import com.pelranex.R;
import com.pelranex.controller.AddressBookController;
import com.pelranex.controller.LookUpController;
import com.pelranex.controller.viewdata.AddressViewData;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.LookUpValueListViewData;
import com.pelranex.model.NoResults;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class BaseAddressFragment extends BaseSettingsSectionFragment
{
    /**
     * Both controllers are assigned by injection during onCreateView and stay null until then.
     */
    AddressBookController addressBookController;
    LookUpController lookUpController;

    @BindView(R.id.address_container)
    LinearLayout addressContainer;
    @BindView(R.id.et_address_name)
    EditText addressName;
    @BindView(R.id.et_first_name)
    EditText firstName;
    @BindView(R.id.et_last_name)
    EditText lastName;
    @BindView(R.id.et_address)
    EditText address;
    @BindView(R.id.et_city)
    EditText city;
    @BindView(R.id.et_postal_code)
    EditText postalCode;

    @BindView(R.id.et_address_type)
    AutoCompleteTextView setAs;

    @BindView(R.id.et_country)
    AutoCompleteTextView country;

    @BindView(R.id.et_province)
    AutoCompleteTextView province;

    @BindView(R.id.et_phone_number)
    EditText phoneNumber;

    @BindView(R.id.address_delete)
    Button delete;

    @BindView(R.id.empty_view)
    View emptyView;

    /**
     * These hold the last list from a successful lookup, are replaced on each later success, and
     * stay null until the first one.
     */
    protected LookUpValueListViewData provinces;
    protected LookUpValueListViewData countries;

    /**
     * Assigned only when the list read after a fetch is not empty; otherwise it keeps its previous
     * value.
     */
    protected List<AddressViewData> addressViewDataList;
    /**
     * Holds the plain text inputs that are toggled together. The three drop-down fields and the
     * delete button are not in it.
     */
    private List<EditText> writeableFields;

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, SCRATCHSubscriptionManager subscriptionManager)
    {
        final View fragmentView = inflater.inflate(R.layout.fragment_profile_address, container, false);
        // Binding must come before initFieldsList and the visibility calls below, because they
        // read the bound fields.
        ButterKnife.bind(this, fragmentView);

        AndroidScope.get().inject(this);

        // The list has to exist before deactivateFields iterates over it.
        initFieldsList();
        deactivateFields();
        addressContainer.setVisibility(View.GONE);

        postalCode.addTextChangedListener(new PostalCodeTextWatcher(true));

        delete.setVisibility(View.GONE);

        // The fetch event is not inspected. Once it fires, whatever getAddresses emits next is
        // taken as the address list.
        subscribe(addressBookController.fetchAddresses(), new SCRATCHObservableCallback<CallbackResultViewData<NoResults>>(subscriptionManager)
        {
            @Override
            public void onEvent(final CallbackResultViewData<NoResults> eventData)
            {
                subscribeOnce(addressBookController.getAddresses(), new SCRATCHObservableCallback<List<AddressViewData>>(subscriptionManager)
                {
                    @Override
                    public void onEvent(List<AddressViewData> addressViewDataList)
                    {
                        // An empty list leaves addressViewDataList unchanged and shows the
                        // add-address prompt instead.
                        if (SCRATCHCollectionUtils.isNotEmpty(addressViewDataList))
                        {
                            BaseAddressFragment.this.addressViewDataList = addressViewDataList;
                        }
                        else
                        {
                            showAddAddressCTA();
                        }
                    }
                });
            }
        });

        return fragmentView;
    }

    protected void showAddAddressCTA()
    {
        // The prompt is skipped for EditableAddressFragment instances. Otherwise, tapping the
        // empty view starts the edit address activity with hideAddressType set to false.
        if (!(this instanceof EditableAddressFragment))
        {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setOnClickListener(view -> startActivity(Henson.with(getActivity()).gotoEditAddressActivity().hideAddressType(false).build()));
        }
    }

    private void initFieldsList()
    {
        // The order is name, first name, last name, address, postal code, city, phone; the
        // activate and deactivate loops follow it.
        writeableFields = new ArrayList<>();

        writeableFields.add(addressName);
        writeableFields.add(firstName);
        writeableFields.add(lastName);
        writeableFields.add(address);
        writeableFields.add(postalCode);
        writeableFields.add(city);
        writeableFields.add(phoneNumber);
    }

    protected void setupFields(SCRATCHSubscriptionManager subscriptionManager)
    {
        // Each call adds one more phone text watcher and requests both lookup lists again.
        phoneNumber.addTextChangedListener(new CustomPhoneTextWatcherAdapter(phoneNumber));
        setProvinceClickListener(subscriptionManager);
        setCountryClickListener(subscriptionManager);
    }

    /**
     * No click listener is set here. It takes one provinces result and, on success, stores it and
     * installs it as the province drop-down's suggestions; a failed result is ignored.
     */
    protected void setProvinceClickListener(SCRATCHSubscriptionManager subscriptionManager)
    {
        subscribeOnce(lookUpController.getProvinces(), new SCRATCHObservableCallback<CallbackResultViewData<LookUpValueListViewData>>(subscriptionManager)
        {
            @Override
            public void onEvent(CallbackResultViewData<LookUpValueListViewData> eventData)
            {
                if (eventData.isSuccess())
                {
                    provinces = eventData.getResult();
                    setupAutoCompleteField(province, eventData.getResult());
                }
            }
        });
    }

    protected void setCountryClickListener(SCRATCHSubscriptionManager subscriptionManager)
    {
        // Same as for provinces: one countries result is stored and attached to the country
        // drop-down on success, and a failure is ignored.
        subscribeOnce(lookUpController.getCountries(), new SCRATCHObservableCallback<CallbackResultViewData<LookUpValueListViewData>>(subscriptionManager)
        {
            @Override
            public void onEvent(CallbackResultViewData<LookUpValueListViewData> eventData)
            {
                if (eventData.isSuccess())
                {
                    countries = eventData.getResult();
                    setupAutoCompleteField(country, eventData.getResult());
                }
            }
        });
    }

    protected void initializeCountry(AddressViewData currentAddressViewData, boolean makeClickable, SCRATCHSubscriptionManager subscriptionManager)
    {
        // Nothing happens when the address or its country code is null.
        if (currentAddressViewData != null && currentAddressViewData.getCountryCode() != null)
        {
            subscribeOnce(lookUpController.getCountries(), new SCRATCHObservableCallback<CallbackResultViewData<LookUpValueListViewData>>(subscriptionManager)
            {
                @Override
                public void onEvent(final CallbackResultViewData<LookUpValueListViewData> eventData)
                {
                    if (eventData.isSuccess())
                    {
                        countries = eventData.getResult();

                        // The loop scans for the entry whose value equals the country code. For
                        // example, a match at index 2 selects position 2 and shows that entry's
                        // display name. If no entry matches, the field is left unchanged.
                        for (int i = 0; i < countries.getValues().size(); i++)
                        {
                            if (countries.getValues().get(i).getValue().equals(currentAddressViewData.getCountryCode()))
                            {
                                country.setListSelection(i);
                                country.setText(countries.getValues().get(i).getDisplayName());
                                // With makeClickable, the countries are requested once more so
                                // that the drop-down gets its suggestion list.
                                if (makeClickable)
                                    setCountryClickListener(subscriptionManager);

                                // The first match wins, and later entries are not checked.
                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    protected void initializeProvince(AddressViewData currentAddressViewData, boolean makeClickable, SCRATCHSubscriptionManager subscriptionManager)
    {
        // Works like initializeCountry, but uses the region code and the provinces list, and
        // nothing happens when the address or its region code is null.
        if (currentAddressViewData != null && currentAddressViewData.getRegionCode() != null)
        {
            subscribeOnce(lookUpController.getProvinces(), new SCRATCHObservableCallback<CallbackResultViewData<LookUpValueListViewData>>(subscriptionManager)
            {
                @Override
                public void onEvent(final CallbackResultViewData<LookUpValueListViewData> eventData)
                {
                    if (eventData.isSuccess())
                    {
                        provinces = eventData.getResult();

                        for (int i = 0; i < provinces.getValues().size(); i++)
                        {
                            if (provinces.getValues().get(i).getValue().equals(currentAddressViewData.getRegionCode()))
                            {
                                province.setListSelection(i);
                                province.setText(provinces.getValues().get(i).getDisplayName());
                                if (makeClickable)
                                    setProvinceClickListener(subscriptionManager);

                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    protected void initializeSetAs(AddressViewData addressViewData)
    {
        // This only runs while the field is empty, so a later call, such as the one from
        // populateFields, never replaces a type that is already shown.
        if (SCRATCHStringUtils.isNullOrEmpty(setAs.getText().toString()))
        {
            // Positions 0 to 3 are none, billing, shipping and both, matching the indices chosen
            // below and the AddressType order.
            List<String> addressTypes = new ArrayList<>();
            addressTypes.add(getContext().getString(R.string.user_profile_address_set_as_none));
            addressTypes.add(getContext().getString(R.string.user_profile_address_set_as_billing));
            addressTypes.add(getContext().getString(R.string.user_profile_address_set_as_shipping));
            addressTypes.add(getContext().getString(R.string.user_profile_address_set_as_both));

            ArrayAdapter addressTypesAdapter = new ArrayAdapter(setAs.getContext(), android.R.layout.simple_dropdown_item_1line, addressTypes);

            int selectedItemPosition = 0;

            if (addressViewData != null)
            {
                // Both flags give 3, billing alone gives 1 and shipping alone gives 2. Neither
                // flag, or null data, keeps 0, which is none.
                if (addressViewData.isPreferredBilling() && addressViewData.isPreferredShipping())
                {
                    selectedItemPosition = 3;
                }
                else if (addressViewData.isPreferredBilling())
                {
                    selectedItemPosition = 1;
                }
                else if (addressViewData.isPreferredShipping())
                {
                    selectedItemPosition = 2;
                }
            }

            // The chosen label is shown as text. A click opens the full list, and the empty item
            // listener leaves the view's own text fill as the only effect of picking an entry.
            setAs.setText(addressTypes.get(selectedItemPosition));
            setAs.setAdapter(addressTypesAdapter);
            setAs.setOnClickListener(v -> setAs.showDropDown());
            setAs.setOnItemClickListener((parent, view, position, id) -> { });
        }
    }

    /**
     * The constants follow the same order as the labels built in initializeSetAs.
     */
    enum AddressType
    {
        NONE, BILLING, SHIPPING, BOTH
    }

    protected AddressType getAddressTypeFromString(String addressType)
    {
        // Maps a label back to a type by comparing it with the current localized strings. Null,
        // the none label and any other text all give NONE; for example, the billing string gives
        // BILLING.
        if (addressType == null)
            return AddressType.NONE;

        if (addressType.equals(getContext().getString(R.string.user_profile_address_set_as_billing)))
            return AddressType.BILLING;
        else if (addressType.equals(getContext().getString(R.string.user_profile_address_set_as_shipping)))
            return AddressType.SHIPPING;
        else if (addressType.equals(getContext().getString(R.string.user_profile_address_set_as_both)))
            return AddressType.BOTH;
        else
            return AddressType.NONE;
    }

    @Override
    public void onSaveClicked()
    {

    }

    protected void populateFields(AddressViewData addressViewData)
    {
        // Null data leaves the form untouched.
        if (addressViewData == null)
            return;

        addressName.setText(addressViewData.getName());
        firstName.setText(addressViewData.getFirstName());
        lastName.setText(addressViewData.getLastName());
        address.setText(addressViewData.getLine1());
        city.setText(addressViewData.getCity());
        postalCode.setText(addressViewData.getPostalCode());
        // The number and the extension are joined with no separator before formatting, so the
        // formatter sees a single string.
        phoneNumber.setText(formatAsPhoneNumber(addressViewData.getPhoneNumber() + addressViewData.getPhoneExtension()));

        // The address type is set last, and it only takes effect if that field is still empty.
        initializeSetAs(addressViewData);
    }

    protected void deactivateFields()
    {
        // Each text input becomes non-focusable and its cursor is hidden. The drop-down fields are
        // not affected.
        for (EditText field : writeableFields)
            deactivateField(field);
    }

    /**
     * Undoes deactivateFields and also sets the phone field's input type to TYPE_CLASS_PHONE.
     */
    protected void activateFields()
    {
        for (EditText field : writeableFields)
            activateField(field);

        phoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    private void activateField(EditText editText)
    {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setCursorVisible(true);
    }

    private void deactivateField(EditText editText)
    {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
    }

    @Override
    public void trackScreenView()
    {

    }
}
