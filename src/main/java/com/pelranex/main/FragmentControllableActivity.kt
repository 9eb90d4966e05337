/*
 * Lists fragment-navigation and toolbar calls a host activity can offer its fragments; each has an
 * empty default body, so implementers override only what they support and other calls do nothing.
 */
package com.pelranex.main

import androidx.fragment.app.Fragment
import com.pelranex.shared.SharedElement

interface FragmentControllableActivity {

    fun changeSections(newSection: Int) { }

    fun pushNewFragment(newFrag: Fragment, sharedElement: SharedElement? = null) { }

    fun pushNewFragmentWithSpecifiedAnimation(newFrag: Fragment, sharedElement: SharedElement? = null, enterNewFragAnim: Int, enterOldFragAnim: Int, exitNewFragAnim: Int = 0, exitOldFragAnim: Int = 0) { }

    fun prepareToolbarForFragment() { }

    fun prepareToolbarForFragment(homeAsUpIndicator: Int) { }

    fun updateToolbarTitleFromFragment(title: String) { }

    fun setToolbarMenuColor(menuItemColor: Int, subMenuColor: Int) { }
}
