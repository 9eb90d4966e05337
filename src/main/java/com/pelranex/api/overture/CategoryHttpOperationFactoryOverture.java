package com.pelranex.api.overture;

import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.model.overture.CategoriesResponseOverture;

/**
 * The product category tree of the current store (sale scope).
 */
public interface CategoryHttpOperationFactoryOverture {
    SCRATCHHttpOperation<CategoriesResponseOverture> getRootCategories();

    SCRATCHHttpOperation<CategoriesResponseOverture> getSubCategories(String categoryInternalName, String hierarchicalNames);
}
