package com.pelranex.service.analytics;

/**
 * Screens reported to analytics; the constant name is the reported screen name.
 */
public enum Screen {
    Home,
    Grocery,
    ProductList,
    ProductSearchFilter,
    ProductSearchSort,
    ProductDetail,
    Scan,
    FlyerPages,
    MoreFlyers,
    PersonalizedFlyer,
    RecipeDetail,
    MealPlannerPantryItems,
    ShoppingList,
    ShoppingListCreation,
    CreateAccount,
    UserProfile,
    EmailOptIn,
    Settings,
    About
}
