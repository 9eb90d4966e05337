/*
 * Fragment showing the home grid. onCreate gets a HomeViewModel from a ViewModelProvider that
 * builds it through a wrapper factory with this fragment's route. The fragment tells its base
 * class which property holds the grid and which RecyclerView shows it. As the view model's
 * navigation delegate, it handles each request in one of three ways. Some requests switch sections
 * through mainSectionDelegate. Others are forwarded to the activity when the activity implements
 * DeepLinkingNavigationDelegate, and do nothing otherwise. The rest start a recipe activity or
 * push a product details fragment.
 */
package com.pelranex.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.route.SCRATCHRoute
import com.mirego.scratch.viewmodel.PropertyField
import com.mirego.scratch.viewmodel.android.factory.ViewModelWrapper
import com.mirego.scratch.viewmodel.android.factory.WrapperViewModelFactory
import com.pelranex.EmailOptInDialogFragment
import com.pelranex.GridViewModelFragment
import com.pelranex.Henson
import com.pelranex.controller.ShoppingListCreationDialogListener
import com.pelranex.controller.viewdata.PriceValidityViewData
import com.pelranex.controller.viewdata.ProductViewData
import com.pelranex.databinding.FragmentHomeBinding
import com.pelranex.productdetails.ProductDetailsFragment
import com.pelranex.routes.AppRoute
import com.pelranex.sections.Sections
import com.pelranex.service.analytics.SectionType
import com.pelranex.service.analytics.ShoppingListCreationSource
import com.pelranex.shared.SharedElement
import com.pelranex.util.TabNavigableFragment
import com.pelranex.viewmodel.DeepLinkingNavigationDelegate
import com.pelranex.viewmodel.components.grid.GridViewModel
import com.pelranex.viewmodel.home.HomeNavigationDelegate
import com.pelranex.viewmodel.home.HomeViewModel
import com.pelranex.viewmodel.home.HomeViewModelMeta

/**
 * The Home section: the home view model's grid of cells. It is the view model's navigation
 * delegate; destinations outside this section go through the main sections activity.
 */
@ItchInjectable
class HomeFragment : GridViewModelFragment<HomeViewModel, FragmentHomeBinding>(FragmentHomeBinding::class), TabNavigableFragment, HomeNavigationDelegate {

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        // Needed so this fragment takes part in the options menu.
        setHasOptionsMenu(true)
        // The provider returns the wrapper already stored under the class's canonical name when
        // one exists, so a recreated fragment gets back the same HomeViewModel. The factory, with
        // the route, is used only when no wrapper exists yet.
        viewModel = ViewModelProviders.of(this, WrapperViewModelFactory(viewModelsFactory, HomeViewModel::class.java, getScratchRoute(), SCRATCHRoute::class.java))
            .get(HomeViewModel::class.java.canonicalName, ViewModelWrapper::class.java)
            .viewModel() as HomeViewModel
    }

    /**
     * Names the property the base class observes to get the grid it binds.
     */
    override fun getObservableField(): PropertyField<GridViewModel> = HomeViewModelMeta.grid

    override fun getRoute(): AppRoute = AppRoute.HOME

    /**
     * The RecyclerView the base class fills with the grid's cells.
     */
    override fun getRv(): RecyclerView = binding.rvHome

    override fun updateToolbar(subscriptionManager: SCRATCHSubscriptionManager) {
        // Both calls do nothing while the fragment has no section delegate or no toolbar activity.
        mainSectionDelegate?.updateToolbarTitle(0)
        toolbarControllableActivity?.prepareToolbarForFragment()
    }

    override fun navigateToProductList() {
        // A product list request switches to the grocery section instead of pushing a screen.
        mainSectionDelegate?.changeSection(Sections.GROCERY)
    }

    override fun navigateToRecipeDetails(route: SCRATCHRoute, item: Any?) {
        // The route is passed in its persistable string form, the form the recipe detail activity
        // receives.
        startActivity(Henson.with(context).gotoRecipeDetailActivity().route(route.persistableString).build())
    }

    override fun navigateToRecipeList() {
        (activity as? DeepLinkingNavigationDelegate)?.navigateToRecipeList()
    }

    // The meal planner lives in the Lists section.
    override fun navigateToMealPlanner() {
        mainSectionDelegate?.changeSection(Sections.SHOPPING_LISTS)
    }

    override fun navigateToEmailOptIn() {
        EmailOptInDialogFragment().show(parentFragmentManager, EmailOptInDialogFragment.fragmentTag)
    }

    override fun navigateToUrl(url: String) {
        (activity as? DeepLinkingNavigationDelegate)?.navigateToUrl(url)
    }

    override fun navigateToStamps(path: String) {
        (activity as? DeepLinkingNavigationDelegate)?.navigateToStamps(path)
    }

    override fun navigateToProductDetails(productViewData: ProductViewData, priceValidityViewData: PriceValidityViewData, sectionType: SectionType, item: Any?) {
        // Without a toolbar activity the method returns before the loading indicator is shown, so
        // the indicator never shows without a push.
        val toolbarActivity = toolbarControllableActivity ?: return
        showDelayedLoadingIndicator()
        // An item that is not a SharedElement becomes null, and the fragment is pushed without a
        // shared element.
        toolbarActivity.pushNewFragment(ProductDetailsFragment.newInstance(productViewData, sectionType), item as? SharedElement)
    }

    // The list-creation popup needs the shopping list controller, which this fragment is not
    // given; the request ends as cancelled.
    override fun showAddShoppingListPopup(shoppingListCreationDialogListener: ShoppingListCreationDialogListener, shoppingListCreationSource: ShoppingListCreationSource) {
        shoppingListCreationDialogListener.onShoppingListCreationCancelled()
    }

    /**
     * The login request is forwarded with a null argument.
     */
    override fun navigateToLogin() {
        (activity as? DeepLinkingNavigationDelegate)?.navigateToLogin(null)
    }

    override fun navigateToImageZoomIn(productViewData: ProductViewData, sourceImageView: Any?) {
    }
}
