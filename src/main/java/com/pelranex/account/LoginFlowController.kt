/*
 * Decides which intent follows each onboarding screen. The splash screen leads to the tutorial
 * until it has been seen, and to the main screen after that. The Air Miles screen leads to the
 * onboarding store selector, and the tutorial leads to the main screen. Every path into the main
 * screen goes through createMainActivityIntent, which starts a fresh task.
 */
package com.pelranex.account

import android.content.Context
import android.content.Intent
import com.pelranex.BaseActivity
import com.pelranex.Henson
import com.pelranex.main.MainSectionsActivity
import com.pelranex.splash.SplashScreenActivity
import com.pelranex.stores.BaseStoreLocatorActivity
import com.pelranex.tutorial.TutorialActivity
import com.pelranex.tutorial.TutorialHelper

class LoginFlowController {
    @Suppress("unused", "UNUSED_PARAMETER")
    fun getNextIntent(
        currentActivity: BaseActivity,
        ignoredParamForThisFlavorToPreventBreakingCompatability: Boolean
    ): Intent? {
        return when (currentActivity) {
            is SplashScreenActivity -> {
                if (!TutorialHelper.hasSeenTutorial(currentActivity)) {
                    TutorialHelper.getTutorialActivityIntent(currentActivity, true)
                } else {
                    createMainActivityIntent(currentActivity)
                }
            }

            is AirMilesActivity -> {
                Henson.with(currentActivity).gotoStoreSelectorActivity()
                        .fromModule(BaseStoreLocatorActivity.Module.ONBOARDING).build()
            }

            is TutorialActivity -> {
                createMainActivityIntent(currentActivity)
            }

            else -> {
                // Any other activity type gets null, meaning this controller defines no next
                // screen for it.
                null
            }
        }
    }

    /**
     * Follows the flag handed on by BaseLoginDelegate: true opens the onboarding store selector,
     * and false goes straight to the main screen.
     */
    fun getIntentFollowingAirMilesActivity(
        currentActivity: BaseActivity,
        shouldAskForStore: Boolean
    ): Intent {
        return if (shouldAskForStore) {
            Henson.with(currentActivity).gotoStoreSelectorActivity()
                    .fromModule(BaseStoreLocatorActivity.Module.ONBOARDING).build()
        } else {
            createMainActivityIntent(currentActivity)
        }
    }

    private fun createMainActivityIntent(context: Context): Intent {
        // NEW_TASK together with CLEAR_TASK clears the existing task, so MainSectionsActivity
        // becomes its root and back does not return to onboarding.
        return Intent(context, MainSectionsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
