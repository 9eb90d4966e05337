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
import com.pelranex.GridViewModelFragment
import com.pelranex.databinding.FragmentHomeBinding
import com.pelranex.routes.AppRoute
import com.pelranex.util.TabNavigableFragment
import com.pelranex.viewmodel.components.grid.GridViewModel
import com.pelranex.viewmodel.home.HomeViewModel
import com.pelranex.viewmodel.home.HomeViewModelMeta

/**
 * The Home section: the home view model's grid of cells.
 */
@ItchInjectable
class HomeFragment : GridViewModelFragment<HomeViewModel, FragmentHomeBinding>(FragmentHomeBinding::class), TabNavigableFragment {

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        setHasOptionsMenu(true)
        viewModel = ViewModelProviders.of(this, WrapperViewModelFactory(viewModelsFactory, HomeViewModel::class.java, getScratchRoute(), SCRATCHRoute::class.java))
            .get(HomeViewModel::class.java.canonicalName, ViewModelWrapper::class.java)
            .viewModel() as HomeViewModel
    }

    override fun getObservableField(): PropertyField<GridViewModel> = HomeViewModelMeta.grid

    override fun getRoute(): AppRoute = AppRoute.HOME

    override fun getRv(): RecyclerView = binding.rvHome

    override fun updateToolbar(subscriptionManager: SCRATCHSubscriptionManager) {
        mainSectionDelegate?.updateToolbarTitle(0)
        toolbarControllableActivity?.prepareToolbarForFragment()
    }
}
