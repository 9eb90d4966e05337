/*
 * Shows one meal-planner period's meals as a recipe grid, with buttons for the carousel and the
 * pantry items of the same period. The period is parsed from the route argument in onCreate, and
 * every later step reads it. Screens that open by themselves are closures queued in
 * automaticEvents on a fresh creation, and displayNextEventIfNeeded pops and runs one per call.
 * Meals stream from the use case on the UI queue into gridAdapter, and each cell's tap starts the
 * recipe details through OpenRecipeAction.
 */
package com.pelranex.mealplanner.recipelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.mirego.circumflex.LocalizedStringSource
import com.mirego.coffeeshop.util.screen.DimenUtils
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager
import com.mirego.scratch.core.operation.UiThreadDispatchQueue
import com.mirego.scratch.core.route.SCRATCHRoute
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory
import com.pelranex.BaseFragment
import com.pelranex.Henson
import com.pelranex.R
import com.pelranex.controller.viewdata.MealViewData
import com.pelranex.core.LocalizedString
import com.pelranex.domain.mealplanner.MealPlannerPeriod
import com.pelranex.mealplanner.pantry.MealPlannerPantryItemsFragment
import com.pelranex.routes.AppRoute
import com.pelranex.routes.AppRouteBuilder
import com.pelranex.service.AnalyticsService
import com.pelranex.service.analytics.RecipeTapSource
import com.pelranex.shared.adapter.GridViewModelAdapter
import com.pelranex.shared.adapter.configureWithAdapter
import com.pelranex.usecase.mealplanner.recipelist.MyMealsForPeriodUseCase
import com.pelranex.util.TabNavigableFragment
import com.pelranex.viewmodel.components.ItemActionImpl
import com.pelranex.viewmodel.components.grid.GridSectionViewModel
import com.pelranex.viewmodel.components.grid.GridSectionViewModelBase
import com.pelranex.viewmodel.components.grid.GridViewModelBase
import com.pelranex.viewmodel.mealplanner.recipelist.AutomaticEventDisplayer
import com.pelranex.viewmodel.recipe.cells.RecipeRegularViewModel
import com.pelranex.viewmodel.recipe.cells.RecipeRegularViewModelImpl

/**
 * A meal-planner week's recipe list, opened from its route (the period parameter names the week):
 * the week's meals, a recipe opening its details, the carousel of the same recipes and the week's
 * pantry items. Screens that open by themselves come one after the other: the recipe tutorial the
 * first time, then the redirection route when one is given (the carousel or a recipe's details).
 */
@ItchInjectable
class MealPlannerRecipeListFragment : BaseFragment(), TabNavigableFragment, AutomaticEventDisplayer {

    /**
     * Filled by the injector. Reading a lateinit field before it is set throws, and onCreate
     * already reads keyValueStorage.
     */
    lateinit var myMealsForPeriodUseCase: MyMealsForPeriodUseCase
    lateinit var componentFactory: ViewModelComponentFactory
    lateinit var stringSource: LocalizedStringSource
    lateinit var keyValueStorage: SCRATCHKeyValueStorage
    lateinit var analyticsService: AnalyticsService

    /**
     * Set in onCreate. onCreateView, updateToolbar and the tap action read it afterwards.
     */
    private lateinit var period: MealPlannerPeriod
    /**
     * Lives as long as the fragment rather than the view. Each meals emission replaces the whole
     * grid.
     */
    private val gridAdapter = GridViewModelAdapter()
    /**
     * First in, first out. It is filled only when there is no saved state, so a fragment recreated
     * from saved state starts with an empty queue.
     */
    private val automaticEvents = ArrayDeque<() -> Unit>()

    companion object {
        private const val ROUTE = "route"
        private const val REDIRECTION_ROUTE = "redirectionRoute"
        private const val TUTORIAL_SHOWN_KEY = "mealPlannerRecipeTutorial_shown"

        @JvmStatic
        @JvmOverloads
        fun newInstance(route: String, redirectionRoute: String? = null): MealPlannerRecipeListFragment {
            return MealPlannerRecipeListFragment().apply {
                arguments = Bundle().apply {
                    putString(ROUTE, route)
                    putString(REDIRECTION_ROUTE, redirectionRoute)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        // A missing route argument fails at the !!, and a period name that matches no constant
        // makes valueOf throw.
        period = MealPlannerPeriod.valueOf(SCRATCHRoute(requireArguments().getString(ROUTE)!!).getParam("period"))
        if (savedInstanceState == null) {
            // A missing key reads as false, so the tutorial is queued on the first fresh creation.
            if (!keyValueStorage.getBoolean(TUTORIAL_SHOWN_KEY, false)) {
                automaticEvents.add {
                    // The flag is written when the event runs, not when it is queued. If the event
                    // never runs, the tutorial is queued again on the next fresh creation.
                    keyValueStorage.putBoolean(TUTORIAL_SHOWN_KEY, true)
                    RecipeTutorialFragment(this).show(childFragmentManager, RecipeTutorialFragment.fragmentTag)
                }
            }
            // Queued after the tutorial. On a first visit with a carousel redirection the queue is
            // [tutorial, carousel]: onViewCreated shows the tutorial, and the carousel opens only
            // on the next displayNextEventIfNeeded call.
            requireArguments().getString(REDIRECTION_ROUTE)?.let { redirection -> automaticEvents.add { openRedirection(SCRATCHRoute(redirection)) } }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View {
        val root = inflater.inflate(R.layout.fragment_meal_planner_recipe_list, container, false)
        root.findViewById<Button>(R.id.meal_planner_carousel_button).setOnClickListener { openCarousel(AppRouteBuilder.buildMealPlannerCarouselRoute(period)) }
        root.findViewById<Button>(R.id.meal_planner_pantry_items_button).apply {
            text = stringSource.get(LocalizedString.MEAL_PLANNER_PANTRY_ITEMS_TITLE)
            setOnClickListener {
                // When toolbarControllableActivity is null, the tap does nothing.
                toolbarControllableActivity?.pushNewFragment(MealPlannerPantryItemsFragment.newInstance(AppRouteBuilder.buildMealPlannerPantryItemsRoute(period).persistableString))
            }
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)
        val message = view.findViewById<View>(R.id.meal_planner_recipes_message)
        view.findViewById<RecyclerView>(R.id.rv_meal_planner_recipes).configureWithAdapter(view.context, DimenUtils.getScreenWidth(view.context), gridAdapter) {
            // The subscription is tied to this view's subscriptionManager, and results arrive on
            // the UI queue before they touch views.
            myMealsForPeriodUseCase.mealsForPeriod(period)
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(subscriptionManager) { meals ->
                    if (meals.isPending) {
                        // While the load is pending, the current grid stays as it is and only the
                        // delayed indicator is requested.
                        showDelayedLoadingIndicator()
                        return@subscribe
                    }
                    hideLoadingIndicator()
                    // Errors show the message, but the grid is still rebuilt from whatever data
                    // came back. Null data gives an empty section.
                    message.visibility = if (meals.hasErrors()) View.VISIBLE else View.GONE
                    gridAdapter.setGrid(GridViewModelBase.builder().sections(listOf(recipesSection(meals.data.orEmpty()))).build())
                }
        }
        // Runs at most one queued event each time the view is created.
        displayNextEventIfNeeded()
    }

    override fun updateToolbar(subscriptionManager: SCRATCHSubscriptionManager) {
        toolbarControllableActivity?.prepareToolbarForFragment()
        toolbarControllableActivity?.updateToolbarTitleFromFragment(stringSource.get(period.localizedString))
    }

    override fun displayNextEventIfNeeded() {
        // Removes the head of the queue and runs it. On an empty queue nothing happens.
        automaticEvents.removeFirstOrNull()?.invoke()
    }

    private fun recipesSection(meals: List<MealViewData>): GridSectionViewModel {
        // One cell per meal, in the meals' order. The cast expects the factory to return
        // RecipeRegularViewModelImpl, because tapAction is set on that type.
        val cells = meals.map { meal ->
            (componentFactory.create(RecipeRegularViewModel::class.java, meal) as RecipeRegularViewModelImpl).apply {
                tapAction = OpenRecipeAction(this@MealPlannerRecipeListFragment, meal)
            }
        }
        return GridSectionViewModelBase.builder()
            .identifier("meal_planner_recipes")
            .type(GridSectionViewModel.Type.ITEMS)
            .cells(cells)
            .build()
    }

    /**
     * Only carousel and recipe-details routes open a screen; any other route is passed over
     * without effect.
     */
    private fun openRedirection(route: SCRATCHRoute) {
        if (AppRoute.MEAL_PLANNER_CAROUSEL.matches(route)) {
            openCarousel(route)
        } else if (AppRoute.RECIPE_DETAILS.matches(route)) {
            startActivity(Henson.with(context).gotoRecipeDetailActivity().route(route.persistableString).build())
        }
    }

    private fun openCarousel(route: SCRATCHRoute) {
        startActivity(Henson.with(context).gotoMealPlannerCarouselActivity().route(route.persistableString).build())
    }

    /**
     * A past week's recipe opens read-only.
     */
    private class OpenRecipeAction(fragment: MealPlannerRecipeListFragment, private val meal: MealViewData) : ItemActionImpl<Any, MealPlannerRecipeListFragment>(fragment) {
        override fun perform(register: MealPlannerRecipeListFragment, value: Any?) {
            // register is the fragment the action was built with, so the period is the one parsed
            // from that fragment's route.
            val period = register.period
            // Tracked before the id check, so a meal without an id is still counted but opens
            // nothing.
            register.analyticsService.trackViewRecipeDetail(period, meal.id)
            // The fifth argument is false only for PAST; for example, any other period passes
            // true. The sixth argument is always false.
            val route = AppRouteBuilder.buildRecipeDetailRoute(meal.id ?: return, meal.recipeUrl, RecipeTapSource.MealPlanner, period, period != MealPlannerPeriod.PAST, false)
            register.startActivity(Henson.with(register.context).gotoRecipeDetailActivity().route(route.persistableString).build())
        }
    }
}
