package com.pelranex.bridge;

import com.mirego.scratch.core.event.SCRATCHPromise;
import com.pelranex.model.Cart;

import javax.annotation.Nonnull;

/**
 * Bridge to enrich cart with product details
 */
public interface CartProductEnrichmentBridge {
    /**
     * Enrich cart line items with product details
     * @param cart cart to enrich
     * @return promise with cart enriched with product details
     */
    @Nonnull
    SCRATCHPromise<Cart> enrichCartWithProductDetails(@Nonnull Cart cart);
}
