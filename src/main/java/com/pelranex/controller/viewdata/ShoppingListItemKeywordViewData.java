/*
 * Serializable keyword for a shopping list item, with a display name, a category and a placeholder
 * flag.
 */
package com.pelranex.controller.viewdata;

import java.io.Serializable;

public interface ShoppingListItemKeywordViewData extends Serializable {
    String getDisplayName();
    String getCategory();
    boolean isPlaceholder();
}
