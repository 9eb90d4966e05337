/*
 * Base for fragments that show a grid of view models in a RecyclerView. onCreateView inflates a
 * binding whose layout is found from the binding class name. onViewCreated then attaches a
 * GridViewModelAdapter to the subclass's RecyclerView. The adapter's gridViewModel is replaced
 * whenever the subclass's PropertyField emits, on the UI thread. Subclasses supply the field,
 * route and RecyclerView; here getRv is first called from onViewCreated, after binding is set.
 */
package com.pelranex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.mirego.coffeeshop.util.screen.DimenUtils
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.mirego.scratch.core.route.SCRATCHRoute
import com.mirego.scratch.viewmodel.PropertyField
import com.pelranex.routes.AppRoute
import com.pelranex.shared.adapter.GridViewModelAdapter
import com.pelranex.shared.adapter.configureWithAdapter
import com.pelranex.viewmodel.ScreenViewModel
import com.pelranex.viewmodel.components.grid.GridViewModel

import kotlin.reflect.KClass

@ItchInjectable
abstract class GridViewModelFragment<VM : ScreenViewModel, VD : ViewDataBinding>(private val vdClazz: KClass<VD>) : BaseViewModelFragment<VM>() {
    lateinit var binding: VD

    abstract fun getObservableField(): PropertyField<GridViewModel>
    abstract fun getRoute(): AppRoute
    abstract fun getRv(): RecyclerView

    /**
     * Wraps the subclass's AppRoute as the single segment of a SCRATCHRoute.
     */
    fun getScratchRoute(): SCRATCHRoute {
        return AppRoute.builder()
                .segment(getRoute())
                .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                getLayout<VD>(),
                container,
                false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)
        setupRecyclerView(subscriptionManager)
    }

    private fun setupRecyclerView(subscriptionManager: SCRATCHSubscriptionManager) {
        val gridViewAdapter = GridViewModelAdapter()

        // Without a context, nothing is configured and no grid subscription is made.
        context?.let {
            getRv().configureWithAdapter(it, DimenUtils.getScreenWidth(it), gridViewAdapter) {
                subscribeToGrid(subscriptionManager, gridViewAdapter)
            }

            // Whenever rows are inserted, the list scrolls back to position 0 so new content shows
            // from the top.
            getRv().adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    getRv()?.smoothScrollToPosition(0)
                }
            })
        }
    }

    private fun subscribeToGrid(subscriptionManager: SCRATCHSubscriptionManager, gridViewAdapter: GridViewModelAdapter) {
        // Each emitted GridViewModel replaces the adapter's current one. Delivery moves to the UI
        // thread because the adapter feeds the RecyclerView, and the subscription lasts as long as
        // the manager passed to onViewCreated.
        viewModel.observeOne(getObservableField())
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(subscriptionManager, observeNonNullPropertyField<GridViewModel> { gridViewModel ->
                    gridViewAdapter.gridViewModel = gridViewModel
                })
    }

    // Derives the layout resource name from the binding class name, e.g. ViewFooBinding -> view_foo
    private fun <T : ViewDataBinding> getLayout(): Int {
        // replace drops every occurrence of "Binding", not only the suffix. For example,
        // ViewTVGridBinding becomes ViewTVGrid and then view_t_v_grid, since each capital after
        // the first gets its own underscore.
        val className = vdClazz.java.simpleName.replace("Binding", "")
        val builder = StringBuilder()

        className.forEachIndexed { index, char ->
            if (char.isUpperCase() && index == 0) {
                builder.append(char.lowercaseChar())
            } else if (char.isUpperCase()) {
                builder.append("_${char.lowercaseChar()}")
            } else {
                builder.append(char)
            }
        }

        // getIdentifier returns 0 when no layout has that name, and context!! throws if the
        // fragment is not attached.
        return resources.getIdentifier(
                builder.toString(),
                "layout",
                context!!.packageName
        )
    }

}
