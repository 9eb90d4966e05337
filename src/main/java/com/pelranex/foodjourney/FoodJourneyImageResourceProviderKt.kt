/*
 * Builds a lookup from every FoodJourneyImageResource constant to a composable function that makes
 * its Painter. Most entries load a drawable by id through painterResource, and a few wrap a
 * Material ImageVector with rememberVectorPainter. The factories are plain lambdas, so nothing is
 * loaded until the provider invokes one during composition. Because the keys come from values()
 * and the when has no else branch, a new constant without a branch fails to compile, and every
 * constant is present as a key at lookup time.
 */
package com.pelranex.foodjourney

import androidx.annotation.DrawableRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource

import com.pelranex.foodjourney.common.resource.FoodJourneyImageResource

/**
 * associateWith keeps the enum's declaration order and runs the when once per constant, when this
 * top-level property is initialized.
 */
internal val resourceMap = FoodJourneyImageResource.values().associateWith {
    // As an expression over an enum with no else branch, this when must list every constant.
    when (it) {
        FoodJourneyImageResource.TADA -> resource(R.drawable.ic_tada)
        FoodJourneyImageResource.TADA_WHITE -> resource(R.drawable.ic_tada_white)
        FoodJourneyImageResource.RICARDO -> resource(R.drawable.ic_ricardo)

        FoodJourneyImageResource.ONBOARDING_TOP_IMAGE -> resource(R.drawable.tada_onboarding_top_image)
        FoodJourneyImageResource.ONBOARDING_MAIN_IMAGE -> resource(R.drawable.flyer_tada_plate)

        FoodJourneyImageResource.CALENDAR_ICON -> resource(R.drawable.ic_calendar)
        FoodJourneyImageResource.FAVORITE_ICON -> resource(R.drawable.ic_favorite)
        FoodJourneyImageResource.PREFERENCES_ICON -> resource(R.drawable.ic_preferences)

        FoodJourneyImageResource.RECIPE_PREVIEW -> resource(R.drawable.recipe_preview)
        FoodJourneyImageResource.RECIPE_PRODUCTS_PREVIEW -> resource(R.drawable.recipe_products_preview)

        FoodJourneyImageResource.LOGO_FOOD_FROM_QUEBEC -> resource(R.drawable.ic_aliments_du_quebec)
        FoodJourneyImageResource.LOGO_ORGANIC_FOOD_FROM_QUEBEC -> resource(R.drawable.ic_aliments_du_quebec_bio)
        FoodJourneyImageResource.LOGO_FOOD_PREPARED_IN_QUEBEC -> resource(R.drawable.ic_aliments_prepares_au_quebec)
        FoodJourneyImageResource.LOGO_ORGANIC_FOOD_PREPARED_IN_QUEBEC -> resource(R.drawable.ic_aliments_prepares_au_quebec_bio)
        FoodJourneyImageResource.LOGO_MADE_IN_CANADA -> resource(R.drawable.ic_made_in_canada)

        FoodJourneyImageResource.PREP_TIME -> resource(R.drawable.fj_ic_prep_time)
        FoodJourneyImageResource.COOK_TIME -> resource(R.drawable.fj_ic_cook_time)
        FoodJourneyImageResource.FULL_TIME -> resource(R.drawable.fj_ic_full_time)
        FoodJourneyImageResource.SERVINGS -> resource(R.drawable.fj_ic_servings)

        // These two are the only vector-based entries; every other branch uses a drawable id.
        FoodJourneyImageResource.ADD -> imageVector(Icons.Filled.Add)
        FoodJourneyImageResource.REMOVE -> imageVector(Icons.Filled.Remove)
        FoodJourneyImageResource.ARROW_DROPDOWN -> resource(R.drawable.fj_ic_arrow_down)

        FoodJourneyImageResource.CURRENT_WEEK -> resource(R.drawable.current_week)
        FoodJourneyImageResource.NEXT_WEEK -> resource(R.drawable.next_week)
        FoodJourneyImageResource.PAST_WEEK -> resource(R.drawable.fj_ic_past_week)

        FoodJourneyImageResource.WEEKLY_OPTION_AVAILABLE ->
            resource(R.drawable.weekly_option_available)

        FoodJourneyImageResource.WEEKLY_OPTION_LOCKED ->
            resource(R.drawable.weekly_option_locked)

        FoodJourneyImageResource.RICARDO_IMAGE -> resource(R.drawable.fj_ricardo_top)
        FoodJourneyImageResource.VEGETABLE_IMAGE -> resource(R.drawable.fj_vegetable)
        FoodJourneyImageResource.TOMATO_IMAGE -> resource(R.drawable.fj_tomato)

        FoodJourneyImageResource.TOGGLE_OFF -> resource(R.drawable.fj_ic_toggle_off)
        FoodJourneyImageResource.TOGGLE_ON -> resource(R.drawable.fj_ic_toggle_on)
        FoodJourneyImageResource.ARROW_BACK -> resource(R.drawable.fj_ic_arrow_back)
        FoodJourneyImageResource.BY_RICARDO -> resource(R.drawable.fj_ic_by_ricardo)
        FoodJourneyImageResource.SEE_STEPS -> resource(R.drawable.ic_see_steps)

        FoodJourneyImageResource.EMPTY_RECIPE_LIST_IMAGE ->
            resource(R.drawable.empty_recipe_list_image)

        FoodJourneyImageResource.EMPTY_BUTTON_DECORATION ->
            resource(R.drawable.empty_button_decoration)

        FoodJourneyImageResource.CURVED_ARROW -> resource(R.drawable.fj_ic_curved_arrow)
        FoodJourneyImageResource.REBATE_ICON -> resource(R.drawable.fj_ic_rebate)
        FoodJourneyImageResource.BACK_ICON -> resource(R.drawable.fj_ic_back)
        FoodJourneyImageResource.CLOSE_ICON -> resource(R.drawable.fj_ic_close)
        FoodJourneyImageResource.ALERT -> resource(R.drawable.fj_ic_alert)
        FoodJourneyImageResource.TRANSFER_CHARACTER -> resource(R.drawable.transfer_character)
        FoodJourneyImageResource.NO_INTERNET_ICON -> resource(R.drawable.offline_banner_icon)
        FoodJourneyImageResource.PRODUCT_PREVIEW -> resource(R.drawable.product_preview)
    }
}

/**
 * Builds the same kind of constant-to-value map for any enum type. Because K is reified,
 * enumValues can run without a Class argument, and reified requires the function to be inline.
 */
inline fun <reified K: Enum<K>, V : Any> enumMapBuilder(block: (K) -> V): Map<K, V> =
    enumValues<K>().associateWith(block)

private fun resource(@DrawableRes id: Int): @Composable () -> Painter = { painterResource(id) }

/**
 * rememberVectorPainter remembers its painter at the call site, so invoking the factory again in
 * the same composition position reuses the painter.
 */
private fun imageVector(image: ImageVector): @Composable () -> Painter = { rememberVectorPainter(image) }
