package com.pelranex.util.coupon;

import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.pelranex.model.Cart;

import javax.annotation.Nullable;

public final class CouponUtils {

    private CouponUtils() {
    }

    /**
     * The code of the cart's first coupon, or null when the cart has none.
     */
    @Nullable
    public static String getCouponCodeFrom(final Cart cart) {
        return SCRATCHCollectionUtils.isNotEmpty(cart.coupons()) ? cart.coupons().get(0).couponCode() : null;
    }
}
