/*
 * Shows one switch per subscription and subscribes or unsubscribes the account when a switch is
 * tapped. onCreate builds the loading dialog and onCreateView fills the list from any held
 * subscriptionsViewData. onResume fetches from the account controller only while that field is
 * null, and the callback stores the result and rebuilds the switches. The
 * isRefreshingSubscriptions flag is shared with a delayed task so the dialog appears only for slow
 * loads. A successful save clears the held data so the next onResume fetches again.
 */
package com.pelranex.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar
import com.mirego.coffeeshop.util.concurrent.ThreadUtil
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHConsumer
import com.mirego.scratch.core.event.SCRATCHObservableCallback
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.pelranex.AndroidScope
import com.pelranex.R
import com.pelranex.context.SubscriptionType
import com.pelranex.controller.AccountController
import com.pelranex.controller.viewdata.CallbackResultViewData
import com.pelranex.controller.viewdata.SubscriptionsViewData
import com.pelranex.databinding.FragmentSubscriptionsBinding
import com.pelranex.model.NoResults
import com.pelranex.shared.LoadingDialog

@ItchInjectable
class UserProfileSubscriptionsFragment : BaseSettingsSectionFragment() {

    /**
     * Not assigned in this class; it must be set before onResume, which calls refreshSubscriptions
     * on it.
     */
    internal lateinit var accountController: AccountController
    private lateinit var binding: FragmentSubscriptionsBinding
    /**
     * A plain field so the bundle saver can read and write it directly; null means nothing is
     * loaded yet.
     */
    @JvmField
    var subscriptionsViewData: SubscriptionsViewData? = null

    private lateinit var progressDialog: LoadingDialog

    /**
     * True from the start of a refresh until its callback runs; the delayed task reads it to
     * decide whether to show the dialog.
     */
    private var isRefreshingSubscriptions = false

    override fun trackScreenView() {

    }

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        AndroidScope.get().inject(this)

        // One dialog is shared by loading and saving, and it is built before any view or resume
        // step needs it.
        progressDialog = LoadingDialog(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscriptions, container, false)

        // Shows data restored from saved state at once; with null data this only empties the
        // container.
        populateFields()

        return binding.root
    }

    override fun onResume(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onResume(subscriptionManager)

        if (subscriptionsViewData == null) {

            // Only show the loading dialog if the data hasn't arrived within half a second
            isRefreshingSubscriptions = true
            // Example: a reply at 200 ms clears the flag, so the task at 500 ms finds it false and
            // shows nothing. The context check skips a detached fragment.
            ThreadUtil.runOnUiThread(Runnable {
                if (isRefreshingSubscriptions && subscriptionsViewData == null && context != null) {
                    progressDialog.show()
                }
            }, 500L)
            progressDialog.setDialogText(getString(R.string.user_profile_loading))
            refreshProfile(subscriptionManager)
        }
    }

    private fun refreshProfile(subscriptionManager: SCRATCHSubscriptionManager) {
        subscribeOnce(accountController.refreshSubscriptions(), object : SCRATCHObservableCallback<CallbackResultViewData<SubscriptionsViewData>>(subscriptionManager) {
                override fun onEvent(eventData: CallbackResultViewData<SubscriptionsViewData>) {
                    // Cleared on failure too, so a late delayed task never opens the dialog after
                    // the reply.
                    isRefreshingSubscriptions = false
                    if (eventData.isSuccess) {
                        subscriptionsViewData = eventData.result
                        populateFields()
                    } else {
                        // On failure subscriptionsViewData stays null, so the next onResume tries
                        // again.
                        Snackbar.make(binding.root, eventData.error.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                    progressDialog.dismiss()
                }
            })
    }

    private fun populateFields() {
        // Cleared first because this runs from both onCreateView and each refresh, and would
        // otherwise stack duplicate switches.
        binding.switchContainer.removeAllViews()
        val data = subscriptionsViewData?.subscriptionViewDataList

        data?.forEachIndexed { index, subscriptionViewData ->
            LayoutInflater.from(context).inflate(R.layout.view_subscription_switch, binding.switchContainer, false).let { view ->
                val subscriptionSwitch = view as SwitchCompat
                subscriptionSwitch.text = subscriptionViewData.title
                subscriptionSwitch.isChecked = subscriptionViewData.isSubscribed
                // The switch has already toggled on click, so isChecked is the newly chosen state.
                subscriptionSwitch.setOnClickListener {
                    save(subscriptionViewData.subscriptionType, subscriptionSwitch.isChecked)
                }

                // Switches are inflated detached and added here, while separators attach
                // themselves. With three items the order is switch, separator, switch, separator,
                // switch.
                binding.switchContainer.addView(view)

                if (index != data.lastIndex) {
                    LayoutInflater.from(context).inflate(R.layout.view_subscription_separator, binding.switchContainer, true)
                }
            }
        }
    }

    override fun onSaveClicked() {

    }

    private fun save(subscriptionType: SubscriptionType, isChecked: Boolean) {
        // Shown at once for saves, unlike the delayed dialog used when loading.
        progressDialog.show()

        if (isChecked) {
            // Uses the base class's legacySubscriptionManager rather than the manager passed to
            // onResume.
            accountController.subscribe(subscriptionType).subscribe(legacySubscriptionManager, SCRATCHConsumer {
                handleSaveResult(it)
            })
        } else {
            accountController.unsubscribe(subscriptionType).subscribe(legacySubscriptionManager, SCRATCHConsumer {
                handleSaveResult(it)
            })
        }
    }

    private fun handleSaveResult(result: CallbackResultViewData<NoResults>) {
        progressDialog.dismiss()
        if (result.isSuccess) {
            // The switches on screen stay as they are, and the list is fetched again on the next
            // onResume.
            subscriptionsViewData = null
            Snackbar.make(binding.root, R.string.user_profile_updated, Snackbar.LENGTH_LONG).show()
        } else {
            Snackbar.make(binding.root, R.string.callback_error_update_customer_profile, Snackbar.LENGTH_LONG).show()
        }
    }
}
