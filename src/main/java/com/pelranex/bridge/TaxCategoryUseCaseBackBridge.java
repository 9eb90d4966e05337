package com.pelranex.bridge;

import javax.annotation.Nullable;

/**
 * Bridge to translate tax category to display string
 */
public interface TaxCategoryUseCaseBackBridge {
 
    /**
     * Translate tax category value to tax display string
     * @param taxCategory tax category from product/cart
     * @return formatted tax category string, or null
     */
    @Nullable
    String translateTaxCategoryIndicator(@Nullable String taxCategory);
}
