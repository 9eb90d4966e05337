/*
 * Connects the shared store locator view model to an Android list. onCreate builds the adapter,
 * which reports taps back through onStoreClicked. It then collects the view model's stores state
 * while the activity's lifecycle scope lives, switching the progress and error views and
 * refreshing the rows on data. A tap in selection mode awaits chooseStore in a coroutine, and only
 * after it returns are the result set and the screen closed.
 */
package com.pelranex.stores

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirego.trikot.datasources.DataState
import com.pelranex.BaseActivity
import com.pelranex.R
import com.pelranex.common.stores.viewmodel.StoreLocatorViewModelImpl
import com.pelranex.controller.viewdata.StoreSummaryViewData
import com.pelranex.multiscreen.MultiScreenActivityDelegate
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import java.io.IOException

/**
 * Lists the stores of the shared module's store locator. In selection mode a tapped store becomes the favourite one
 * and the screen closes with RESULT_OK, opening the main screen first when the choice was asked during onboarding (as
 * the store selector's own dismissal does); a failure is shown and the screen stays.
 */
open class StoreLocatorActivityDelegate(
    baseActivity: BaseActivity,
    private val fromModule: BaseStoreLocatorActivity.Module,
    private val storeSelectionMode: Boolean
) :
    MultiScreenActivityDelegate(baseActivity), StoresAdapter.StoreListener {

    /**
     * Looked up in Koin's global container when the delegate is constructed, so Koin must already
     * be started by then.
     */
    private val viewModel: StoreLocatorViewModelImpl = GlobalContext.get().get()

    protected lateinit var adapter: StoresAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_locator)

        // createAdapter is open, so a subclass can supply its own adapter; whatever it returns
        // still gets the same selection mode and list.
        adapter = createAdapter()
        adapter.selectionMode = storeSelectionMode
        val list = baseActivity.findViewById<RecyclerView>(R.id.store_locator_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter

        val progress = baseActivity.findViewById<View>(R.id.store_locator_progress)
        val error = baseActivity.findViewById<View>(R.id.store_locator_error)
        baseActivity.lifecycleScope.launch {
            // Each state shows at most one of progress or error. Pending and Error leave the
            // previous rows in place, since setStores runs only on Data.
            viewModel.stores.collect { state ->
                progress.visibility = if (state is DataState.Pending) View.VISIBLE else View.GONE
                error.visibility = if (state is DataState.Error) View.VISIBLE else View.GONE
                if (state is DataState.Data) {
                    adapter.setStores(state.value.map {
                        // Address and city are joined with a comma: address A and city B give the
                        // line "A, B".
                        StoreSummaryViewData(it.store.number, it.store.name, "${it.store.address}, ${it.store.city}", it.isFavorite)
                    })
                }
            }
        }
    }

    protected open fun createAdapter() = StoresAdapter(this)

    override fun onStoreClicked(store: StoreSummaryViewData) {
        if (!storeSelectionMode) {
            return
        }
        baseActivity.lifecycleScope.launch {
            try {
                viewModel.chooseStore(store.number)
                setResult(Activity.RESULT_OK)
                if (fromModule == BaseStoreLocatorActivity.Module.ONBOARDING) {
                    gotoMainActivity()
                }
                finish()
            } catch (e: IOException) {
                // Only IOException is caught; any other exception from chooseStore is not handled
                // here.
                Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
