/*
 * Serializable group of ingredients under a title.
 */
package com.pelranex.controller.viewdata;

import java.io.Serializable;
import java.util.List;

public interface IngredientGroupViewData extends Serializable {
    List<IngredientViewData> getIngredients();
    String getTitle();
}
