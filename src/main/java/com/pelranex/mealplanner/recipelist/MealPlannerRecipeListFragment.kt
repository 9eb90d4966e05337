package com.pelranex.mealplanner.recipelist

import android.os.Bundle
import com.mirego.itch.core.ItchInjectable
import com.pelranex.BaseFragment

/**
 * A meal-planner week's recipe list, opened from its route; a redirection route, when given, is
 * opened from the list once shown. Its screen content is written with the meal-planner job.
 */
@ItchInjectable
class MealPlannerRecipeListFragment : BaseFragment() {

    companion object {
        private const val ROUTE = "route"
        private const val REDIRECTION_ROUTE = "redirectionRoute"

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
}
