package com.pelranex.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The fragment itself when it is a tab root, else null.
 */
fun Fragment.getTabNavigableFragment(): TabNavigableFragment? = this as? TabNavigableFragment

fun LifecycleOwner.isResumed(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
