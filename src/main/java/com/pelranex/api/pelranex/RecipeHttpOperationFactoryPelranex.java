package com.pelranex.api.pelranex;

import com.pelranex.api.RecipeHttpOperationFactoryFamilyPelranex;

/**
 * The Pelranex banner's recipe requests.
 */
public interface RecipeHttpOperationFactoryPelranex extends RecipeHttpOperationFactoryFamilyPelranex {
}
