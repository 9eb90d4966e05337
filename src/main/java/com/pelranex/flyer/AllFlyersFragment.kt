/*
 * Fragment showing every flyer as a grid, and opening a tapped flyer in FlippFlyerActivity.
 * onCreate gets the AllFlyersViewModel for the ALL_FLYERS route from the fragment's ViewModel
 * store. It must run before onCreateView, which inflates the binding, makes this fragment the view
 * model's navigation delegate and schedules the toolbar update. onViewCreated then binds the
 * RecyclerView and subscribes to the view model's grid, pushing each grid into the shared adapter
 * on the UI thread. onLoadingChanged and the scroll observer use the binding, so they need the
 * view to have been inflated.
 */
package com.pelranex.flyer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.mirego.circumflex.LocalizedStringSource
import com.mirego.coffeeshop.util.screen.DimenUtils
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHObserver
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.mirego.scratch.viewmodel.android.factory.ViewModelWrapper
import com.mirego.scratch.viewmodel.android.factory.WrapperViewModelFactory
import com.pelranex.BaseViewModelFragment
import com.pelranex.Henson
import com.pelranex.R
import com.pelranex.controller.viewdata.FlyerViewData
import com.pelranex.core.LocalizedString
import com.pelranex.databinding.FragmentAllFlyersBinding
import com.pelranex.routes.AppRoute
import com.pelranex.shared.adapter.GridViewModelAdapter
import com.pelranex.shared.adapter.configureWithAdapter
import com.pelranex.viewmodel.components.grid.GridViewModel
import com.pelranex.viewmodel.flyer.AllFlyersViewModel
import com.pelranex.viewmodel.flyer.AllFlyersViewModelMeta
import com.pelranex.viewmodel.flyer.AllFlyersViewModelNavigationDelegate

@ItchInjectable
class AllFlyersFragment : BaseViewModelFragment<AllFlyersViewModel>(), AllFlyersViewModelNavigationDelegate {
    private lateinit var binding: FragmentAllFlyersBinding
    /**
     * The adapter belongs to the fragment instance, not the view, so it outlives view recreation.
     */
    private val gridListAdapter = GridViewModelAdapter()
    /**
     * Because the adapter outlives the view, this flag keeps the scroll observer from being
     * registered again each time the view is rebuilt.
     */
    private var scrollObserverRegistered = false

    lateinit var localizedStringSource: LocalizedStringSource

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)

        val route = AppRoute.builder()
                .segment(AppRoute.ALL_FLYERS)
                .build()

        // The lookup is keyed by the class's canonical name. The same wrapper, and so the same
        // view model, comes back for this fragment across configuration changes.
        val viewModel = ViewModelProviders.of(this, WrapperViewModelFactory(getViewModelsFactory(), AllFlyersViewModel::class.java, route, null))
                .get(AllFlyersViewModel::class.java.canonicalName, ViewModelWrapper::class.java)
                .viewModel()

        setViewModel(viewModel as AllFlyersViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View? {
        binding = DataBindingUtil.inflate<FragmentAllFlyersBinding>(
                inflater,
                R.layout.fragment_all_flyers,
                container,
                false
        )

        (viewModel as AllFlyersViewModel).setNavigationDelegate(this)

        updateToolbar(subscriptionManager)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)

        setupRecyclerView(subscriptionManager)
    }

    private fun setupRecyclerView(subscriptionManager: SCRATCHSubscriptionManager) {
        // If the fragment has no context, the list is not configured and the grid is never
        // subscribed.
        context?.let { context ->
            binding.rvFlyerGrid.configureWithAdapter(
                    context,
                    DimenUtils.getScreenWidth(context),
                    gridListAdapter
            ) { subscribeToGrid(subscriptionManager) }

            if (!scrollObserverRegistered) {
                scrollObserverRegistered = true
                // Whenever rows are inserted, the list scrolls smoothly back to the top. The
                // observer reads the binding property at callback time, so it always uses the
                // current view.
                binding.rvFlyerGrid.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        binding.rvFlyerGrid.smoothScrollToPosition(0)
                    }
                })
            }
        }
    }

    private fun subscribeToGrid(subscriptionManager: SCRATCHSubscriptionManager) {
        // Values are delivered on the UI thread because they go straight into the RecyclerView
        // adapter.
        viewModel.observeOne(AllFlyersViewModelMeta.allFlyers)
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(subscriptionManager, object : SCRATCHObserver<GridViewModel?>() {
                    override fun onNext(value: GridViewModel?) {
                        // A null grid is skipped, so the adapter keeps showing the last grid it
                        // received.
                        value?.let { gridListAdapter.setGrid(it) }
                    }
                })
    }

    override fun onLoadingChanged(loading: Boolean) {
        super.onLoadingChanged(loading)

        // The grid is removed from layout while loading and shown again once loading ends.
        binding.rvFlyerGrid.visibility = if (!loading) View.VISIBLE else View.GONE
    }

    fun updateToolbar(subscriptionManager: SCRATCHSubscriptionManager) {
        // Posting defers the toolbar change until after the view is attached. The isRemoving check
        // skips it if the fragment started leaving in the meantime.
        binding.root.post {
            if (!isRemoving) {
                toolbarControllableActivity?.prepareToolbarForFragment()
                toolbarControllableActivity?.updateToolbarTitleFromFragment(localizedStringSource[LocalizedString.ALL_FLYERS_TITLE])
            }
        }
    }

    override fun navigateToFlyer(flyerViewData: FlyerViewData, item: Any?) {
        // The built intent carries the flyer data as an extra for FlippFlyerActivity's
        // flyerViewData field.
        startActivity(Henson.with(context).gotoFlippFlyerActivity().flyerViewData(flyerViewData).build())
    }
}
