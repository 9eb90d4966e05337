/*
 * Runs a product search screen: it reads a root page name and an optional category from its
 * arguments, sets the search field's hint, focuses the field and shows the keyboard. Each text
 * edit goes through afterTextChanged, which either fetches suggestions at once or posts a
 * FetchSuggestionRunnable on suggestionHandler. Both paths write the shared timeOfLastSearch.
 * Returned suggestions fill the suggestion_list RecyclerView through SearchSuggestionsAdapter. A
 * keyboard search action or a tapped suggestion pushes SearchWithFiltersFragment with the term and
 * the category.
 */
package com.pelranex.searchproducts

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.mirego.circumflex.LocalizedStringSource
import com.mirego.coffeeshop.util.textwatcher.TextWatcherAdapter
import com.mirego.coffeeshop.util.view.ViewHelper
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHObservable
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.pelranex.BaseFragment
import com.pelranex.R
import com.pelranex.controller.ProductController
import com.pelranex.controller.viewdata.CallbackResultViewData
import com.pelranex.controller.viewdata.CategoryViewData
import com.pelranex.controller.viewdata.SearchSuggestionsViewData
import com.pelranex.core.LocalizedString
import com.pelranex.databinding.ActivitySearchBinding
import com.pelranex.more.DividerItemDecorator
import com.pelranex.search.SearchWithFiltersFragment
import com.pelranex.service.analytics.Screen
import com.pelranex.util.TabNavigableFragment

@ItchInjectable
class SearchProductFragment : BaseFragment(), TabNavigableFragment {

    internal lateinit var productController: ProductController

    internal lateinit var rootSearchPage: String
    var categoryViewData: CategoryViewData? = null

    lateinit var localizedStringSource: LocalizedStringSource

    /**
     * The one pending delayed fetch, kept so that a newer edit can cancel it before posting its
     * own.
     */
    private var fetchSuggestionRunnable: FetchSuggestionRunnable? = null
    /**
     * The no-argument Handler binds to the creating thread's Looper, so delayed fetches run on
     * that thread.
     */
    private val suggestionHandler = Handler()
    /**
     * Milliseconds when the last fetch started. It starts at 0, so the elapsed time for the first
     * edit is huge and that edit always fetches at once.
     */
    private var timeOfLastSearch: Long = 0

    companion object {

        /**
         * These argument keys must match the ones read back in onCreate.
         */
        fun newInstance(rootSearchPage: String, categoryViewData: CategoryViewData?): SearchProductFragment {
            return SearchProductFragment().apply {
                this.arguments = Bundle().apply {
                    putString("rootSearchPage", rootSearchPage)
                    putSerializable("categoryViewData", categoryViewData)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        setHasOptionsMenu(true)
        // Falls back to Screen.Home's string when the argument is missing.
        rootSearchPage = arguments?.getString("rootSearchPage") ?: Screen.Home.toString()
        // The safe cast gives null when the argument is absent, and null selects the generic
        // placeholder in onViewCreated.
        categoryViewData = arguments?.getSerializable("categoryViewData") as? CategoryViewData
    }

    override fun trackScreenView() {
        analyticsController.trackScreenView(Screen.Home)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View? {
        return DataBindingUtil.inflate<ActivitySearchBinding>(LayoutInflater.from(context), R.layout.activity_search, container, false)
                .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)

        setupSearchViewListeners()
        if (categoryViewData != null) {
            // The placeholder names the category, so the user sees where the search is limited.
            requireView().findViewById<EditText>(R.id.et_search).hint = localizedStringSource.get(LocalizedString.SEARCH_FOR_PRODUCT_IN_PLACEHOLDER, categoryViewData!!.getDisplayName())
        } else {
            requireView().findViewById<EditText>(R.id.et_search).hint = localizedStringSource.get(LocalizedString.SEARCH_FOR_PRODUCT_PLACEHOLDER)
        }

        ViewHelper.focusAndShowSoftInput(requireView().findViewById(R.id.et_search))
    }

    private fun setupSearchViewListeners() {
        requireView().findViewById<EditText>(R.id.et_search).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
                // Only the IME search action is consumed; other actions return false so their
                // default handling still runs.
                when (i) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        doSearch(view.text.toString())
                        return true
                    }
                else -> return false
                }
            }
        })

        // Suggestions are fetched at most once every 300 ms; later edits are delayed
        requireView().findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(newText: Editable?) {
                // Example: a fetch starts at t=1000. An edit at 1100 sees elapsed 100 and posts a
                // fetch delayed 200. An edit at 1150 cancels it and posts one delayed 150. Both
                // aim at t=1300, so only the latest text is fetched. An edit at 1400 sees elapsed
                // 400 and fetches at once.
                if (elapsedTimeSinceLastSearch() > 300) {
                    // Cancels any pending delayed fetch, so older text is not fetched after this
                    // newer one.
                    fetchSuggestionRunnable?.let { suggestionHandler.removeCallbacks(it) }
                    // The window starts when the fetch is sent, not when its result arrives.
                    timeOfLastSearch = System.currentTimeMillis()
                    fetchSuggestion(newText.toString())
                } else {
                    // The delay is the time left in the current 300 ms window, so it is always
                    // between 1 and 300.
                    val delayTime = 300 - elapsedTimeSinceLastSearch()
                    fetchSuggestionRunnable?.let { suggestionHandler.removeCallbacks(it) }
                    fetchSuggestionRunnable = FetchSuggestionRunnable(newText.toString()).also {
                        suggestionHandler.postDelayed(it, delayTime)
                    }
                }
            }
        })
    }

    private fun elapsedTimeSinceLastSearch(): Long {
        return System.currentTimeMillis() - timeOfLastSearch
    }

    /**
     * Reads the field at the moment suggestions arrive. If the field is empty by then, the list is
     * hidden even though it was just filled.
     */
    private fun handleSuggestionListVisibility() {
        if (requireView().findViewById<EditText>(R.id.et_search).text.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.suggestion_list).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.suggestion_list).visibility = View.VISIBLE
        }

    }

    @OnClick(R.id.search_clear)
    @JvmName("onClearClicked\$Pelranex_igaCommonProductionIgaRelease")
    internal fun onClearClicked() {
        // Setting empty text fires afterTextChanged, so a suggestion fetch for the empty string
        // follows.
        requireView().findViewById<EditText>(R.id.et_search).setText("")
    }

    private fun doSearch(searchTerm: String) {
        // The keyboard is closed before the results screen is pushed, so it does not stay over
        // that screen.
        ViewHelper.closeSoftInput(context)
        toolbarControllableActivity?.pushNewFragmentWithSpecifiedAnimation(
                SearchWithFiltersFragment.newInstance(searchTerm, categoryViewData), null,
                R.anim.slide_in_right, R.anim.no_movement, R.anim.no_movement, R.anim.slide_out_right)
    }

    /**
     * Nothing is fetched when baseActivity is null. A failed result is dropped, so the previous
     * suggestions stay on screen.
     */
    private fun fetchSuggestion(searchTerm: String) {
        baseActivity?.subscribeOnce(
                productController.getSearchSuggestions(searchTerm),
                object : SCRATCHObservable.Callback<CallbackResultViewData<SearchSuggestionsViewData>> {
                    override fun onEvent(token: SCRATCHObservable.Token,
                            data: CallbackResultViewData<SearchSuggestionsViewData>) {
                        if (data.isSuccess) {
                            populateSuggestions(searchTerm, data.result.suggestions)
                        }
                    }
                })
    }

    private fun populateSuggestions(searchTerm: String, suggestionsList: List<String>) {
        // Results can arrive after the fragment has started leaving; its views are not touched
        // then.
        if (isRemoving) {
            return
        }
        context?.let { ctx ->
            requireView().findViewById<RecyclerView>(R.id.suggestion_list).layoutManager = LinearLayoutManager(ctx)
            val adapter = SearchSuggestionsAdapter(ctx, object : OnSuggestionSelectedListener {
                override fun onSuggestionSelected(searchTerm: String) {
                    doSearch(searchTerm)
                }
            })
            // The divider is added only while the list has no decorations, so repeated results do
            // not stack dividers.
            AppCompatResources.getDrawable(ctx, R.drawable.basic_gray_separator)?.takeIf { requireView().findViewById<RecyclerView>(R.id.suggestion_list).itemDecorationCount == 0 }?.let {
                val dividerItemDecoration = DividerItemDecorator(it)
                requireView().findViewById<RecyclerView>(R.id.suggestion_list).addItemDecoration(dividerItemDecoration)
            }
            requireView().findViewById<RecyclerView>(R.id.suggestion_list).adapter = adapter
            // The term goes along with the list so the adapter can bold the matching parts.
            adapter.setData(searchTerm, suggestionsList)
            handleSuggestionListVisibility()
        }
    }

    @OnClick(R.id.root)
    @JvmName("onRootClicked\$Pelranex_igaCommonProductionIgaRelease")
    internal fun onRootClicked() {
        // A tap on the root view behaves like the back button and leaves this screen.
        getBaseActivity()?.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard whenever the screen is paused, including when the fragment is pushed
        // over or left.
        ViewHelper.closeSoftInput(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreateOptionsMenu(menu, inflater, subscriptionManager)
        updateToolbar(subscriptionManager)
    }

    override fun updateToolbar(subscriptionManager: SCRATCHSubscriptionManager) {
        toolbarControllableActivity?.prepareToolbarForFragment()
    }

    /**
     * Runs from suggestionHandler after the computed delay. It resets timeOfLastSearch itself, so
     * the next window is measured from this fetch.
     */
    inner class FetchSuggestionRunnable(private val string: String) : Runnable {
        override fun run() {
            timeOfLastSearch = System.currentTimeMillis()
            fetchSuggestion(string)
        }
    }

}
