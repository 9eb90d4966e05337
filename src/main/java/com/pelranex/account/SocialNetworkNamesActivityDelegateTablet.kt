/*
 * Tablet form of the missing-names screen, with the same fields and validation as its parent
 * inside an animated window. onCreate prepares the window before the parent's setup, then binds
 * views, hides the skip button, rounds the header and animates the content in. Back presses
 * animate the content out through the helper instead of closing the screen at once.
 */
package com.pelranex.account

import android.os.Bundle
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.mirego.itch.core.ItchInjectable
import com.pelranex.BaseActivity
import com.pelranex.R

@ItchInjectable
class SocialNetworkNamesActivityDelegateTablet(
    baseActivity: BaseActivity,
    loginProvider: LoginProvider,
    firstName: String?,
    lastName: String?
) : SocialNetworkNamesActivityDelegate(baseActivity, loginProvider, firstName, lastName) {

    /**
     * Bound by ButterKnife in onCreate and null until then, which is why it is read with a safe
     * call.
     */
    @JvmField
    @BindView(R.id.login_skip)
    var loginSkip: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        LoginActivityDelegateHelper.prepareWindow(baseActivity)

        super.onCreate(savedInstanceState)
        // Binding happens after super.onCreate, once the parent's setup has run and the views can
        // be found.
        ButterKnife.bind(this, context)

        // Hide button skip
        loginSkip?.visibility = View.GONE

        // Add rounded top background
        binding.container.header.root.setBackgroundResource(R.drawable.background_default_rounded_top)

        // savedInstanceState is passed through so the helper can tell a fresh start from a
        // restored one.
        LoginActivityDelegateHelper.animateIn(binding.loginContainer, binding.socialNamesContent, savedInstanceState)
    }

    /**
     * Returning true marks the back press as handled here. The helper is given baseActivity, so
     * closing the screen is left to it.
     */
    override fun onBackPressed(): Boolean {
        LoginActivityDelegateHelper.animateOut(binding.loginContainer, binding.socialNamesContent, baseActivity)
        return true
    }
}
