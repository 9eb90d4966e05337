/*
 * Shows the main screen's sections as fragments in one container, each found by a tag equal to its
 * section number. A subclass first registers every fragment once through registerFragments.
 * navigateTo then either runs the cart flow or changes which registered fragment is attached.
 * currentSection is the state shared between calls: replaceFragment reads it to find the fragment
 * shown until now, then overwrites it. The cart flow takes the first combined authentication-state
 * and shopping-cart value and, on the UI thread, opens the list detail screen or a login
 * invitation.
 */
package com.pelranex.sections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mirego.scratch.core.event.SCRATCHConsumer
import com.mirego.scratch.core.event.SCRATCHObservableCombinePair
import com.mirego.scratch.core.event.SCRATCHPromise
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.pelranex.BaseFragment
import com.pelranex.Henson
import com.pelranex.R
import com.pelranex.account.LoginInvitationHelper
import com.pelranex.controller.AccountController
import com.pelranex.controller.ShoppingListController
import com.pelranex.controller.viewdata.ShoppingListViewData
import com.pelranex.extensions.popBackStackUntil
import com.pelranex.model.AuthenticationState
import com.pelranex.util.getTabNavigableFragment
import com.pelranex.util.isResumed

abstract class BaseMainSectionsFactory(
        internal val accountController: AccountController,
        internal val shoppingListController: ShoppingListController,
    // No bottom navigation tab is selected at first
    private var currentSection: Int = Sections.MY_OFFERS) {

    abstract fun registerFragments(activity: AppCompatActivity)

    /**
     * The fragment is added and detached in the same transaction, so it is held under its tag
     * without a view. executePendingTransactions makes it findable by tag at once, so a navigateTo
     * right after registration does not hit the IllegalArgumentException in replaceFragment.
     */
    protected fun registerSectionFragment(section: Int, fragment: BaseFragment, activity: AppCompatActivity) {
        val fragmentManager = activity.supportFragmentManager

        fragmentManager
                .beginTransaction()
                .add(R.id.main_fragment_container, fragment, section.toString())
                .detach(fragment)
                .commit()

        fragmentManager.executePendingTransactions()
    }

    /**
     * CART leaves currentSection and the fragments untouched. Every other value must already be
     * registered as a fragment.
     */
    fun navigateTo(activity: AppCompatActivity, section: Int, subscriptionManager: SCRATCHSubscriptionManager) {
        when (section) {
            Sections.CART -> launchCartActivity(activity)
            else -> replaceFragment(activity, section, subscriptionManager)
        }
    }

    fun launchCartActivity(activity: AppCompatActivity) {
        // first() keeps a single emission of the pair, so later auth or cart changes do not launch
        // anything again.
        SCRATCHPromise
                .fromSingle(combinedCartObservable().first())
                .observeOn(UiThreadDispatchQueue.newInstance())
                .onSuccess(SCRATCHConsumer { value ->
                    if (activity.isResumed()) {
                        val currentAuthState = value?.first()
                        val currentShoppingCart = value?.second()
                        // Any state other than logged_in, including a null pair, leads to the
                        // login invitation with CART as the destination after login.
                        if (currentAuthState == AuthenticationState.logged_in) {
                            activity.startActivity(Henson.with(activity)
                                    .gotoShoppingListDetailActivity()
                                    .shoppingListViewData(currentShoppingCart)
                                    .build())
                        } else {
                            LoginInvitationHelper.launchLoginInvitationDialog(
                                    hasShoppingListItems = shoppingListController.hasAnyContent(),
                                    activity = activity,
                                    accountFlowDestinationFragment = Sections.CART)
                        }
                    }
                })
    }

    /**
     * This is the same invitation as the cart flow's logged-out branch, without checking the
     * authentication state first.
     */
    fun launchLoginActivity(activity: AppCompatActivity) {
        LoginInvitationHelper.launchLoginInvitationDialog(
                hasShoppingListItems = shoppingListController.hasAnyContent(),
                activity = activity,
                accountFlowDestinationFragment = Sections.CART)
    }

    private fun combinedCartObservable(): SCRATCHObservableCombinePair<AuthenticationState, ShoppingListViewData> {
        return SCRATCHObservableCombinePair(accountController.authenticationState, shoppingListController.shoppingCart)
    }

    /**
     * isSameSection and previousFragment must be read before currentSection is overwritten. For
     * example, from HOME (0) to FLYER (3), the fragment tagged "0" is detached and the one tagged
     * "3" is attached.
     */
    private fun replaceFragment(activity: AppCompatActivity, section: Int, subscriptionManager: SCRATCHSubscriptionManager) {
        val isSameSection = section == currentSection

        val previousFragment = activity.supportFragmentManager.findFragmentByTag(currentSection.toString())
        this.currentSection = section

        val newFragment = activity.supportFragmentManager.findFragmentByTag(section.toString())
                ?: throw IllegalArgumentException("Section should be there already " + section)

        // Reselecting GROCERY goes through handleSameGrocery. Reselecting any other section only
        // calls popBackStackUntil and refreshes the toolbar.
        if (isSameSection) {
            when (section) {
                Sections.GROCERY -> handleSameGrocery(activity, previousFragment, newFragment)
                else -> handleSameSection(activity.supportFragmentManager, newFragment, subscriptionManager)
            }
        } else {
            changeSection(activity, previousFragment, newFragment)
        }
    }

    /**
     * With an empty back stack, reselecting grocery does nothing. Otherwise previousFragment and
     * newFragment are the same instance, so it is detached and reattached in one transaction.
     */
    private fun handleSameGrocery(activity: AppCompatActivity, previousFragment: Fragment?, newFragment: Fragment) {
        if (activity.supportFragmentManager.backStackEntryCount == 0) {
            return
        }

        changeSection(activity, previousFragment, newFragment)
    }

    /**
     * previousFragment is null when no fragment carries the old section's tag, for example the
     * starting MY_OFFERS value. In that case only the attach happens.
     */
    private fun changeSection(activity: AppCompatActivity, previousFragment: Fragment?, newFragment: Fragment) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()

        // Detach view of old instance of fragment
        previousFragment?.let { fragmentTransaction.detach(previousFragment) }

        // Re attach view of the selected fragment
        fragmentTransaction.attach(newFragment).commit()

        activity.supportFragmentManager.popBackStackUntil(newFragment)
    }

    /**
     * No attach or detach happens here. The toolbar is updated only when getTabNavigableFragment
     * returns a non-null fragment.
     */
    private fun handleSameSection(fm: FragmentManager, newFragment: Fragment, subscriptionManager: SCRATCHSubscriptionManager) {
        fm.popBackStackUntil(newFragment)
        newFragment.getTabNavigableFragment()?.updateToolbar(subscriptionManager)
    }
}
