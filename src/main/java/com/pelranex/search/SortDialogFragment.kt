/*
 * Presents the sort options of a search screen as a dialog whose SortViewModel is built from a
 * route, either the one passed through newInstance or a default relevance route. onCreate must run
 * before onCreateView, because the view model it creates is what the inflated binding displays,
 * and the binding must exist before onViewCreated fills the list. When the view model calls
 * applySorting, the chosen route is forwarded to the target fragment and the dialog closes. On
 * start, the window is pinned full width at the bottom on phones and given a fixed width on
 * tablets.
 */
package com.pelranex.search

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirego.coffeeshop.util.screen.DimenUtils
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.route.SCRATCHRoute
import com.mirego.scratch.viewmodel.android.adapter.ViewModelAdapter
import com.mirego.scratch.viewmodel.android.factory.ViewModelWrapper
import com.mirego.scratch.viewmodel.android.factory.WrapperViewModelFactory
import com.pelranex.R
import com.pelranex.databinding.BottomSheetSortBinding
import com.pelranex.model.SortField
import com.pelranex.routes.AppRoute
import com.pelranex.shared.DeviceUtil
import com.pelranex.util.FilteringDialogFragmentViewModel
import com.pelranex.viewmodel.grocery.filtering.SortViewModel
import com.pelranex.viewmodel.grocery.filtering.SortingNavigationDelegate

@ItchInjectable
class SortDialogFragment : FilteringDialogFragmentViewModel<SortViewModel>(),
    SortingNavigationDelegate {

    private lateinit var binding: BottomSheetSortBinding
    private lateinit var route: SCRATCHRoute

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A target fragment that does not implement the listener leaves this null, so applySorting
        // then only dismisses.
        baseSearchResultFragment = targetFragment as? SortAndFilterUpdateListener

        // Sort by relevance unless a route was passed in the arguments
        route = buildRoute()
        if (arguments != null) {
            // The key must match the one written in newInstance, and anything that is not an
            // SCRATCHRoute falls back to the relevance route.
            route = arguments?.getSerializable("sortDialogRoute") as? SCRATCHRoute ?: route
        }

        val factory = WrapperViewModelFactory(
            viewModelsFactory,
            SortViewModel::class.java,
            route,
            null
        )
        // The wrapper is stored under the class's canonical name, so a recreated fragment gets the
        // same view model back and the factory is used only when none is stored yet.
        val vm = ViewModelProviders.of(this, factory)
            .get(SortViewModel::class.java.canonicalName, ViewModelWrapper::class.java)
            .viewModel() as SortViewModel
        viewModel = vm
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        subscriptionManager: SCRATCHSubscriptionManager
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_sort, container, false)
        binding.viewModel = viewModel
        (viewModel as SortViewModel).navigationDelegate = this
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
        subscriptionManager: SCRATCHSubscriptionManager
    ) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)
        // This runs after onCreateView, so the binding is already initialised when the list is
        // configured.
        setRecyclerView()
    }

    private fun buildRoute(): SCRATCHRoute = AppRoute.builder()
        .segment(AppRoute.SEARCH_SORT)
        .segment(SortField.Relevance.toString())
        .build()

    private fun setRecyclerView() {
        binding.sortList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = ViewModelAdapter(
            R.layout.sort_option_row,
            8,
            SortDiffCallback()
        )
        binding.sortList.adapter = adapter

        // The separator decoration is added only when the drawable resolves. A null result leaves
        // the rows without dividers.
        binding.sortList.context.let { context ->
            AppCompatResources.getDrawable(context, R.drawable.basic_separator_full_width)
                ?.let {
                    binding.sortList.addItemDecoration(FilterAndSortItemDecorator(it))
                }
        }
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        // A null context skips the phone branch and falls through to the centred tablet layout.
        context?.let {
            if (!DeviceUtil.isTablet(it)) {
                setUpDialogFullWidth()
                return
            }
        }
        setUpDialogMiddleOfScreen()
    }

    private fun setUpDialogFullWidth() {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Changes to the copied attributes take effect only once they are assigned back to the
        // window.
        params?.let { dialog?.window?.attributes = it }
        // Clearing the decor padding lets the sheet reach both screen edges.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
    }

    private fun setUpDialogMiddleOfScreen() {
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The width is a fixed 375 converted by DimenUtils.getDensityPixels, while the height
        // follows the content.
        params?.width = DimenUtils.getDensityPixels(context, 375)
        params?.let { dialog?.window?.attributes = it }
    }

    override fun applySorting(route: SCRATCHRoute) {
        baseSearchResultFragment?.updateSortOrFilter(route)
        dismiss()
    }


    interface SortAndFilterUpdateListener {
        fun updateSortOrFilter(route: SCRATCHRoute)
    }

    companion object {
        /**
         * The route is serialized into the arguments, so onCreate reads it again after the
         * fragment is recreated.
         */
        fun newInstance(route: SCRATCHRoute): SortDialogFragment {
            val fragment = SortDialogFragment()
            val args = Bundle()
            args.putSerializable("sortDialogRoute", route)
            fragment.arguments = args
            return fragment
        }
    }
}
