/*
 * Displays the subcategories of one category, whose CategoryQueryViewData is serialized into the
 * arguments by newInstance. onCreate reads those arguments, obtains the
 * CatalogSubcategoryViewModel through a wrapper factory and picks a one- or two-column items
 * initializer. onCreateView inflates the binding and registers the fragment as the view model's
 * navigation delegate, and onViewCreated centres the content and lets the chosen initializer wire
 * the recycler view. The binding and the initializer are lateinit, so onCreate, onCreateView and
 * onViewCreated must run in that order before either is read. The navigation callbacks push either
 * a product search or another instance of this fragment.
 */
package com.pelranex.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.mirego.circumflex.LocalizedStringSource
import com.mirego.coffeeshop.util.screen.DimenUtils
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.viewmodel.android.factory.ViewModelWrapper
import com.mirego.scratch.viewmodel.android.factory.WrapperViewModelFactory
import com.pelranex.BaseViewModelFragment
import com.pelranex.R
import com.pelranex.controller.viewdata.CategoryQueryViewData
import com.pelranex.controller.viewdata.CategoryViewData
import com.pelranex.core.LocalizedString
import com.pelranex.databinding.FragmentCatalogSubcategoryBinding
import com.pelranex.search.SearchWithFiltersFragment
import com.pelranex.service.analytics.Screen
import com.pelranex.util.TabNavigableFragment
import com.pelranex.viewmodel.catalog.CatalogSubcategoryNavigationDelegate
import com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryViewModel

@ItchInjectable
class CatalogSubcategoryFragment : BaseViewModelFragment<CatalogSubcategoryViewModel>(), TabNavigableFragment, CatalogSubcategoryNavigationDelegate {
    private lateinit var binding: FragmentCatalogSubcategoryBinding
    lateinit var categoryQueryViewData: CategoryQueryViewData
    lateinit var stringSource: LocalizedStringSource

    private lateinit var subcategoryItemsInitializer: SubcategoryItemsInitializer

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        setHasOptionsMenu(true)

        // A fragment built without newInstance has no such argument, and the cast to the non-null
        // type then throws here.
        categoryQueryViewData = arguments?.get("categoryQueryViewData") as CategoryQueryViewData
        // The factory receives the query data and its class so the view model can be built from
        // them, and the provider keeps the result across configuration changes, keyed by the view
        // model's canonical class name.
        val provider = ViewModelProviders.of(this, WrapperViewModelFactory(viewModelsFactory, CatalogSubcategoryViewModel::class.java, categoryQueryViewData, CategoryQueryViewData::class.java, lifecycle = null))
        val viewModel = provider.get(CatalogSubcategoryViewModel::class.java.canonicalName!!, ViewModelWrapper::class.java).viewModel() as CatalogSubcategoryViewModel
        setViewModel(viewModel)
        // The initializer is chosen here because onViewCreated calls it and the field is lateinit.
        configureRecyclerView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreateOptionsMenu(menu, inflater, subscriptionManager)
        updateToolbar(subscriptionManager)
        // The localized prefix and the category's display name are joined with no separator, so
        // any spacing has to come from the localized string.
        binding.searchView?.setupPlaceholder(stringSource.get(LocalizedString.SEARCH_FOR_PRODUCT_IN_CATEGORY_PLACEHOLDER) + categoryQueryViewData.categoryViewData.displayName)
        binding.searchView?.setupCategoryViewData(categoryQueryViewData.categoryViewData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View? {
        // onCreateOptionsMenu and onLoadingChanged read this binding and would throw if they ran
        // before it is assigned here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalog_subcategory, container, false)
        binding.viewModel = viewModel
        binding.searchView.screenType = Screen.Grocery.toString()
        (viewModel as CatalogSubcategoryViewModel).setNavigationDelegate(this)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)
        setupPadding()
        subcategoryItemsInitializer.setupRecyclerView(
            context,
            viewModel as CatalogSubcategoryViewModel,
            binding,
            subscriptionManager
        )
    }

    /**
     * Centres content no wider than catalog_max_width: with a 1200 px screen and an 800 px
     * maximum, each side gets (1200 - 800) / 2 = 200 px, and a screen narrower than the maximum
     * gets 0 rather than negative padding.
     */
    private fun setupPadding() {
        context?.let {
            val maxWidth = resources.getDimensionPixelSize(R.dimen.catalog_max_width)
            val padding = (Math.max(0, DimenUtils.getScreenWidth(it) - maxWidth) / 2)

            binding.scrollView.setPadding(padding, 0, padding, 0)
        }
    }

    override fun updateToolbar(subscriptionManager: SCRATCHSubscriptionManager) {
        mainSectionDelegate?.updateToolbarTitle(2)
        mainSectionDelegate?.prepareToolbarForFragment()
    }

    override fun onLoadingChanged(loading: Boolean) {
        super.onLoadingChanged(loading)
        // The header stays hidden while loading and reappears once loading ends.
        binding.header.visibility = if (loading) View.GONE else View.VISIBLE
    }

    private fun isSplitScreen(): Boolean {
        // Without an attached context this returns false, which selects the one-column layout.
        return context?.resources?.getBoolean(R.bool.flyerSplitScreen) ?: false
    }

    private fun configureRecyclerView() {
        subcategoryItemsInitializer = if (isSplitScreen()) {
            TwoColumnSubcategoryItemsInitializer()
        } else {
            OneColumnSubcategoryItemInitializer()
        }
    }

    override fun navigateToProducts(categoryViewData: CategoryViewData, screenViewSource: Any?) {
        if (baseActivity != null) {
            // Opens the product search filtered on the chosen category, with an empty query text.
            toolbarControllableActivity?.pushNewFragment(SearchWithFiltersFragment.newInstance("", categoryViewData), null)
        }
    }

    override fun navigateToSubcategories(categoryQueryViewData: CategoryQueryViewData, screenViewSource: Any?) {
        if (baseActivity != null) {
            // Deeper category levels reuse this same fragment class, each pushed as a new fragment
            // with its own query data.
            toolbarControllableActivity?.pushNewFragment(newInstance(categoryQueryViewData))
        }
    }

    companion object {
        fun newInstance(categoryQueryViewData: CategoryQueryViewData): CatalogSubcategoryFragment {
            val fragment = CatalogSubcategoryFragment()
            val bundle = Bundle()
            bundle.putSerializable("categoryQueryViewData", categoryQueryViewData)
            fragment.arguments = bundle
            return fragment
        }
    }
}
