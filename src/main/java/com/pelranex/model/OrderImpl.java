/*
 * Holds an order's id, creation text and optional cart, filled through setters or copied from
 * another Order.
 */
package com.pelranex.model;

import javax.annotation.Nullable;

public class OrderImpl implements Order {
    String id;
    String created;
    @Nullable
    Cart cart;

    public OrderImpl() {
    }

    public OrderImpl(Order from) {
        this.id = from.id();
        this.created = from.created();
        // Stores the Cart reference that from.cart() returns without copying it, so both orders
        // then point at that cart.
        this.cart = from.cart();
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String created() {
        return created;
    }

    @Nullable
    @Override
    public Cart cart() {
        return cart;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCart(@Nullable Cart cart) {
        this.cart = cart;
    }
}
