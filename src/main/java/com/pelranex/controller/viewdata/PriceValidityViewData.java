package com.pelranex.controller.viewdata;

/**
 * The period for which product prices are shown (a store's current or next flyer week).
 */
public interface PriceValidityViewData {
}
