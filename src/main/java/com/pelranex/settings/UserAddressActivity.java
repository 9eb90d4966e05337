/*
 * Settings section activity that shows either a delivery or a billing address layout, chosen by
 * the isDelivery extra. It has a toolbar with an up button and no navigation fragment.
 */
package com.pelranex.settings;

import android.os.Bundle;
import android.view.Menu;

import butterknife.ButterKnife;

import com.pelranex.R;

public class UserAddressActivity extends BaseSettingsSectionActivity {
	boolean isDelivery;

	@Override
	int getLayoutId() {
		// true selects the delivery layout. false, which is also the field's default, selects the
		// billing layout.
		return isDelivery ? R.layout.activity_settings_address_delivery : R.layout.activity_settings_address_billing;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.profile_navigation_address_book);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The title set here replaces the address book title set in onCreate once the options menu
		// is created.
		toolbar.setTitle(R.string.section_title_user_profile);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		return super.onCreateOptionsMenu(menu);
	}


	@Override
	void replaceCurrentFragment() {
		// do nothing, there is no navigation fragment
	}
}
