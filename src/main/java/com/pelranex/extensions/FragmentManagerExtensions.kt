package com.pelranex.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pelranex.R
import com.pelranex.shared.SharedElement

/**
 * Shows newFrag over the container's current fragment, on the back stack. The current fragment is
 * hidden, not removed, so popping the entry shows it again.
 */
fun FragmentManager.pushNewFragWithAnimation(newFrag: Fragment, sharedElement: SharedElement?, @IdRes containerId: Int) {
    pushNewFragWithAnimation(newFrag, sharedElement, containerId,
        R.anim.slide_in_right, R.anim.no_movement, R.anim.no_movement, R.anim.slide_out_right)
}

fun FragmentManager.pushNewFragWithAnimation(newFrag: Fragment, sharedElement: SharedElement?, @IdRes containerId: Int,
                                             enterNewFragAnim: Int, enterOldFragAnim: Int, exitNewFragAnim: Int, exitOldFragAnim: Int) {
    // Earlier section changes are applied first, so the fragment hidden below is the one on screen.
    executePendingTransactions()
    val transaction = beginTransaction().setReorderingAllowed(true)
    // A view without a transition name cannot be shared (the transaction refuses it): the plain animations run instead.
    if (sharedElement?.sourceView?.transitionName != null) {
        transaction.addSharedElement(sharedElement.sourceView, sharedElement.sourceView.transitionName)
        sharedElement.additionalElements.forEach { transaction.addSharedElement(it.first, it.second) }
    } else {
        transaction.setCustomAnimations(enterNewFragAnim, enterOldFragAnim, exitNewFragAnim, exitOldFragAnim)
    }
    findFragmentById(containerId)?.let { transaction.hide(it) }
    transaction.add(containerId, newFrag)
        .addToBackStack(null)
        .commit()
}

/**
 * Pops every entry pushed over a section's root fragment, so that fragment is on screen again.
 * Section roots are never on the back stack themselves.
 */
@Suppress("UNUSED_PARAMETER")
fun FragmentManager.popBackStackUntil(fragment: Fragment) {
    if (backStackEntryCount == 0) {
        return
    }
    popBackStack(getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}
