/*
 * Reuses the email flow but shows it as an animated panel with a rounded-top header and the skip
 * control hidden. Back presses play an exit animation through LoginActivityDelegateHelper.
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
class SocialNetworkEmailActivityDelegateTablet(baseActivity: BaseActivity, loginProvider: LoginProvider) :
        SocialNetworkEmailActivityDelegate(baseActivity, loginProvider) {

    @BindView(R.id.login_skip)
    @JvmField
    var loginSkip: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window preparation runs before the base onCreate; the extra binding and styling run
        // after it.
        LoginActivityDelegateHelper.prepareWindow(baseActivity)
        super.onCreate(savedInstanceState)
        ButterKnife.bind(this, context)
        // The skip view may be absent from the layout, so it is hidden only when bound.
        if (loginSkip != null) {
            loginSkip!!.visibility = View.GONE
        }
        binding.container.header.root.setBackgroundResource(R.drawable.background_default_rounded_top)
        LoginActivityDelegateHelper.animateIn(binding.root, binding.socialEmailContent, savedInstanceState)
    }

    override fun onBackPressed(): Boolean {
        // Every back press goes through the exit animation and this method always returns true.
        LoginActivityDelegateHelper.animateOut(binding.root, binding.socialEmailContent, baseActivity)
        return true
    }
}
