/*
 * Product query use case that needs no lookup and hands out an empty query object.
 */
package com.pelranex.usecase.product.impl;

import com.mirego.scratch.core.event.SCRATCHPromise;
import com.pelranex.controller.viewdata.ProductQueryViewData;
import com.pelranex.controller.viewdata.impl.ProductQueryViewDataImpl;
import com.pelranex.usecase.product.ProductQueryUseCase;

import javax.annotation.Nonnull;

public class ProductQueryUseCaseFamilyPelranex implements ProductQueryUseCase {
    @Nonnull
    @Override
    public SCRATCHPromise<ProductQueryViewData> createProductQuery() {
        // A new ProductQueryViewDataImpl is created and resolved on each call, so callers never
        // share one instance.
        return SCRATCHPromise.resolved(new ProductQueryViewDataImpl());
    }
}
