package com.pelranex.account

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.pelranex.Henson
import com.pelranex.R

/**
 * Invites a logged-out user to log in before reaching a feature that needs an account.
 */
object LoginInvitationHelper {

    /**
     * With hasShoppingListItems the message tells the user that the items made while logged out
     * are kept. accountFlowDestinationFragment is the section the user was heading to.
     */
    @JvmStatic
    @JvmOverloads
    @Suppress("UNUSED_PARAMETER")
    fun launchLoginInvitationDialog(hasShoppingListItems: Boolean, activity: Activity, accountFlowDestinationFragment: Int? = null): Dialog {
        val message = if (hasShoppingListItems) R.string.login_invitation_message_with_items else R.string.login_invitation_message
        return AlertDialog.Builder(activity)
            .setTitle(R.string.login_invitation_title)
            .setMessage(message)
            .setPositiveButton(R.string.login_invitation_login_button) { _, _ ->
                activity.startActivity(Henson.with(activity).gotoLoginActivity().build())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
