/*
 * onCreate builds the view model from the fragment's arguments, which hold either the product or
 * its route. The grid of cells comes from the view model's grid field and is shown in
 * rvProductDetails. The title is observed on the UI thread and reapplied whenever the toolbar is
 * prepared, but it is written only while the fragment is resumed. As the navigation delegate, the
 * fragment opens other products, the new list popup and the login invitation.
 */
package com.pelranex.productdetails

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.mirego.scratch.core.route.SCRATCHRoute
import com.mirego.scratch.viewmodel.PropertyField
import com.mirego.scratch.viewmodel.android.factory.ViewModelWrapper
import com.mirego.scratch.viewmodel.android.factory.WrapperViewModelFactory
import com.pelranex.GridViewModelFragment
import com.pelranex.Henson
import com.pelranex.account.LoginInvitationHelper
import com.pelranex.controller.ShoppingListController
import com.pelranex.controller.ShoppingListCreationDialogListener
import com.pelranex.controller.viewdata.PriceValidityViewData
import com.pelranex.controller.viewdata.ProductViewData
import com.pelranex.databinding.FragmentProductDetailsBinding
import com.pelranex.routes.AppRoute
import com.pelranex.service.analytics.SectionType
import com.pelranex.service.analytics.ShoppingListCreationSource
import com.pelranex.shared.SharedElement
import com.pelranex.shared.ShoppingListHelper
import com.pelranex.util.TabNavigableFragment
import com.pelranex.viewmodel.components.grid.GridViewModel
import com.pelranex.viewmodel.product.detail.ProductDetailNavigationDelegate
import com.pelranex.viewmodel.product.detail.ProductDetailViewModel
import com.pelranex.viewmodel.product.detail.ProductDetailViewModelMeta

/**
 * Product details, opened from a product route (deep link) or from a product shown in a list: the
 * product's detail cell and its related products. Pushed over a section of the main screen, or
 * shown by ProductDetailsActivity; the toolbar is titled with the product's name.
 */
@ItchInjectable
class ProductDetailsFragment : GridViewModelFragment<ProductDetailViewModel, FragmentProductDetailsBinding>(FragmentProductDetailsBinding::class),
    TabNavigableFragment, ProductDetailNavigationDelegate {

    /**
     * Set by the fragment's injector. It builds the new list popup and supplies hasAnyContent to
     * the login invitation.
     */
    internal lateinit var shoppingListController: ShoppingListController

    /**
     * Argument keys: a fragment carries either ROUTE alone, or PRODUCT_VIEW_DATA together with
     * SECTION_TYPE.
     */
    companion object {
        private const val ROUTE = "route"
        private const val PRODUCT_VIEW_DATA = "productViewData"
        private const val SECTION_TYPE = "sectionType"

        @JvmStatic
        fun newInstance(route: SCRATCHRoute): ProductDetailsFragment {
            return ProductDetailsFragment().apply {
                arguments = Bundle().apply { putSerializable(ROUTE, route) }
            }
        }

        @JvmStatic
        fun newInstance(productViewData: ProductViewData, sectionType: SectionType): ProductDetailsFragment {
            return ProductDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PRODUCT_VIEW_DATA, productViewData)
                    putSerializable(SECTION_TYPE, sectionType)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        // The product when one is given, else its route.
        val context: Any? = arguments?.getSerializable(PRODUCT_VIEW_DATA) ?: arguments?.getSerializable(ROUTE)
        // The factory receives that product or route as the view model's context. The provider
        // keys the wrapper by the view model's class name, so across a configuration change the
        // same wrapped view model comes back.
        viewModel = ViewModelProviders.of(this, WrapperViewModelFactory(viewModelsFactory, ProductDetailViewModel::class.java, context, null))
            .get(ProductDetailViewModel::class.java.canonicalName, ViewModelWrapper::class.java)
            .viewModel() as ProductDetailViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)
        viewModel.observeOne(ProductDetailViewModelMeta.title)
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(subscriptionManager, observeNonNullPropertyField<String> { showTitle(it) })
    }

    override fun getObservableField(): PropertyField<GridViewModel> = ProductDetailViewModelMeta.grid

    override fun getRoute(): AppRoute = AppRoute.PRODUCT_DETAIL

    override fun getRv(): RecyclerView = binding.rvProductDetails

    /**
     * Called when this fragment takes the toolbar: it prepares the toolbar, then shows the current
     * title at once if the view model already has one.
     */
    override fun updateToolbar(subscriptionManager: SCRATCHSubscriptionManager) {
        toolbarControllableActivity?.prepareToolbarForFragment()
        viewModel.title?.let { showTitle(it) }
    }

    private fun showTitle(title: String) {
        // Titles that arrive while the fragment is not resumed are dropped, so a fragment covered
        // by another never retitles the shared toolbar.
        if (!isResumed) {
            return
        }
        // The host's toolbar control is preferred; without it, the title goes to the activity's
        // support action bar, if it has one.
        toolbarControllableActivity?.updateToolbarTitleFromFragment(title)
            ?: (activity as? AppCompatActivity)?.supportActionBar?.setTitle(title)
    }

    /**
     * Another product's details go over these ones: pushed in the main screen, or in a new details
     * screen.
     */
    override fun navigateToProductDetails(productViewData: ProductViewData, priceValidityViewData: PriceValidityViewData, sectionType: SectionType, item: Any?) {
        val host = activity ?: return
        // A host that pushes fragments gets the new details fragment after a delayed loading
        // indicator, with the tapped item as its shared element when it is one. Otherwise
        // ProductDetailsActivity is started, with its required extras set in the order its builder
        // demands.
        toolbarControllableActivity?.let {
            showDelayedLoadingIndicator()
            it.pushNewFragment(newInstance(productViewData, sectionType), item as? SharedElement)
        } ?: startActivity(
            Henson.with(host).gotoProductDetailsActivity()
                .analyticsSectionTypeOrigin(sectionType)
                .priceValidityViewData(priceValidityViewData)
                .productViewData(productViewData)
                .build()
        )
    }

    /**
     * The created list is passed to the listener's onShoppingListCreated, and cancelling the popup
     * calls onShoppingListCreationCancelled.
     */
    override fun showAddShoppingListPopup(shoppingListCreationDialogListener: ShoppingListCreationDialogListener, shoppingListCreationSource: ShoppingListCreationSource) {
        ShoppingListHelper.buildAddShoppingListPopup(shoppingListController, baseActivity, binding.root) {
            shoppingListCreationDialogListener.onShoppingListCreated(it)
        }.apply {
            setOnCancelListener { shoppingListCreationDialogListener.onShoppingListCreationCancelled() }
            show()
        }
    }

    override fun navigateToLogin() {
        // Skipped when the fragment has no base activity.
        baseActivity?.let { LoginInvitationHelper.launchLoginInvitationDialog(shoppingListController.hasAnyContent(), it) }
    }

    override fun navigateToImageZoomIn(productViewData: ProductViewData, sourceImageView: Any?) {
    }
}
