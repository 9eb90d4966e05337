/*
 * Hosts the personalised flyer grid. onCreate gets the view model through a
 * WrapperViewModelFactory that creates it with viewModelsFactory, passing the fragment's route as
 * context. getObservableField and getRv tell the grid base class which grid property to follow and
 * which RecyclerView shows it. The navigation callbacks start FlippFlyerActivity through the
 * Henson intent builder, or push AllFlyersFragment through the toolbar activity.
 */
package com.pelranex.flyer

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
import com.pelranex.Henson
import com.pelranex.controller.viewdata.FlyerViewData
import com.pelranex.databinding.FragmentFlyerBinding
import com.pelranex.routes.AppRoute
import com.pelranex.util.TabNavigableFragment
import com.pelranex.viewmodel.components.grid.GridViewModel
import com.pelranex.viewmodel.flyer.PersonalizedFlyerNavigationDelegate
import com.pelranex.viewmodel.flyer.PersonalizedFlyerViewModel
import com.pelranex.viewmodel.flyer.PersonalizedFlyerViewModelMeta
import com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerHeaderCellNavigationDelegate

/**
 * The Flyer section: the personalised flyer view model's grid, and that view model's navigation
 * delegate (a flyer opens in the viewer; all flyers are pushed over this section).
 */
@ItchInjectable
class FlyerFragment : GridViewModelFragment<PersonalizedFlyerViewModel, FragmentFlyerBinding>(FragmentFlyerBinding::class), TabNavigableFragment, PersonalizedFlyerNavigationDelegate, PersonalizedFlyerHeaderCellNavigationDelegate {

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        setHasOptionsMenu(true)
        // The wrapper comes from ViewModelProviders, keyed by the interface's canonical name, so
        // this fragment's ViewModel store keeps one view model across configuration changes and
        // creates it only when none exists. The route is passed as a SCRATCHRoute context and
        // reaches setUp in the factory.
        viewModel = ViewModelProviders.of(this, WrapperViewModelFactory(viewModelsFactory, PersonalizedFlyerViewModel::class.java, getScratchRoute(), SCRATCHRoute::class.java))
            .get(PersonalizedFlyerViewModel::class.java.canonicalName, ViewModelWrapper::class.java)
            .viewModel() as PersonalizedFlyerViewModel
    }

    override fun getObservableField(): PropertyField<GridViewModel> = PersonalizedFlyerViewModelMeta.fullscreenGrid

    override fun getRoute(): AppRoute = AppRoute.PERSONALIZED_FLYER

    override fun getRv(): RecyclerView = binding.rvFlyer

    /**
     * Both calls are safe-called, so nothing happens when the fragment has no main section
     * delegate or no toolbar-controllable activity.
     */
    override fun updateToolbar(subscriptionManager: SCRATCHSubscriptionManager) {
        mainSectionDelegate?.updateToolbarTitle(3)
        toolbarControllableActivity?.prepareToolbarForFragment()
    }

    override fun navigateToFlyer(flyerViewData: FlyerViewData, item: Any?) {
        // flyerViewData is the builder's required step, and FlippFlyerActivity's extra injector
        // reads it back under the same key.
        startActivity(Henson.with(context).gotoFlippFlyerActivity().flyerViewData(flyerViewData).build())
    }

    override fun navigateToAllFlyers() {
        toolbarControllableActivity?.pushNewFragment(AllFlyersFragment(), null)
    }
}
