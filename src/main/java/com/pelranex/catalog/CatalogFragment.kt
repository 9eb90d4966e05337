/*
 * Shows the root grocery catalog as a grid of categories, driven by a CatalogRootCategoryViewModel
 * built for a grocery route. onCreate obtains the view model. onCreateView inflates the
 * data-binding layout and registers the fragment as the view model's navigation delegate.
 * onViewCreated pads the recycler view, configures it and subscribes to the view model's grid,
 * whose updates reach one shared adapter on the UI thread. Navigation callbacks from the view
 * model push either a filtered search screen or a subcategory screen onto the hosting activity.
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
import com.mirego.coffeeshop.util.screen.DimenUtils
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHObserver
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.mirego.scratch.core.route.SCRATCHRoute
import com.mirego.scratch.viewmodel.android.factory.ViewModelWrapper
import com.mirego.scratch.viewmodel.android.factory.WrapperViewModelFactory
import com.pelranex.BaseViewModelFragment
import com.pelranex.R
import com.pelranex.controller.viewdata.CategoryQueryViewData
import com.pelranex.databinding.FragmentCatalogBinding
import com.pelranex.routes.AppRoute
import com.pelranex.search.SearchWithFiltersFragment
import com.pelranex.service.analytics.Screen
import com.pelranex.shared.SharedElement
import com.pelranex.shared.adapter.GridViewModelAdapter
import com.pelranex.shared.adapter.configureWithAdapter
import com.pelranex.util.TabNavigableFragment
import com.pelranex.viewmodel.catalog.CatalogRootCategoryNavigationDelegate
import com.pelranex.viewmodel.catalog.root.CatalogRootCategoryViewModel
import com.pelranex.viewmodel.catalog.root.CatalogRootCategoryViewModelMeta
import com.pelranex.viewmodel.components.grid.GridViewModel

@ItchInjectable
class CatalogFragment : BaseViewModelFragment<CatalogRootCategoryViewModel>(),
    TabNavigableFragment,
    CatalogRootCategoryNavigationDelegate {

    private lateinit var binding: FragmentCatalogBinding

    /**
     * One adapter instance is shared by the recycler view and the grid subscription, so setting
     * its grid changes what the list shows.
     */
    private val gridListAdapter = GridViewModelAdapter()

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        setHasOptionsMenu(true)
        // ViewModelProviders returns the wrapper already stored under the view model's canonical
        // class name for this fragment, or asks the factory to create one for the grocery route;
        // the wrapped view model is then unwrapped and cast.
        val catalogViewModel = ViewModelProviders.of(
            this,
            WrapperViewModelFactory(viewModelsFactory, CatalogRootCategoryViewModel::class.java, AppRoute.builder().segment(AppRoute.GROCERY).build(), SCRATCHRoute::class.java, lifecycle = null)
        )[CatalogRootCategoryViewModel::class.java.canonicalName, ViewModelWrapper::class.java]
            .viewModel() as CatalogRootCategoryViewModel

        viewModel = catalogViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View? {
        // The binding is lateinit, so it must be assigned here before onViewCreated, setupPadding
        // or onLoadingChanged read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalog, container, false)
        binding.viewModel = viewModel
        binding.searchView.screenType = Screen.Grocery.toString()

        // Registering the delegate lets the view model call navigateToAllProducts and
        // navigateToSubcategories below.
        viewModel.navigationDelegate = this
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)
        setupPadding()
        setupRecyclerView(subscriptionManager)
        subscribeToGrid(subscriptionManager)
    }

    private fun setupPadding() {
        context?.let { ctx ->
            // Center the content horizontally when the screen is wider than the max catalog width
            val padding = Math.max(0, DimenUtils.getScreenWidth(ctx) - resources.getDimensionPixelSize(R.dimen.catalog_max_width)) / 2
            binding.rvRootCategories.setPadding(
                padding,
                resources.getDimensionPixelSize(R.dimen.catalog_top_bottom_spacing),
                padding,
                resources.getDimensionPixelSize(R.dimen.catalog_top_bottom_spacing)
            )
        }
    }

    private fun subscribeToGrid(subscriptionManager: SCRATCHSubscriptionManager) {
        // Delivery is moved to the UI thread before the adapter is touched, and the subscription
        // lasts as long as the given subscription manager.
        viewModel.observeOne<GridViewModel>(CatalogRootCategoryViewModelMeta.grid)
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(
                subscriptionManager,
                object : SCRATCHObserver<GridViewModel>() {
                    override fun onNext(item: GridViewModel?) {
                        // Null emissions are skipped, so the adapter keeps the last grid it
                        // received.
                        item?.let {
                            gridListAdapter.grid = it
                        }
                    }
                }
            )
    }

    private fun setupRecyclerView(subscriptionManager: SCRATCHSubscriptionManager) {
        context?.let { ctx ->
            binding.rvRootCategories.configureWithAdapter(ctx, DimenUtils.getScreenWidth(ctx), gridListAdapter) {
                subscribeToGrid(subscriptionManager)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreateOptionsMenu(menu, inflater, subscriptionManager)
        updateToolbar(subscriptionManager)
    }

    override fun updateToolbar(subscriptionManager: SCRATCHSubscriptionManager) {
        mainSectionDelegate?.updateToolbarTitle(2)
    }

    override fun onLoadingChanged(loading: Boolean) {
        super.onLoadingChanged(loading)
        // The base class handles the loading state first; the category list is then removed from
        // layout while loading and shown again once loading ends.
        binding.rvRootCategories.visibility = if (loading) View.GONE else View.VISIBLE
    }

    override fun navigateToAllProducts(item: Any?) {
        baseActivity?.let {
            // The item argument is unused, no shared element is passed, and nothing is pushed when
            // no base activity is attached.
            toolbarControllableActivity?.pushNewFragment(SearchWithFiltersFragment.newInstance("", null), null)
        }
    }

    override fun navigateToSubcategories(categoryQueryViewData: CategoryQueryViewData, item: Any?) {
        baseActivity?.let { _ ->
            val element = item as SharedElement
            toolbarControllableActivity?.pushNewFragment(CatalogSubcategoryFragment.newInstance(categoryQueryViewData), element)
        }
    }
}
