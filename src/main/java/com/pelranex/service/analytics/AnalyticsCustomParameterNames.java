/*
 * Holds the string keys used as analytics parameter names, grouped by the event areas noted in the
 * inline comments. Each value is a snake_case literal. A constant's Java name does not always
 * match its value, so the value, not the name, is what gets reported. Because every field is a
 * static final String set from a literal, callers compile the value in directly; changing a value
 * only reaches code that is recompiled against it.
 */
package com.pelranex.service.analytics;

public class AnalyticsCustomParameterNames {
    //Simple Interaction Events
    public static final String GIFT_OF_THE_WEEK = "gift_of_the_week";
    public static final String VIEW_RECIPE = "view_recipe";
    public static final String SELECT_RECIPE = "select_recipe";

    public static final String RESULT = "result";
    public static final String SHOPPING_PERIOD = "shopping_period";
    public static final String USER_PREFERENCE_MEAL = "user_preference_meal";

    //Link
    public static final String LINK_URL = "link_url";
    public static final String LINK_TEXT = "link_text";

    //Open Meal Planner
    public static final String OPEN_MEAL_PLANNER = "open_meal_planner";

    //Change Service
    public static final String ACTION_TYPE = "action_type";

    //Tutorial Events
    public static final String TUTORIAL_BEGIN = "tutorial_begin";
    public static final String TUTORIAL_SKIP = "tutorial_skip";
    public static final String TUTORIAL_COMPLETE = "tutorial_complete";

    //Search Results
    public static final String KEYWORD = "keyword";
    public static final String KEYWORD_COUNT = "keyword_count";
    public static final String ANSWER = "answer";
    public static final String FILTER = "filter";

    //Social Media Edit
    public static final String SOCIAL_MEDIA_NAME = "social_media_name";

    //Add Item Event
    public static final String LIST_NAME = "list_name";
    public static final String ADD_ITEM = "add_item";

    //MyCart Event
    public static final String NUMBER_ITEMS_REMOVED_FROM_CART = "number_of_items_removed_from_cart";

    //Shipment's Detail Event
    public static final String DAYS_BEFORE_SHIPMENT = "days_before_shipment";
    public static final String TIME_SLOT_RANGE = "time_slot_range";
    public static final String MEAL_COOKED = "meal_cooked";
    public static final String AVERAGE_PRICE_CHANGE = "average_price_change";
    public static final String IMPACT_CODE = "impact_code";

    //Post Order
    public static final String ORDER_COMMENTS = "order_comments";

    //Recipe Event
    public static final String REMOVE_ITEM = "remove_item";
    public static final String ADD_RECIPE = "add_recipe";
    public static final String REMOVE_RECIPE = "remove_recipe";
    /**
     * Reported as "prep_time"; the "user" prefix exists only in the Java name.
     */
    public static final String USER_PREP_TIME = "prep_time";

    //Search Item
    public static final String SEARCH_TERM = "search_term";

    // Catch all for when result expected is not available
    public static final String UNSPECIFIED = "unspecified";

    //payment type
    public static final String PAYMENT_TYPE = "payment_type";

    //e-commerce parameters
    public static final String ITEM_ID = "item_id";
    public static final String ITEM_CATEGORY = "item_category";
    public static final String PRICE = "price";
    public static final String QUANTITY = "quantity";
    public static final String CURRENCY= "currency";
    public static final String RECOMMENDATION_ENGINE = "recommendation_engine";
    public static final String ON_FLYER = "on_flyer";
    public static final String PAYMENT_METHOD = "payment_method";
    public static final String RECOMMENDED_WITH = "recommended_with";
    public static final String ITEM_BRAND = "item_brand";
    public static final String OFFER_ID = "offer_id";
}
