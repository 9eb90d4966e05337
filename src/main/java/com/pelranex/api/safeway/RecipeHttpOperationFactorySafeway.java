package com.pelranex.api.safeway;

import com.mirego.scratch.core.operation.SCRATCHHttpOperation;
import com.pelranex.api.RecipeHttpOperationFactoryFamilyPelranex;
import com.pelranex.model.pelranex.RecipeSummaryResponsePelranex;

/**
 * The Safeway banner's recipe requests: the family's, and the recipes of the week.
 */
public interface RecipeHttpOperationFactorySafeway extends RecipeHttpOperationFactoryFamilyPelranex {
    SCRATCHHttpOperation<RecipeSummaryResponsePelranex> getRecipesOfTheWeek();
}
