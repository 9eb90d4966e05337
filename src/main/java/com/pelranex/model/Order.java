package com.pelranex.model;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * A placed online order: its number, when it was placed and the cart it was placed with.
 */
public interface Order extends Serializable {
    String id();

    /**
     * When the order was placed, as the server writes dates.
     */
    String created();

    @Nullable
    Cart cart();
}
