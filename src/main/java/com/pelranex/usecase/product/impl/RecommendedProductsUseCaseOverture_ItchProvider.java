/*
 * Provider that builds RecommendedProductsUseCaseOverture with the ProductController resolved from
 * the scope under empty qualifiers.
 */
package com.pelranex.usecase.product.impl;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.itch.core.qualifier.ItchQualifierValues;
import com.mirego.itch.core.type.ItchType;
import com.pelranex.controller.ProductController;

public final class RecommendedProductsUseCaseOverture_ItchProvider extends ItchNewInstanceProvider<RecommendedProductsUseCaseOverture> {
    @Override
    public RecommendedProductsUseCaseOverture get() {
        // Each get() constructs a new use case, so the ProductController must be registered in the
        // scope beforehand.
        return new RecommendedProductsUseCaseOverture(scope.get(ItchType.of(ProductController.class), ItchQualifierValues.empty()));
    }
}
