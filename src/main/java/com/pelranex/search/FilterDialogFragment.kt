/*
 * Shows a bottom-sheet dialog where the user picks product filters for a search and hands the
 * chosen filter route back to the fragment that opened it. The product query arrives through the
 * fragment arguments, and onCreate turns it into a FilterViewModel that is kept in the fragment's
 * ViewModel store. onCreateView binds the layout, makes this fragment the view model's navigation
 * delegate and subscribes up to three lists to the view model's filter properties. When the view
 * model calls applyFilters, the route goes to the target fragment's update listener and the dialog
 * closes.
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
import com.mirego.circumflex.LocalizedStringSource
import com.mirego.coffeeshop.util.screen.DimenUtils
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHObserver
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.mirego.scratch.core.route.SCRATCHRoute
import com.mirego.scratch.viewmodel.PropertyField
import com.mirego.scratch.viewmodel.android.factory.ViewModelWrapper
import com.mirego.scratch.viewmodel.android.factory.WrapperViewModelFactory
import com.pelranex.R
import com.pelranex.controller.viewdata.ProductQueryViewData
import com.pelranex.core.LocalizedString
import com.pelranex.databinding.BottomSheetFilterBinding
import com.pelranex.util.FilteringDialogFragmentViewModel
import com.pelranex.viewmodel.grocery.filtering.FilterViewModel
import com.pelranex.viewmodel.grocery.filtering.FilterViewModelMeta
import com.pelranex.viewmodel.grocery.filtering.FilteringNavigationDelegate
import com.pelranex.viewmodel.grocery.filtering.FiltersViewModel

@ItchInjectable
class FilterDialogFragment : FilteringDialogFragmentViewModel<FilterViewModel>(), FilteringNavigationDelegate {

    companion object {
        /**
         * Only safe way to create the fragment, because onCreate expects the query under this
         * exact argument key.
         */
        fun newInstance(productQueryViewData: ProductQueryViewData): FilterDialogFragment {
            val fragment = FilterDialogFragment()
            val arguments = Bundle()
            arguments.putSerializable("filterProductViewData", productQueryViewData)
            fragment.arguments = arguments
            return fragment
        }
    }

    private lateinit var binding: BottomSheetFilterBinding
    private lateinit var productQueryViewData: ProductQueryViewData
    internal lateinit var stringSource: LocalizedStringSource
    var subscriptionManager = SCRATCHSubscriptionManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Is null when no target fragment was set or it does not implement the listener;
        // applyFilters then only dismisses.
        baseSearchResultFragment = targetFragment as? SortDialogFragment.SortAndFilterUpdateListener

        arguments?.let {
            // Without arguments this lateinit stays unset, and the next statement fails when it
            // reads it.
            productQueryViewData = it.getSerializable("filterProductViewData") as ProductQueryViewData
        }
        // Going through ViewModelProviders with a fixed key means a recreated fragment gets back
        // the same wrapped FilterViewModel instead of building a new one from the arguments.
        val viewModel = ViewModelProviders.of(this, WrapperViewModelFactory<ProductQueryViewData, FilterViewModel>(viewModelsFactory, FilterViewModel::class.java, productQueryViewData, ProductQueryViewData::class.java))
                .get(FilterViewModel::class.java.canonicalName, ViewModelWrapper::class.java)
                .viewModel() as FilterViewModel
        setViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_filter, container, false)
        binding.viewModel = viewModel
        // Must be set before the lists subscribe, so the view model can call applyFilters on this
        // fragment.
        viewModel.navigationDelegate = this
        setRecyclerView(subscriptionManager)
        setupToolbar()
        return binding.root
    }

    private fun setRecyclerView(subscriptionManager: SCRATCHSubscriptionManager) {
        val filterAdapter = FilterAdapter()
        val onlyFilterAdapter = FilterAdapter()
        // Each list is bound only if the inflated layout variant contains it, since the binding
        // fields are nullable.
        setupFilterOrBrandView(binding.filterList, FilterViewModelMeta.filtersViewModel, filterAdapter, subscriptionManager)
        setupFilterOrBrandView(binding.onlyFilterList, FilterViewModelMeta.onlyFiltersViewModel, filterAdapter, subscriptionManager)
        setupFilterOrBrandView(binding.onlyBrandList, FilterViewModelMeta.onlyBrandsViewModel, onlyFilterAdapter, subscriptionManager)
    }

    private fun setupFilterOrBrandView(recyclerView: RecyclerView?, propertyField: PropertyField<FiltersViewModel>, adapter: FilterAdapter, subscriptionManager: SCRATCHSubscriptionManager) {
        recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
            // Subscriptions are owned by the manager passed to onCreateView, so their lifetime
            // follows the base class's view lifecycle, and updates are moved onto the UI thread
            // before touching the adapter.
            viewModel.observeOne(propertyField)
                    .observeOn(UiThreadDispatchQueue.newInstance())
                    .subscribe(subscriptionManager, object : SCRATCHObserver<Any?>() {
                        override fun onNext(value: Any?) {
                            // Null emissions are ignored, so the adapter keeps the last filters it
                            // received.
                            value?.let {
                                val filterViewModel = value as FiltersViewModel
                                adapter.setFilters(filterViewModel)
                            }
                        }
                    })

            // The separator is added only when the drawable resolves.
            AppCompatResources.getDrawable(recyclerView.context, R.drawable.basic_separator_full_width)?.let { dividerLineDrawable ->
                val decorator = FilterAndSortItemDecorator(dividerLineDrawable)
                recyclerView.addItemDecoration(decorator)
            }
        }

    }

    private fun setUpDialog(fullScreen: Boolean) {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        val layoutParams: WindowManager.LayoutParams? = dialog?.window?.attributes
        // A partial sheet takes 80% of the screen height, truncated; on a 2000 px screen that
        // gives 1600 px.
        layoutParams?.height = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else (DimenUtils.getScreenHeight(context) * 0.8).toInt()
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = layoutParams
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        // The only-brand list exists only in one layout variant, and that variant gets a
        // full-screen dialog.
        setUpDialog(binding.onlyBrandList != null)
    }

    private fun setupToolbar() {
        // The toolbar is nullable in the binding, so layouts without it get no title or close
        // button.
        binding.toolbar?.let { toolbar ->
            toolbar.setNavigationIcon(R.drawable.ic_close_ripple)
            toolbar.title = stringSource[LocalizedString.FILTER_TITLE]
            toolbar.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                }
            })
        }
    }

    override fun applyFilters(route: SCRATCHRoute) {
        baseSearchResultFragment?.updateSortOrFilter(route)
        dismiss()
    }
}
