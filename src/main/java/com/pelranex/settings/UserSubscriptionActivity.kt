/*
 * Hosts the subscriptions fragment in the settings section layout. The base activity's
 * replaceCurrentFragment hook places the one fragment instance in the container.
 */
package com.pelranex.settings

import android.os.Bundle
import android.view.Menu

import androidx.fragment.app.Fragment

import butterknife.ButterKnife

import com.mirego.itch.core.ItchInjectable
import com.pelranex.R

@ItchInjectable
class UserSubscriptionActivity : BaseSettingsSectionActivity() {
    private lateinit var subscriptionFragment: Fragment

    override fun getLayoutId() = R.layout.activity_settings_section_subscription

    override fun replaceCurrentFragment() {
        showSubscriptionFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before the base onCreate so the lateinit field is set if replaceCurrentFragment
        // runs during it.
        subscriptionFragment = UserProfileSubscriptionsFragment()

        super.onCreate(savedInstanceState)
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without adding items.
        return true
    }

    internal fun showSubscriptionFragment() {
        val ft = supportFragmentManager.beginTransaction()
        // Swaps out whatever occupies the container for the single instance built in onCreate.
        ft.replace(R.id.settings_section_fragment, subscriptionFragment)
        ft.commit()
    }
}
