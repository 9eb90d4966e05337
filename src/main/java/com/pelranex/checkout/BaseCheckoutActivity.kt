/*
 * Base for checkout screens: the summary button is looked up once, on first use, and the
 * navigation bar gets the primary color with a non-light appearance; subclasses handle the
 * add-phone-number route.
 */
package com.pelranex.checkout

import androidx.core.view.WindowInsetsControllerCompat
import com.mirego.scratch.core.route.SCRATCHRoute
import com.pelranex.R
import com.pelranex.presenter.BasePresenterActivity
import com.pelranex.shoppinglist.CheckoutButton

abstract class BaseCheckoutActivity(loadContentAsync: Boolean = false) : BasePresenterActivity(loadContentAsync) {
    /**
     * Reading this before the content view that holds checkout_summary is set fails.
     */
    internal val inflatedCheckoutButton: CheckoutButton by lazy {
        findViewById<CheckoutButton>(R.id.checkout_summary)
    }

    override fun setupSystemBars(windowInsetsController: WindowInsetsControllerCompat) {
        super.setupSystemBars(windowInsetsController)
        windowInsetsController.isAppearanceLightNavigationBars = false
    }

    override fun getNavigationBarColor() = R.color.primary

    abstract fun processAddPhoneNumberRoute(route: SCRATCHRoute)
}
