package com.pelranex.controller;

/**
 * Told what came of a tap on a product; listeners for one kind of product extend it with their
 * callbacks.
 */
public interface OnProductClickedListener {
}
