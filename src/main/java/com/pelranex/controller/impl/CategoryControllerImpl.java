/*
 * Turns category requests into observables of callback results. Each public fetch asks the factory
 * for a fresh operation, starts it through SCRATCHPromiseHelpers, maps the parsed response into
 * view data, and replaces any error with a resolved error result. Root categories get an empty
 * hierarchy. Sub-categories get the parent's ancestors plus the parent, and their response also
 * yields the brand list.
 */
package com.pelranex.controller.impl;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHPromiseHelpers;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.api.overture.CategoryHttpOperationFactoryOverture;
import com.pelranex.controller.CategoryController;
import com.pelranex.controller.viewdata.BrandViewData;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.CategoriesViewData;
import com.pelranex.controller.viewdata.CategoryQueryViewData;
import com.pelranex.controller.viewdata.CategoryViewData;
import com.pelranex.controller.viewdata.impl.BrandViewDataImpl;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.controller.viewdata.impl.CategoriesViewDataImpl;
import com.pelranex.controller.viewdata.impl.CategoryQueryViewDataImpl;
import com.pelranex.controller.viewdata.impl.CategoryViewDataImpl;
import com.pelranex.model.overture.CategoriesResponseOverture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the product category tree of the current store from the Overture API. Each call of
 * getRootCategories / getSubCategories sends its own request; failures arrive as erroneous
 * results (message and code of the error), never as a missing emission.
 */
@FieldsAndParametersAreNonnullByDefault
class CategoryControllerImpl implements CategoryController {

    /**
     * Joins the parent's ancestor names into the single hierarchy parameter of the sub-category
     * request, e.g. ["food", "dairy"] becomes "food,dairy".
     */
    private static final String HIERARCHY_SEPARATOR = ",";

    /**
     * Source of the HTTP operations; a new operation is requested from it on every fetch, so no
     * request or result is shared between calls.
     */
    private final CategoryHttpOperationFactoryOverture categoryHttpOperationFactory;

    CategoryControllerImpl(CategoryHttpOperationFactoryOverture categoryHttpOperationFactory) {
        this.categoryHttpOperationFactory = categoryHttpOperationFactory;
    }

    /**
     * Wraps a category in a new query object; the second overload builds one from an existing
     * query instead, and getSubCategories reads its parent from such a query.
     */
    @Override
    public CategoryQueryViewData createCategoryQueryViewData(CategoryViewData categoryViewData) {
        return new CategoryQueryViewDataImpl(categoryViewData);
    }

    @Override
    public CategoryQueryViewData createCategoryQueryViewData(CategoryQueryViewData categoryQueryViewData) {
        return new CategoryQueryViewDataImpl(categoryQueryViewData);
    }

    /**
     * Root categories have no ancestors, so every item gets an empty hierarchy. onErrorReturn
     * swaps the failure for a resolved promise holding the error's message and code, so
     * subscribers get a result object either way.
     */
    @Override
    public SCRATCHObservable<CallbackResultViewData<List<CategoryViewData>>> getRootCategories() {
        return SCRATCHPromiseHelpers
                .startOperationAndGetPromise(categoryHttpOperationFactory.getRootCategories())
                .<CallbackResultViewData<List<CategoryViewData>>>map(response ->
                        new CallbackResultViewDataImpl<>(toCategoryViewData(response, Collections.<String>emptyList())))
                .onErrorReturn(error -> SCRATCHPromise.<CallbackResultViewData<List<CategoryViewData>>>resolved(
                        new CallbackResultViewDataImpl<List<CategoryViewData>>(error.getMessage(), error.getCode())));
    }

    @Override
    public SCRATCHObservable<CallbackResultViewData<CategoriesViewData>> getSubCategories(CategoryQueryViewData categoryRequestViewData) {
        // The parent's ancestor list is copied into a new ArrayList so the add below never changes
        // the list the parent returned.
        CategoryViewData parent = categoryRequestViewData.getCategoryViewData();
        // The sub-categories sit under the parent's own hierarchy followed by the parent itself.
        final List<String> hierarchy = new ArrayList<>(parent.getParentHierarchicalInternalNames());
        // Example: a parent "dairy" with ancestors ["food"] gives its children the hierarchy
        // ["food", "dairy"].
        hierarchy.add(parent.getInternalName());
        // The request sends the parent's name and its ancestors joined by the separator, without
        // the parent itself, e.g. "dairy" and "food". The mapped result carries both the
        // sub-categories and the response's brands.
        return SCRATCHPromiseHelpers
                .startOperationAndGetPromise(categoryHttpOperationFactory.getSubCategories(
                        parent.getInternalName(),
                        SCRATCHStringUtils.join(parent.getParentHierarchicalInternalNames(), HIERARCHY_SEPARATOR)))
                .<CallbackResultViewData<CategoriesViewData>>map(response ->
                        new CallbackResultViewDataImpl<CategoriesViewData>(new CategoriesViewDataImpl(toCategoryViewData(response, hierarchy), toBrandViewData(response))))
                .onErrorReturn(error -> SCRATCHPromise.<CallbackResultViewData<CategoriesViewData>>resolved(
                        new CallbackResultViewDataImpl<CategoriesViewData>(error.getMessage(), error.getCode())));
    }

    /**
     * Builds one view data per category in response order. The same hierarchy list instance is
     * handed to every item, and an empty categories list gives an empty result.
     */
    private static List<CategoryViewData> toCategoryViewData(CategoriesResponseOverture response, List<String> hierarchy) {
        List<CategoryViewData> categories = new ArrayList<>();
        for (CategoriesResponseOverture.Category category : response.categories()) {
            categories.add(new CategoryViewDataImpl(
                    category.internalName(),
                    hierarchy,
                    category.displayName(),
                    category.iconIdentifier(),
                    category.productCount(),
                    category.displayProductCount()));
        }
        return categories;
    }

    /**
     * Keeps each brand's name and product count, in response order.
     */
    private static List<BrandViewData> toBrandViewData(CategoriesResponseOverture response) {
        List<BrandViewData> brands = new ArrayList<>();
        for (CategoriesResponseOverture.Brand brand : response.brands()) {
            brands.add(new BrandViewDataImpl(brand.brandName(), brand.productCount()));
        }
        return brands;
    }
}
