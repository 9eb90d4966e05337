/*
 * Shows a grid of pantry items for the route given at creation. onCreate gets the view model from
 * a ViewModelProvider built with that route, and onCreateView inflates the binding and registers
 * the fragment as the navigation delegate. onViewCreated then feeds the grid adapter and the
 * loading overlay from view model observables on the UI thread. Menu creation refreshes the
 * toolbar, cart navigation pops the back stack and opens the cart, and dialog and toast requests
 * are dropped.
 */
package com.pelranex.mealplanner.pantry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.mirego.coffeeshop.util.screen.DimenUtils
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.mirego.scratch.core.route.SCRATCHRoute
import com.mirego.scratch.viewmodel.android.factory.LifecycleAwareViewModelWrapper
import com.mirego.scratch.viewmodel.android.factory.ViewModelWrapper
import com.mirego.scratch.viewmodel.android.factory.WrapperViewModelComponentFactory
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel
import com.pelranex.BaseViewModelFragment
import com.pelranex.R
import com.pelranex.databinding.FragmentMealPlannerPantryItemsBinding
import com.pelranex.main.BaseMainSectionsActivityDelegate
import com.pelranex.shared.adapter.GridViewModelAdapter
import com.pelranex.shared.adapter.configureWithAdapter
import com.pelranex.util.TabNavigableFragment
import com.pelranex.viewmodel.ToastMessage
import com.pelranex.viewmodel.mealplanner.pantry.MealPlannerPantryItemsNavigationDelegate
import com.pelranex.viewmodel.mealplanner.pantry.MealPlannerPantryItemsViewModel
import com.pelranex.viewmodel.mealplanner.pantry.MealPlannerPantryItemsViewModelMeta

private const val ROUTE = "route"

@ItchInjectable
class MealPlannerPantryItemsFragment : BaseViewModelFragment<MealPlannerPantryItemsViewModel>(), MealPlannerPantryItemsNavigationDelegate, TabNavigableFragment {

    companion object {
        @Suppress("USELESS_CAST")
        fun newInstance(route: String) = (MealPlannerPantryItemsFragment() as Fragment).apply {
            arguments = Bundle().apply {
                putString(ROUTE, route)
            }
        } as MealPlannerPantryItemsFragment
    }

    /**
     * Set in onCreateView; reading it earlier throws, which covers getRootView and updateToolbar.
     */
    private lateinit var binding: FragmentMealPlannerPantryItemsBinding
    /**
     * Created once per fragment instance, so the same adapter is reused if the view is recreated.
     */
    private val gridListAdapter = GridViewModelAdapter()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)

        // ViewModelProviders returns the wrapper already stored under this key when one exists, so
        // the view model built with this route outlives configuration changes and the factory is
        // used only the first time.
        val mealPlannerPantryItemsListViewModel = ViewModelProviders.of(this, WrapperViewModelComponentFactory(getComponentFactory(), MealPlannerPantryItemsViewModel::class.java, lifecycle, SCRATCHRoute(arguments?.get(ROUTE) as String))).let {
            // Without a lifecycle a plain wrapper is used; otherwise the lifecycle-aware wrapper
            // is made to observe this fragment's lifecycle.
            if (lifecycle == null) {
                it.get(MealPlannerPantryItemsViewModel::class.java.canonicalName ?: "", ViewModelWrapper::class.java).viewModel()
            } else {
                it.get(MealPlannerPantryItemsViewModel::class.java.canonicalName ?: "", LifecycleAwareViewModelWrapper::class.java).apply {
                    observeLifecycle(lifecycle)
                }.viewModel()
            }
        }

        viewModel = mealPlannerPantryItemsListViewModel as MealPlannerPantryItemsViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meal_planner_pantry_items, container, false)
        // Registers this fragment so navigateToCart, showDialog and showToastMessage receive the
        // view model's requests.
        viewModel.setNavigationDelegate(this)
        binding.setViewModel(viewModel)

        // Without this flag onCreateOptionsMenu is not called, so the toolbar update there would
        // never run.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)

        setupRecyclerView(subscriptionManager)
        setupLoadingState(subscriptionManager)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreateOptionsMenu(menu, inflater, subscriptionManager)
        updateToolbar(subscriptionManager)
    }

    override fun updateToolbar(subscriptionManager: SCRATCHSubscriptionManager) {
        // Posted to the root view's queue, so it runs later, when the fragment may already be
        // leaving; the isRemoving check keeps a departing fragment from setting the toolbar and
        // title.
        binding.root.post {
            if (!isRemoving) {
                toolbarControllableActivity?.prepareToolbarForFragment()
                toolbarControllableActivity?.updateToolbarTitleFromFragment(viewModel.title)
            }
        }
    }

    private fun setupRecyclerView(subscriptionManager: SCRATCHSubscriptionManager) {

        // Setup is skipped when the view has no context; otherwise the grid subscription is
        // started from the block handed to configureWithAdapter along with the screen width.
        binding.root.context?.let { context ->

            binding.rvPantryItemsList.configureWithAdapter(context, DimenUtils.getScreenWidth(context), gridListAdapter) {
                subscribeToPantryItemsList(subscriptionManager)
            }
        }
    }

    private fun subscribeToPantryItemsList(subscriptionManager: SCRATCHSubscriptionManager) {
        viewModel
                .observeOne(MealPlannerPantryItemsViewModelMeta.grid)
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(subscriptionManager) {
                    // Null grids are ignored, leaving the adapter's last grid on screen.
                    gridListAdapter.setGrid(it ?: return@subscribe)
                }
    }

    private fun setupLoadingState(subscriptionManager: SCRATCHSubscriptionManager) {
        viewModel.observeOne(MealPlannerPantryItemsViewModelMeta.isBlockingLoading)
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(subscriptionManager) {
                    // Null values leave the overlay as it is; true shows it, and false hides it
                    // with GONE so it takes no layout space.
                    val isLoading = it ?: return@subscribe
                    with(binding) {
                        blockingLoading.visibility = if(isLoading) View.VISIBLE else View.GONE
                    }
                }
    }

    override fun navigateToCart() {
        // popBackStack is queued rather than immediate; the cart is then opened through the main
        // sections factory, and when no such delegate or factory is found only the pop happens.
        activity?.supportFragmentManager?.popBackStack()

        getMainSectionDelegate<BaseMainSectionsActivityDelegate>()?.mainSectionsFactory?.launchCartActivity(activity as AppCompatActivity)
    }

    /**
     * The view model's dialog and toast requests are dropped by this screen.
     */
    override fun showDialog(dialog: DialogViewModel) {
        // nothing to do
    }

    override fun showToastMessage(toastMessage: ToastMessage) {
        // nothing to do
    }

    override fun getRootView(): View {
        return binding.root
    }
}
