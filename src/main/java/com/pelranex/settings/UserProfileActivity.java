/*
 * Settings section activity for personal information. It binds the toolbar, sets the title and up
 * button when the menu is created, and shows a single UserProfileFragment in the section
 * container.
 */
package com.pelranex.settings;

import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.pelranex.R;

public class UserProfileActivity extends BaseSettingsSectionActivity {
	/**
	 * Created lazily and then kept, so every call to replaceCurrentFragment reinstates the same
	 * fragment instance.
	 */
	private Fragment userProfileFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		toolbar.setTitle(R.string.user_profile_personal_information);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	void replaceCurrentFragment() {
		if (userProfileFragment == null) {
			userProfileFragment = new UserProfileFragment();
		}
		// replace swaps out whatever occupies R.id.settings_section_fragment, and commit schedules
		// the change rather than applying it at once.
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.replace(R.id.settings_section_fragment, userProfileFragment);
		fragmentTransaction.commit();
	}

	@Override
	int getLayoutId() {
		return R.layout.activity_settings_section_profile;
	}
}
