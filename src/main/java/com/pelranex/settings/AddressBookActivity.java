/*
 * Gives the base settings section activity the address book layout and puts a new
 * AddressBookFragment into its section container.
 */
package com.pelranex.settings;

import com.pelranex.R;

/**
 * Address book settings screen.
 */
public class AddressBookActivity extends BaseSettingsSectionActivity {

    @Override
    int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    void replaceCurrentFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings_section_fragment, new AddressBookFragment())
                .commit();
    }
}
