package com.pelranex.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mirego.circumflex.android.LocalizedStringBindingAdapter
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.pelranex.BaseActivity
import com.pelranex.R
import com.pelranex.controller.AccountController
import com.pelranex.controller.ShoppingListController
import com.pelranex.controller.viewdata.ProductViewData
import com.pelranex.core.LocalizedString
import com.pelranex.databinding.ActivityMainSectionsBinding
import com.pelranex.extensions.pushNewFragWithAnimation
import com.pelranex.multiscreen.MultiScreenActivityDelegate
import com.pelranex.scan.ScanActivity
import com.pelranex.scan.ScanHelper
import com.pelranex.navigation.NavigationViewModel
import com.pelranex.sections.BaseMainSectionsFactory
import com.pelranex.sections.MainSectionsFactory
import com.pelranex.sections.Sections
import com.pelranex.shared.SharedElement
import com.pelranex.viewmodel.cart.CartStatusViewModelImpl

/**
 * The main screen: toolbar, one fragment container shared by the sections, and the bottom bar. A
 * tap on the bar reaches the sections factory through the navigation view model's open-section
 * event. Fragments pushed inside a section go on the back stack over the section's root.
 */
abstract class BaseMainSectionsActivityDelegate(baseActivity: BaseActivity) : MultiScreenActivityDelegate(baseActivity),
    FragmentControllableActivity {

    lateinit var accountController: AccountController
    lateinit var shoppingListController: ShoppingListController

    lateinit var binding: ActivityMainSectionsBinding
    lateinit var mainSectionsFactory: BaseMainSectionsFactory
    lateinit var navigationViewModel: NavigationViewModel

    private val sectionsSubscriptionManager = SCRATCHSubscriptionManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(baseActivity, R.layout.activity_main_sections)
        baseActivity.setSupportActionBar(binding.toolbar)

        val cartStatus = CartStatusViewModelImpl(shoppingListController)
        cartStatus.attach()
        navigationViewModel = NavigationViewModel(cartStatus)
        binding.viewModel = navigationViewModel

        mainSectionsFactory = MainSectionsFactory(accountController, shoppingListController)
        // After a recreation the fragment manager has restored the section fragments already.
        if (savedInstanceState == null) {
            mainSectionsFactory.registerFragments(baseActivity)
        }

        // Sections open as soon as they are chosen, also while the activity is being created: a link that
        // starts this screen switches the section first, then pushes its screen over it.
        navigationViewModel.openSectionEvent.observeForever { section ->
            section?.let { mainSectionsFactory.navigateTo(baseActivity, it, sectionsSubscriptionManager) }
        }

        // The up arrow follows every change of the pushed screens: back, up, a section change, a link.
        baseActivity.supportFragmentManager.addOnBackStackChangedListener { prepareToolbarForFragment() }

        bindViews(savedInstanceState)

        changeSection(Sections.HOME)
    }

    protected open fun bindViews(savedInstanceState: Bundle?) {}

    abstract fun handleScanResult(productViewData: ProductViewData)

    /**
     * The product that the scanner found is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ScanHelper.SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra(ScanActivity.PRODUCT_VIEW_DATA) as? ProductViewData)?.let { handleScanResult(it) }
        }
    }

    abstract fun showMyOffersTutorial()

    /**
     * Selects the section in the bottom bar and opens it. The cart is only opened, never selected.
     */
    fun changeSection(section: Int) {
        if (section == Sections.CART) {
            navigationViewModel.openSection(section)
        } else {
            navigationViewModel.selectSection(section)
        }
    }

    override fun changeSections(newSection: Int) {
        changeSection(newSection)
    }

    /**
     * Shows the section's own title in the toolbar.
     */
    fun updateToolbarTitle(section: Int) {
        val title = when (section) {
            Sections.HOME -> LocalizedString.SECTION_TITLE_HOME
            Sections.SHOPPING_LISTS -> LocalizedString.SECTION_TITLE_LISTS
            Sections.GROCERY -> LocalizedString.SECTION_TITLE_CATALOG
            Sections.FLYER -> LocalizedString.SECTION_TITLE_FLYER
            else -> null
        }
        title?.let { updateToolbarTitleFromFragment(LocalizedStringBindingAdapter.convertLocalizedString(it)) }
    }

    override fun updateToolbarTitleFromFragment(title: String) {
        baseActivity.supportActionBar?.title = title
    }

    /**
     * An up arrow shows while a fragment is pushed over the section's root.
     */
    override fun prepareToolbarForFragment() {
        baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(baseActivity.supportFragmentManager.backStackEntryCount > 0)
    }

    override fun prepareToolbarForFragment(homeAsUpIndicator: Int) {
        prepareToolbarForFragment()
        baseActivity.supportActionBar?.setHomeAsUpIndicator(homeAsUpIndicator)
    }

    override fun pushNewFragment(newFrag: Fragment, sharedElement: SharedElement?) {
        baseActivity.supportFragmentManager.pushNewFragWithAnimation(newFrag, sharedElement, R.id.main_fragment_container)
    }

    override fun pushNewFragmentWithSpecifiedAnimation(newFrag: Fragment, sharedElement: SharedElement?, enterNewFragAnim: Int, enterOldFragAnim: Int, exitNewFragAnim: Int, exitOldFragAnim: Int) {
        baseActivity.supportFragmentManager.pushNewFragWithAnimation(newFrag, sharedElement, R.id.main_fragment_container,
            enterNewFragAnim, enterOldFragAnim, exitNewFragAnim, exitOldFragAnim)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home && popPushedFragment()) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back first closes a fragment pushed inside the current section.
     */
    override fun onBackPressed(): Boolean {
        if (popPushedFragment()) {
            return true
        }
        return super.onBackPressed()
    }

    private fun popPushedFragment(): Boolean {
        val fragmentManager = baseActivity.supportFragmentManager
        if (fragmentManager.backStackEntryCount == 0) {
            return false
        }
        fragmentManager.popBackStack()
        return true
    }
}
