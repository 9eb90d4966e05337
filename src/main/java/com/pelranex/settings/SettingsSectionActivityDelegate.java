/*
 * Sets up the settings hub screen. It inflates the layout with data binding, binds the toolbar,
 * installs it as the action bar with an up button, opens the address editor from the add action,
 * and keeps the soft keyboard hidden on resume.
 */
package com.pelranex.settings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.BaseActivity;
import com.pelranex.Henson;
import com.pelranex.multiscreen.MultiScreenActivityDelegate;

import net.iga.app.R;

public class SettingsSectionActivityDelegate extends MultiScreenActivityDelegate {

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	public SettingsSectionActivityDelegate(BaseActivity baseActivity) {
		super(baseActivity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before ButterKnife.bind so that R.id.toolbar can be found
		// in it.
		DataBindingUtil.setContentView(getBaseActivity(), com.pelranex.R.layout.activity_settings_section);
		ButterKnife.bind(this, getContext());
		setSupportActionBar(toolbar);
		// This must follow setSupportActionBar so that the bound toolbar is the action bar being
		// configured.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The add action opens the address editor with the address type shown. Any other item
		// falls through to the parent handling.
		if (item.getItemId() == com.pelranex.R.id.action_add) {
			startActivity(Henson.with(getContext()).gotoEditAddressActivity().hideAddressType(false).build());
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void doOnResume() {
		// The keyboard mode is set before the parent resume logic runs.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.doOnResume();
	}
}
