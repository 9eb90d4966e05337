/*
 * Provider that creates a new ProductQueryUseCaseFamilyPelranex on each get().
 */
package com.pelranex.usecase.product.impl;

import com.mirego.itch.core.provider.ItchNewInstanceProvider;

public final class ProductQueryUseCaseFamilyPelranex_ItchProvider extends ItchNewInstanceProvider<ProductQueryUseCaseFamilyPelranex> {
    @Override
    public ProductQueryUseCaseFamilyPelranex get() {
        return new ProductQueryUseCaseFamilyPelranex();
    }
}
