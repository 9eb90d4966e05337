/*
 * Tablet version of the create-account screen. It prepares the window before the parent's setup
 * runs, then recolors the toolbar, removes the up arrow, animates the content in, and animates it
 * out again when back is pressed.
 */
package com.pelranex.account

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.mirego.itch.core.ItchInjectable
import com.pelranex.BaseActivity
import com.pelranex.R

@ItchInjectable
class CreateAccountActivityDelegateTablet(baseActivity: BaseActivity) :
        CreateAccountActivityDelegate(baseActivity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the window is prepared before the parent sets the
        // content view.
        LoginActivityDelegateHelper.prepareWindow(baseActivity)
        super.onCreate(savedInstanceState)

        val textColor = ContextCompat.getColor(baseActivity, R.color.brandDarkText)
        binding.toolbar.setTitleTextColor(textColor)
        // The safe call means nothing happens if no action bar is attached.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        LoginActivityDelegateHelper.animateIn(binding.root,
                binding.createAccountContent, savedInstanceState)
    }

    /**
     * Returns true to report the back press as handled, leaving what happens next to animateOut.
     */
    override fun onBackPressed(): Boolean {
        LoginActivityDelegateHelper.animateOut(binding.root,
                binding.createAccountContent, baseActivity)
        return true
    }
}
