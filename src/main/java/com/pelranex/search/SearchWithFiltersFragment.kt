/*
 * Shows product search results in a paged grid with sort and filter buttons, starting either from
 * a search term with an optional category or from a ready-made route. onCreate turns the arguments
 * into a route and gets the ProductSearchResultViewModel through a wrapper factory. onCreateView
 * inflates the binding, registers the fragment as the view model's navigation delegate and wires
 * the two buttons. onViewCreated attaches the grid adapter and the paging listener. The view model
 * then drives navigation back through the delegate methods, which open product details, login, the
 * shopping list popup and the sort and filter dialogs, and routes chosen in a dialog return
 * through updateSortOrFilter.
 */
package com.pelranex.search

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import com.mirego.coffeeshop.util.screen.DimenUtils
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHObservableCallback
import com.mirego.scratch.core.event.SCRATCHObserver
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.mirego.scratch.core.route.SCRATCHRoute
import com.mirego.scratch.viewmodel.android.factory.LifecycleAwareViewModelWrapper
import com.mirego.scratch.viewmodel.android.factory.ViewModelWrapper
import com.mirego.scratch.viewmodel.android.factory.WrapperViewModelComponentFactory
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelMeta
import com.pelranex.BaseViewModelFragment
import com.pelranex.R
import com.pelranex.account.LoginInvitationHelper
import com.pelranex.controller.ShoppingListController
import com.pelranex.controller.ShoppingListCreationDialogListener
import com.pelranex.controller.viewdata.CategoryViewData
import com.pelranex.controller.viewdata.PriceValidityViewData
import com.pelranex.controller.viewdata.ProductQueryViewData
import com.pelranex.controller.viewdata.ProductViewData
import com.pelranex.databinding.FragmentFilterSearchResultsBinding
import com.pelranex.productdetails.ProductDetailsFragment
import com.pelranex.service.analytics.SectionType
import com.pelranex.service.analytics.ShoppingListCreationSource
import com.pelranex.shared.DeviceUtil
import com.pelranex.shared.SharedElement
import com.pelranex.shared.ShoppingListHelper
import com.pelranex.shared.adapter.configureWithAdapter
import com.pelranex.util.MadeInQcAnimation
import com.pelranex.util.TabNavigableFragment
import com.pelranex.viewmodel.ToastMessage
import com.pelranex.viewmodel.catalog.CatalogRouteHelper
import com.pelranex.viewmodel.components.grid.GridViewModel
import com.pelranex.viewmodel.product.search.ProductSearchResultNavigationDelegate
import com.pelranex.viewmodel.product.search.ProductSearchResultViewModel
import com.pelranex.viewmodel.product.search.ProductSearchResultViewModelMeta

@ItchInjectable
class SearchWithFiltersFragment : BaseViewModelFragment<ProductSearchResultViewModel>(), TabNavigableFragment,
                                  ProductSearchResultNavigationDelegate, SortDialogFragment.SortAndFilterUpdateListener, MadeInQcAnimation {

    /**
     * Set in onCreateView and used by onViewCreated and the scroll listener, which run only after
     * inflation, and by onDestroy once it has been set.
     */
    private lateinit var binding : FragmentFilterSearchResultsBinding
    /**
     * Filled from the arguments only when no route argument is present; otherwise it stays null.
     */
    @JvmField
    var categoryViewData: CategoryViewData? = null
    /**
     * Like categoryViewData, it is read from the arguments only on the term-based path and
     * otherwise stays false.
     */
    @JvmField
    var isFromFlyer = false
    /**
     * Assigned in navigateToProductDetails from the tapped cell, so the logo animation acts on
     * that product's image.
     */
    override var madeInQcImage: ImageView? = null
    /**
     * Assigned only when the fragment was built without a route, so reading it after the
     * route-based newInstance throws.
     */
    lateinit var searchTerm: String
    /**
     * Must be assigned before showAddShoppingListPopup or navigateToLogin runs, since reading an
     * unset lateinit throws.
     */
    internal lateinit var shoppingListController: ShoppingListController
    /**
     * One adapter for the fragment's lifetime; its grid is swapped on each grid emission, and the
     * scroll listener reads paging state from it.
     */
    private val gridListAdapter = ProductGridViewModelAdapter()

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {

        super.onCreate(savedInstanceState, subscriptionManager)
        setHasOptionsMenu(true)
        // A route argument exists only when the route-based newInstance was used, and its presence
        // picks the branch below.
        val route: SCRATCHRoute? = arguments?.get(ROUTE) as SCRATCHRoute?
        val r: SCRATCHRoute = route?:run {
            // searchTerm and isFromFlyer use non-null casts and throw if missing; the term-based
            // newInstance always stores both, but categoryViewData may be null.
            categoryViewData = arguments?.get(CATEGORY_VIEW_DATA) as CategoryViewData?
            searchTerm = arguments?.get(SEARCH_TERM) as String

            isFromFlyer = arguments?.get(IS_FROM_FLYER) as Boolean
            // Both factories end up with a single route, which becomes the view model's input.
            CatalogRouteHelper.buildProductSearchResultsRoute(
                    searchTerm, categoryViewData, isFromFlyer
            )
        }

        // Typed nullable so the branch below can fall back to a wrapper that does not observe a
        // lifecycle.
        val fragmentLifecycle: Lifecycle? = lifecycle
        val provider = ViewModelProviders.of(
                this,
                WrapperViewModelComponentFactory(
                        componentFactory,
                        ProductSearchResultViewModel::class.java,
                        fragmentLifecycle,
                        r
                )
        )
        // The provider creates a wrapper only when none is stored under this key, so after the
        // fragment is recreated with the same ViewModelStore the stored view model is reused and
        // the route r is not applied again.
        val key = ProductSearchResultViewModel::class.java.canonicalName ?: ""
        viewModel = if (fragmentLifecycle == null) {
            provider.get(key, ViewModelWrapper::class.java).viewModel() as ProductSearchResultViewModel
        } else {
            // observeLifecycle is called on every onCreate, so the retained wrapper follows the
            // current fragment's lifecycle.
            val wrapper = provider.get(key, LifecycleAwareViewModelWrapper::class.java)
            wrapper.observeLifecycle(fragmentLifecycle)
            wrapper.viewModel() as ProductSearchResultViewModel
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
            subscriptionManager: SCRATCHSubscriptionManager
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_filter_search_results,
                container,
                false
        )

        // Set before the view model is bound, so navigation calls from it reach this fragment.
        viewModel.setNavigationDelegate(this)
        binding.viewModel = viewModel

        // Each button's enabled state and click action come from its own ButtonViewModel.
        setupButton(binding.sortBtnArea, viewModel.sortButton, subscriptionManager)
        setupButton(binding.filterBtnArea, viewModel.filterButton, subscriptionManager)

        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Subscribes on the UI thread and lives as long as the given subscription manager; a null
     * emission is ignored and the view keeps its last state.
     */
    private fun setupButton(view: FrameLayout, buttonViewModel: ButtonViewModel, subscriptionManager: SCRATCHSubscriptionManager) {

        buttonViewModel.observeOne(ButtonViewModelMeta.isEnabled)
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(object : SCRATCHObservableCallback<Boolean>(subscriptionManager) {
                    override fun onEvent(enabled: Boolean?) {
                        enabled ?: run {
                            return
                        }
                        configureButtonView(view, enabled, buttonViewModel)
                    }
                })

    }

    /**
     * For example, enabled false gives alpha 0.5 and no click listener, so taps do nothing; true
     * gives full opacity and a tap performs the primary action.
     */
    private fun configureButtonView(view: FrameLayout, enabled: Boolean, buttonViewModel: ButtonViewModel) {
        view.isEnabled = enabled
        view.alpha = if(enabled) 1F else 0.5F
        if (enabled) {
            view.setOnClickListener { buttonViewModel.primaryAction.perform() }
        } else {
            view.setOnClickListener(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)

        // Each grid subscription only assigns the latest grid to the same adapter, so calling
        // subscribeToGrid again from the configureWithAdapter callback leads to the same adapter
        // state.
        setupRecyclerView(subscriptionManager)
        subscribeToGrid(subscriptionManager)

        // Paging goes through the adapter's current grid; before any grid arrives, onLoadMore does
        // nothing and isLoading reports false.
        binding.rvProducts.addOnScrollListener(object: EndlessRecyclerOnScrollListener(binding.rvProducts.layoutManager, 20) {

            override fun onLoadMore(currentPage: Int) {
                gridListAdapter.grid?.loadMoreAction?.perform()
            }

            override fun isLoading() = gridListAdapter.grid?.isLoadingMoreData ?: false

        })

    }

    /**
     * Does nothing when the fragment has no context; the grid is laid out from the screen width.
     */
    fun setupRecyclerView(subscriptionManager: SCRATCHSubscriptionManager) {

        context?.let {context ->
            binding.rvProducts.configureWithAdapter(context, DimenUtils.getScreenWidth(context), gridListAdapter) {
                subscribeToGrid(subscriptionManager)
            }
        }

    }

    private fun subscribeToGrid(subscriptionManager: SCRATCHSubscriptionManager) {

        viewModel
                .observeOne(ProductSearchResultViewModelMeta.grid)
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(subscriptionManager, object : SCRATCHObserver<GridViewModel>() {
                    override fun onNext(grid: GridViewModel?) {
                        // Null grids are skipped so the adapter keeps showing the last one.
                        grid ?: return
                        gridListAdapter.grid = grid
                    }
                })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreateOptionsMenu(menu, inflater, subscriptionManager)
        // The title comes from the view model each time the menu is created.
        updateToolbarTitle()
    }

    /**
     * Hides the loading indicator and brings the logo back after navigateToProductDetails showed
     * the indicator and animated the logo out.
     */
    override fun updateToolbar(subscriptionManager: SCRATCHSubscriptionManager) {
        hideLoadingIndicator()
        updateToolbarTitle()
        animateInMadeInQuebecLogo()
    }

    /**
     * Touches binding only when it was set, because binding is lateinit and reading it unset
     * throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::binding.isInitialized) {
            binding.rvProducts.clearOnScrollListeners()
        }
    }

    /**
     * Both receivers are nullable, so either step is skipped when absent.
     */
    private fun updateToolbarTitle() {
        toolbarControllableActivity?.prepareToolbarForFragment()
        mainSectionDelegate?.updateToolbarTitleFromFragment(viewModel.title)
    }

    override fun navigateToProductDetails(
            productViewData: ProductViewData,
            priceValidityViewData: PriceValidityViewData,
            sectionType: SectionType,
            item: Any?
    ) {
        // Without an activity, nothing is shown or animated.
        baseActivity ?: run {
            return
        }
        showDelayedLoadingIndicator()

        // item must be a SharedElement whose source view has a ViewGroup parent; any other value
        // makes these casts throw.
        val view = (item as SharedElement)
        val parent = view.sourceView.parent as ViewGroup
        madeInQcImage = parent.findViewById(R.id.iv_made_qc)
        animateOutMadeInQuebecLogo()
        toolbarControllableActivity?.pushNewFragment(ProductDetailsFragment.newInstance(productViewData, sectionType), view)
    }

    override fun showAddShoppingListPopup(
            shoppingListCreationDialogListener: ShoppingListCreationDialogListener,
            shoppingListCreationSource: ShoppingListCreationSource
    ) {
        // Anchored to binding.root, so this works only after onCreateView; creation and
        // cancellation are both forwarded to the given listener.
        ShoppingListHelper.buildAddShoppingListPopup(
                shoppingListController,
                baseActivity,
                binding.root,
                ShoppingListHelper.ShoppingListCreationCallback { shoppingListCreationDialogListener.onShoppingListCreated(it) }
        ).apply {
            setOnCancelListener(DialogInterface.OnCancelListener { shoppingListCreationDialogListener.onShoppingListCreationCancelled() })
            show()
        }
    }

    override fun navigateToLogin() {
        // The dialog is told whether the shopping list already has content; without an activity
        // nothing opens.
        baseActivity?.let{ baseActivity ->
            LoginInvitationHelper.launchLoginInvitationDialog(shoppingListController.hasAnyContent(), baseActivity)
        }
    }

    override fun navigateToImageZoomIn(productViewData: ProductViewData, sourceImageView: Any?) {
        // nothing to do
    }

    override fun navigateToFilters(productQueryViewData: ProductQueryViewData) {
        fragmentManager?.let {
            // The dialog always gets the full-width style and reaches this fragment as its target;
            // nothing opens when there is no fragment manager.
            val dialog = FilterDialogFragment.newInstance(productQueryViewData)
            dialog.setTargetFragment(this@SearchWithFiltersFragment, 0)
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullWidthDialog)
            dialog.show(it, "FILTERS")
        }
    }

    override fun dismiss() {
        // Pops the top entry of the parent manager's back stack.
        parentFragmentManager.popBackStack()
    }

    override fun navigateToSort(route: SCRATCHRoute) {
        fragmentManager?.let {
            // Unlike filters, the full-width style is applied only on phones; tablets, or a
            // missing context, keep the default style.
            val dialog = SortDialogFragment.newInstance(route)
            dialog.setTargetFragment(this@SearchWithFiltersFragment, 0)

            context?.let { context ->
                if(!DeviceUtil.isTablet(context)) {
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullWidthDialog)
                }
            }
            dialog.show(it, "SORT")
        }
    }

    override fun updateSortOrFilter(route: SCRATCHRoute) {
        // Hands the route chosen in a dialog to the view model.
        viewModel.update(route)
    }

    override fun showToastMessage(toastMessage: ToastMessage) {
        // nothing to do
    }

    /**
     * Argument keys shared by the factories and onCreate.
     */
    companion object {
        private const val CATEGORY_VIEW_DATA = "categoryViewData"

        private const val IS_FROM_FLYER = "isFromFlyer"

        private const val ROUTE = "route"

        private const val SEARCH_TERM = "searchTerm"

        /**
         * newInstance("milk", null) stores the term, a null category and false, and onCreate then
         * builds the route from them.
         */
        fun newInstance(searchParam: String, categoryViewData: CategoryViewData?, isFromFlyer: Boolean = false) : SearchWithFiltersFragment {
            val fragment = SearchWithFiltersFragment()
            val args = Bundle()
            args.putSerializable(SEARCH_TERM, searchParam)
            args.putSerializable(CATEGORY_VIEW_DATA, categoryViewData)
            args.putSerializable(IS_FROM_FLYER, isFromFlyer)
            fragment.arguments = args
            return fragment
        }

        /**
         * onCreate uses this route directly and leaves searchTerm unset.
         */
        fun newInstance(route: SCRATCHRoute) : SearchWithFiltersFragment {
            val fragment = SearchWithFiltersFragment()
            val args = Bundle()
            args.putSerializable(ROUTE, route)
            fragment.arguments = args
            return fragment
        }
    }
}
