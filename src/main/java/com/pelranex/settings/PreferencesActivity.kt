/*
 * Hosts the preferences screen as a settings section. The activity supplies its layout and puts a
 * PreferencesFragment into the settings_section_fragment container.
 */
package com.pelranex.settings

import androidx.fragment.app.Fragment

import com.mirego.itch.core.ItchInjectable
import com.pelranex.R

@ItchInjectable
class PreferencesActivity : BaseSettingsSectionActivity() {

    private var preferencesFragment : Fragment? = null

    /**
     * The fragment is created on the first call only and kept in the field. Each later call
     * commits a replace with that same instance.
     */
    override fun replaceCurrentFragment() {
        if (preferencesFragment == null)
            preferencesFragment = PreferencesFragment()

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.settings_section_fragment, preferencesFragment!!)
            .commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_preferences
    }
}
