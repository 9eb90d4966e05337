package com.pelranex.model.mealplanner.recipe;

/**
 * A recipe's preparation-time bracket, carried by name in the meal-planner preference routes.
 * No present code names a bracket, so none is declared here.
 */
public enum PrepTimeCategory {
}
