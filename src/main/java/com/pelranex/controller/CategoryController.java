/*
 * Declares category lookup, with root categories coming back as a plain list inside a callback
 * result. Sub-categories need a query view data, which either createCategoryQueryViewData overload
 * builds from a category or from an existing query.
 */
package com.pelranex.controller;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.CategoriesViewData;
import com.pelranex.controller.viewdata.CategoryQueryViewData;
import com.pelranex.controller.viewdata.CategoryViewData;

import java.util.List;

public interface CategoryController {
    CategoryQueryViewData createCategoryQueryViewData(CategoryViewData categoryViewData);

    CategoryQueryViewData createCategoryQueryViewData(CategoryQueryViewData categoryQueryViewData);

    SCRATCHObservable<CallbackResultViewData<List<CategoryViewData>>> getRootCategories();

    SCRATCHObservable<CallbackResultViewData<CategoriesViewData>> getSubCategories(CategoryQueryViewData categoryRequestViewData);

}
