/*
 * Settings hub activity that opens a separate activity for each settings section. The navigation
 * fragment calls the goTo methods, and each one records its section in currentSection before
 * calling navigateToScreen. navigateToScreen clears both sectionToLoad and currentSection and then
 * starts the matching activity. On resume, a non-null currentSection takes priority over the
 * sectionToLoad extra.
 */
package com.pelranex.settings;

import com.pelranex.BaseActivity;
import com.pelranex.Henson;
import com.pelranex.account.SettingsScreen;
import com.pelranex.multiscreen.BaseMultiScreenActivity;
import com.pelranex.multiscreen.MultiScreenActivityDelegate;

public class SettingsSectionActivity extends BaseMultiScreenActivity implements BaseSettingsNavigationFragment.SettingsNavigationListener {
	/**
	 * Section requested by the launching intent. The extra injector fills it, and navigateToScreen
	 * clears it.
	 */
	SettingsScreen sectionToLoad;
	/**
	 * Section to reopen on resume. The Icepick state class saves and restores it.
	 */
	SettingsScreen currentSection;


	@Override
	protected MultiScreenActivityDelegate createDelegate(BaseActivity baseActivity) {
		return new SettingsSectionActivityDelegate(baseActivity);
	}

	@Override
	protected void onPostResume() {
		// navigateToScreen nulls both fields, so a later resume starts nothing unless a field is
		// set again. For example, an intent with sectionToLoad=Preferences opens that screen once
		// and is not reopened on return.
		super.onPostResume();
		// make sure we return to the screen we were on.
		if (currentSection != null)
			navigateToScreen(currentSection);
		else if (sectionToLoad != null)
			navigateToScreen(sectionToLoad);
	}

	@Override
	public void goToUserProfile() {
		currentSection = SettingsScreen.Information;
		navigateToScreen(SettingsScreen.Information);
	}

	@Override
	public void goToAddressBook() {
		currentSection = SettingsScreen.AddressBook;
		navigateToScreen(SettingsScreen.AddressBook);
	}

	@Override
	public void goToSubscriptions() {
		currentSection = SettingsScreen.Subscriptions;
		navigateToScreen(SettingsScreen.Subscriptions);
	}

	@Override
	public void goToPreferences() {
		currentSection = SettingsScreen.Preferences;
		navigateToScreen(SettingsScreen.Preferences);
	}

	/**
	 * Every branch, including default, clears both fields before anything is started. Coming back
	 * to this activity therefore does not relaunch the screen just opened.
	 */
	private void navigateToScreen(SettingsScreen section) {
		switch (section) {
			case Information:
				sectionToLoad = null;
				currentSection = null;
				startActivity(Henson.with(this).gotoUserProfileActivity().build());
				break;
			case AddressBook:
				sectionToLoad = null;
				currentSection = null;
				startActivity(Henson.with(this).gotoAddressBookActivity().build());
				break;
			case Subscriptions:
				sectionToLoad = null;
				currentSection = null;
				startActivity(Henson.with(this).gotoUserSubscriptionActivity().build());
				break;
			case Preferences:
				sectionToLoad = null;
				currentSection = null;
				startActivity(Henson.with(this).gotoPreferencesActivity().build());
				break;
			// This branch handles any other SettingsScreen value: both fields are cleared and no
			// activity is started.
			default:
				sectionToLoad = null;
				currentSection = null;
				break;
		}
	}

}
