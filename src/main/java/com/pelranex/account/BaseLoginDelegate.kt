/*
 * Shared base for login delegates. It holds the values a login form collects, maps the chosen
 * LoginProvider to an analytics authentication type, and sends the user to the next screen once a
 * login callback arrives. Subclasses set currentLoginProvider before tracking, so the reported
 * type matches the attempt. handleLoginResponse always finishes the host activity after choosing
 * either a follow-up screen or an OK result.
 */
package com.pelranex.account

import android.app.Activity
import com.mirego.itch.core.ItchInjectable
import com.pelranex.BaseActivity
import com.pelranex.Henson
import com.pelranex.controller.AnalyticsController
import com.pelranex.controller.viewdata.CallbackResultViewData
import com.pelranex.controller.viewdata.LoginViewData
import com.pelranex.multiscreen.MultiScreenActivityDelegate
import com.pelranex.service.analytics.AuthenticationType
import com.pelranex.stores.BaseStoreLocatorActivity

@ItchInjectable
abstract class BaseLoginDelegate(baseActivity: BaseActivity) :
    MultiScreenActivityDelegate(baseActivity) {

    /**
     * Must be assigned before trackAnalyticLogin runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsController: AnalyticsController

    @JvmField
    var firstName: String? = null
    @JvmField
    var lastName: String? = null
    @JvmField
    var email: String? = null
    @JvmField
    var timestamp: String? = null
    @JvmField
    var userSignature: String? = null
    @JvmField
    var socialUserId: String? = null

    protected var currentLoginProvider: LoginProvider? = null
    @JvmField
    var password: String? = null

    protected var selectedTab = 0

    protected fun trackAnalyticLogin(isSuccess: Boolean) {
        analyticsController.trackTryLogin(isSuccess, authenticationType())
    }

    /**
     * A null or unlisted provider falls through to email, so a password login that never sets
     * currentLoginProvider is reported as email.
     */
    protected fun authenticationType() = when (currentLoginProvider) {
        LoginProvider.FACEBOOK -> AuthenticationType.facebook
        LoginProvider.GOOGLEPLUS -> AuthenticationType.google
        LoginProvider.TWITTER -> AuthenticationType.twitter
        LoginProvider.APPLE -> AuthenticationType.apple
        else -> AuthenticationType.email
    }

    /**
     * The Air Miles prompt takes priority. When both invitations are true, the store choice is
     * passed along as shouldAskForStore, so the store selector can still follow the Air Miles
     * screen.
     */
    protected fun handleLoginResponse(eventData: CallbackResultViewData<LoginViewData>) {
        when {
            eventData.result.inviteUserToInputAirmiles() -> startActivity(
                Henson.with(baseActivity).gotoAirMilesActivity()
                    .shouldAskForStore(eventData.result.inviteUserToSelectStore()).build()
            )
            eventData.result.inviteUserToSelectStore() -> startActivity(
                Henson.with(baseActivity).gotoStoreSelectorActivity()
                    .fromModule(BaseStoreLocatorActivity.Module.ONBOARDING).build()
            )
            else -> baseActivity.setResult(Activity.RESULT_OK, baseActivity.intent)
        }

        // Runs on every branch, so the login screen never stays on the back stack behind a
        // follow-up screen.
        baseActivity.finish()
    }
}
