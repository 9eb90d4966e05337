/*
 * Shows the user's shopping lists as a grid and turns navigation requests from the view model into
 * screen changes. onCreate gets the ShoppingListViewModel through a wrapper factory built for the
 * shopping-lists route. onCreateView binds that view model to the inflated layout and registers
 * this fragment as its navigation delegate. onViewCreated then sets up the recycler view, which
 * subscribes to the view model's grid on the UI thread. The onboarding activity reports back
 * through onActivityResult, which can open a meal planner week; onCreate must run before
 * onCreateView because the binding reads viewModel.
 */
package com.pelranex.shoppinglist.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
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
import com.pelranex.Henson
import com.pelranex.R
import com.pelranex.account.LoginInvitationHelper
import com.pelranex.controller.ShoppingListController
import com.pelranex.controller.viewdata.ShoppingListViewData
import com.pelranex.databinding.FragmentShoppingListsBinding
import com.pelranex.mealplanner.recipelist.MealPlannerRecipeListFragment
import com.pelranex.routes.AppRoute
import com.pelranex.shared.adapter.GridViewModelAdapter
import com.pelranex.shared.adapter.configureWithAdapter
import com.pelranex.shoppinglist.ShoppingListDetailFragment
import com.pelranex.util.TabNavigableFragment
import com.pelranex.viewmodel.components.grid.GridViewModel
import com.pelranex.viewmodel.shoppinglist.list.ShoppingListNavigationDelegate
import com.pelranex.viewmodel.shoppinglist.list.ShoppingListViewModel
import com.pelranex.viewmodel.shoppinglist.list.ShoppingListViewModelMeta

@ItchInjectable
class ShoppingListsFragment : BaseViewModelFragment<ShoppingListViewModel>(), ShoppingListNavigationDelegate, TabNavigableFragment {

    /**
     * Assigned only in onCreateView; onLoadingChanged and the grid subscription read it, so they
     * require the view to have been inflated first.
     */
    private lateinit var binding: FragmentShoppingListsBinding

    /**
     * Not assigned in this class; it must be set before navigateToLogin runs, since that method
     * reads it.
     */
    lateinit var shoppingListController: ShoppingListController

    override fun updateToolbar(subscriptionManager: SCRATCHSubscriptionManager) {
        mainSectionDelegate?.updateToolbarTitle(1)
    }

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        // ViewModelProviders keys the wrapper by the view model's canonical class name, so later
        // onCreate calls on the same store get back the existing wrapper and its view model
        // instead of a new one.
        val route = AppRoute.builder().segment(AppRoute.SHOPPING_LISTS).build()
        val viewModelFactory = WrapperViewModelFactory(viewModelsFactory, ShoppingListViewModel::class.java, route, null)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ShoppingListViewModel::class.java.canonicalName, ViewModelWrapper::class.java].viewModel() as ShoppingListViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_lists, container, false)
        binding.viewModel = viewModel
        // The view model calls back into the navigate methods below through this delegate.
        viewModel.setNavigationDelegate(this)
        return binding.root
    }

    override fun onLoadingChanged(loading: Boolean) {
        super.onLoadingChanged(loading)
        // The list is hidden while loading and shown again once loading ends, after the base class
        // has handled the change.
        binding.rvShoppingListsList.visibility = if (loading) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)
        setupRecyclerView(subscriptionManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 is the meal planner onboarding activity
        if (requestCode == 1 && data != null) {
            // A null intent skips this block, and the safe cast means a missing or non-route extra
            // also leads to no navigation.
            val weekRoute = (data.getSerializableExtra("onboardingWeekRoute") as? SCRATCHRoute)
            weekRoute?.let {
                navigateToMealPlannerWeek(it)
            }
        }
    }

    private fun setupRecyclerView(subscriptionManager: SCRATCHSubscriptionManager) {
        // When the fragment has no context, setup stops here and no grid subscription is made.
        val context = context ?: return
        val adapter = GridViewModelAdapter()
        // The subscription is made inside the callback given to configureWithAdapter, which also
        // receives the screen width.
        binding.rvShoppingListsList.configureWithAdapter(context, DimenUtils.getScreenWidth(context), adapter) {
            subscribeToShoppingLists(subscriptionManager, adapter)
        }
    }

    private fun subscribeToShoppingLists(subscriptionManager: SCRATCHSubscriptionManager,
                                         adapter: GridViewModelAdapter) {
        // Grid updates are moved to the UI thread before reaching the adapter, and null grids are
        // ignored, so the adapter keeps its last grid.
        viewModel.observeOne(ShoppingListViewModelMeta.grid)
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(subscriptionManager, observeNonNullPropertyField<GridViewModel> { grid ->
                    grid?.let { adapter.gridViewModel = it }
                })
    }

    override fun navigateToDetail(shoppingListViewData: ShoppingListViewData) {
        // Nothing opens when the host activity is not toolbar-controllable.
        toolbarControllableActivity?.pushNewFragment(ShoppingListDetailFragment.newInstance(shoppingListViewData, ""), null)
    }

    override fun navigateToLogin() {
        // The dialog receives whether the controller has any content, and it is skipped when the
        // fragment has no activity.
        activity?.let { LoginInvitationHelper.launchLoginInvitationDialog(shoppingListController.hasAnyContent(), it) }
    }

    override fun navigateToMealPlannerWeek(route: SCRATCHRoute) {
        // The route is handed to the meal planner as its persistable string.
        toolbarControllableActivity?.pushNewFragment(MealPlannerRecipeListFragment.newInstance(route.persistableString), null)
    }

    override fun navigateToMealPlannerOnboarding(route: SCRATCHRoute) {
        // The request code 1 here is the one onActivityResult checks, and the given route is
        // passed to the activity as its dismiss route.
        startActivityForResult(Henson.with(context).gotoMealPlannerOnboardingActivity().dismissRoute(route).build(),
                1)
    }
}
