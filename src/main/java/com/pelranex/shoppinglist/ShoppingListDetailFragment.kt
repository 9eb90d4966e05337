/*
 * Loads a shopping list's detail from ShoppingListController and redraws it whenever the detail,
 * the login state or the pending removal changes. Check, quantity and remove events from the
 * adapter go back to the controller. A removal first waits in a ShoppingListItemRemoval.Queue,
 * whose undo state drives an UndoShoppingListCallback, and only then sets the count to 0. onCreate
 * must run before onViewCreated, since it reads the list argument and builds the queue.
 */
package com.pelranex.shoppinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHConsumer
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.mirego.scratch.core.timer.SCRATCHTimer
import com.pelranex.BaseFragment
import com.pelranex.R
import com.pelranex.bridge.DepositFeeUseCaseBackBridge
import com.pelranex.controller.AccountController
import com.pelranex.model.AuthenticationState
import com.pelranex.service.AnalyticsService
import com.pelranex.bridge.TaxCategoryUseCaseBackBridge
import com.pelranex.controller.ShoppingListController
import com.pelranex.controller.viewdata.ShoppingListDetailViewData
import com.pelranex.controller.viewdata.ShoppingListItemViewData
import com.pelranex.controller.viewdata.ShoppingListViewData
import com.pelranex.service.CurrencyFormatter
import kotlin.math.abs

/**
 * The detail of one shopping list or of the cart: its items (checked off, quantity, removal with
 * undo), then the subtotal, deposits, taxes and total; a saved list with items goes to the cart
 * from the header while logged in. Opened from the lists tab, or in its own activity for the cart.
 */
@ItchInjectable
class ShoppingListDetailFragment : BaseFragment(), ShoppingListDetailAdapter.Listener {

    companion object {
        private const val SHOPPING_LIST = "shoppingList"
        private const val ORIGIN = "origin"

        @JvmStatic
        fun newInstance(shoppingList: ShoppingListViewData, origin: String): ShoppingListDetailFragment {
            return ShoppingListDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SHOPPING_LIST, shoppingList)
                    putString(ORIGIN, origin)
                }
            }
        }
    }

    /**
     * Set from outside; timerFactory is already used in onCreate. Reading any of these before it
     * is set throws UninitializedPropertyAccessException.
     */
    lateinit var shoppingListController: ShoppingListController
    lateinit var currencyFormatter: CurrencyFormatter
    lateinit var depositFeeUseCaseBackBridge: DepositFeeUseCaseBackBridge
    lateinit var taxCategoryUseCaseBackBridge: TaxCategoryUseCaseBackBridge
    lateinit var timerFactory: SCRATCHTimer.Factory
    lateinit var accountController: AccountController
    lateinit var analyticsService: AnalyticsService

    private lateinit var shoppingList: ShoppingListViewData
    private lateinit var removals: ShoppingListItemRemoval.Queue
    private lateinit var adapter: ShoppingListDetailAdapter
    /**
     * Null until the first successful load and again after a failed one. render and the item
     * callbacks do nothing while it is null.
     */
    private var details: ShoppingListDetailViewData? = null
    private var undoCallback: UndoShoppingListCallback? = null
    private var loggedIn = false
    /**
     * Makes the cart view reach analytics once per fragment instance, not on every reload of the
     * detail.
     */
    private var cartViewTracked = false

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        shoppingList = requireArguments().getSerializable(SHOPPING_LIST) as ShoppingListViewData
        removals = ShoppingListItemRemoval.Queue(timerFactory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View? =
        inflater.inflate(R.layout.fragment_shopping_list_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)
        toolbarControllableActivity?.prepareToolbarForFragment()
        toolbarControllableActivity?.updateToolbarTitleFromFragment(shoppingList.name)
        adapter = ShoppingListDetailAdapter(currencyFormatter, depositFeeUseCaseBackBridge, taxCategoryUseCaseBackBridge,
            shoppingListController.shoppingListProductMaximumAllowedItemQuantity, this)
        view.findViewById<RecyclerView>(R.id.rv_shopping_list_items).let {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }
        accountController.authenticationState
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(subscriptionManager, SCRATCHConsumer { state ->
                loggedIn = state == AuthenticationState.logged_in
                render()
            })
        shoppingListController.getShoppingListDetail(shoppingList)
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(subscriptionManager, SCRATCHConsumer { result ->
                if (result.isSuccess) {
                    if (!cartViewTracked && result.result!!.shoppingList.isShoppingCart) {
                        cartViewTracked = true
                        analyticsService.trackViewCart(result.result!!)
                    }
                    details = result.result
                    render()
                } else {
                    // A failure drops the details, so render and the item callbacks do nothing
                    // until the next success. Rows already shown stay in place.
                    details = null
                    showMessage(result.error?.localizedMessage)
                }
            })
        // The callback's action undoes the pending removal. Every undo state event goes to it and
        // then re-renders, so the pending item is hidden or shown again.
        val undo = UndoShoppingListCallback(view) { removals.undo() }
        undoCallback = undo
        subscriptionManager.add(removals.undoState()
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe { token, state ->
                undo.onEvent(token, state)
                render()
            })
    }

    override fun onDestroyView() {
        // The undo callback is tied to this view, so it is closed with the view while the queue
        // stays.
        undoCallback?.close()
        super.onDestroyView()
    }

    /**
     * The items but the one whose removal may still be undone, and the totals.
     */
    private fun render() {
        val details = details ?: return
        val root = view ?: return
        val pending = removals.pendingItem()
        // Items are matched by product id. With no pending removal, the id compared against is
        // null.
        val items = details.shoppingListItems.filter { it.productViewData.productId != pending?.productViewData?.productId }
        adapter.setItems(items)
        root.findViewById<ShoppingListDetailHeaderView>(R.id.shopping_list_detail_header)
            .bind(!details.shoppingList.isShoppingCart && items.isNotEmpty() && loggedIn) { transferToCart(details) }
        // The pending item already counts as gone, so removing the last item shows the empty
        // message at once.
        showMessage(if (items.isEmpty()) getString(R.string.shopping_list_detail_empty) else null)
        // Deposits are not in the detail data; they are what remains of the total after subtotal
        // and taxes. For example, a total of 12.50 with a subtotal of 10.00 and taxes of 1.50
        // gives 1.00.
        val deposits = details.total - details.subtotal - details.taxTotal
        setAmount(root, R.id.tv_subtotal, R.string.shopping_list_detail_subtotal, details.subtotal, true)
        // Hides amounts under half a cent either way, such as a leftover like 1e-15 from the
        // floating point subtraction.
        setAmount(root, R.id.tv_deposits, R.string.shopping_list_detail_deposits, deposits, abs(deposits) >= 0.005)
        setAmount(root, R.id.tv_taxes, R.string.shopping_list_detail_taxes, details.taxTotal, details.taxTotal > 0)
        setAmount(root, R.id.tv_total, R.string.shopping_list_detail_total, details.total, true)
    }

    private fun setAmount(root: View, id: Int, format: Int, amount: Double, shown: Boolean) {
        root.findViewById<TextView>(id).apply {
            text = getString(format, currencyFormatter.formatCurrency(amount))
            visibility = if (shown) View.VISIBLE else View.GONE
        }
    }

    private fun showMessage(message: String?) {
        view?.findViewById<TextView>(R.id.tv_shopping_list_message)?.apply {
            text = message
            visibility = if (message == null) View.GONE else View.VISIBLE
        }
    }

    override fun onCheckedChanged(item: ShoppingListItemViewData, checked: Boolean) {
        details?.let { shoppingListController.setShoppingListItemChecked(item, it, checked) }
    }

    override fun onQuantityChanged(item: ShoppingListItemViewData, quantity: Int) {
        details?.let { updateCount(item, it, quantity) }
    }

    override fun onRemoveClicked(item: ShoppingListItemViewData) {
        val details = details ?: return
        // The queue holds the item and its message. Its block, which sets the count to 0, is what
        // finally removes the item, using the details captured here.
        removals.remove(item, getString(R.string.shopping_list_detail_item_removed, item.productViewData.name)) {
            updateCount(it, details, 0)
        }
    }

    private fun transferToCart(details: ShoppingListDetailViewData) {
        // The application context is captured so the result toast can still show after the
        // fragment detaches. With no context at all, nothing is sent.
        val context = context?.applicationContext ?: return
        // first() takes a single result. The fresh subscription manager is not the view's, so
        // closing the screen does not cancel the subscription.
        shoppingListController.transferShoppingListToDefaultCart(details).first()
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(SCRATCHSubscriptionManager(), SCRATCHConsumer { result ->
                val message = if (result.isSuccess) result.result?.message else result.error?.localizedMessage
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            })
    }

    /**
     * A refusal is shown with the commerce API's message. A removal whose undo time ends after the
     * screen has closed is still made.
     */
    private fun updateCount(item: ShoppingListItemViewData, details: ShoppingListDetailViewData, count: Int) {
        // Nullable here, unlike in transferToCart: the count is still sent without a context, and
        // only the failure toast is skipped.
        val context = context?.applicationContext
        shoppingListController.setShoppingListItemCount(item, details, count).first()
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(SCRATCHSubscriptionManager(), SCRATCHConsumer { result ->
                if (!result.isSuccess && context != null) {
                    Toast.makeText(context, result.error?.localizedMessage, Toast.LENGTH_LONG).show()
                }
            })
    }
}
