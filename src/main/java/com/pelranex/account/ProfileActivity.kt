/*
 * Hosts the user profile fragment under a toolbar titled with a localized string. Two focus flags
 * held by the activity are passed to the fragment as arguments. onCreate sets the layout, binds
 * and configures the toolbar, then adds a UserProfileFragment carrying both flags.
 */
package com.pelranex.account

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.mirego.circumflex.LocalizedStringSource
import com.mirego.itch.core.ItchInjectable
import com.pelranex.BaseActivity
import com.pelranex.core.LocalizedString
import com.pelranex.settings.UserProfileFragment
import net.iga.app.R

/**
 * Argument keys under which the focus flags reach UserProfileFragment.
 */
const val FOCUS_AIR_MILES = "focusOnAirMiles"
const val FOCUS_POSTAL_CODE = "focusOnPostalCode"

@ItchInjectable
class ProfileActivity: BaseActivity() {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    lateinit var stringSource: LocalizedStringSource

    /**
     * Both flags default to false and are read only in onCreate, so they must be set before it
     * runs.
     */
    @JvmField
    var shouldFocusAirMiles: Boolean = false

    @JvmField
    var shouldFocusPostalCode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.pelranex.R.layout.activity_simple_toolbar_frame)
        // Binding comes after setContentView so the toolbar view exists when bound.
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = stringSource[LocalizedString.PROFILE_NAVIGATION_MY_INFO]

        }

        val container = supportFragmentManager.beginTransaction()
        val profileFragment = UserProfileFragment()
        val arguments = Bundle()
        arguments.putBoolean(FOCUS_AIR_MILES, shouldFocusAirMiles)
        arguments.putBoolean(FOCUS_POSTAL_CODE, shouldFocusPostalCode)
        profileFragment.arguments = arguments

        // Adds the fragment to main_container on every onCreate call.
        container.add(com.pelranex.R.id.main_container, profileFragment).commit()
    }
}
