package com.pelranex.resources;

import com.mirego.scratch.viewmodel.ImageResource;

/**
 * The images bundled with the app that view models name; the image mapper turns each one into a
 * drawable.
 */
public enum PelranexImageResource implements ImageResource {
    APP_SHORTCUT_ITEM_MY_OFFERS,
    HOME_EMAIL_OPT_IN_VIEW_ICON,
    HOME_EMAIL_OPT_IN_VIEW_ITEM_ICON,
    ICON_CLOSE,
    ICON_INVALID_AIR_MILES,
    ICON_LIST_ADD,
    ICON_LIST_FAVORITE_OFF,
    ICON_LIST_FAVORITE_ON,
    ICON_LOGIN_INVITE,
    ICON_RENAME,
    ICON_SEARCH_FILTER,
    ICON_SEARCH_SORT,
    ICON_TRASH,
    ICON_VALID_AIR_MILES,
    LOGO_FOOD_FROM_QUEBEC,
    LOGO_FOOD_PREPARED_IN_QUEBEC,
    LOGO_MADE_IN_CANADA,
    LOGO_ORGANIC_FOOD_FROM_QUEBEC,
    LOGO_ORGANIC_FOOD_PREPARED_IN_QUEBEC,
    MORE_SECTION_SETTINGS,
    PLACEHOLDER_RECIPE,
    PRIVACY_LOGO,
    VOILA_BANNER_FRONT,
    VOILA_LOGO
}
