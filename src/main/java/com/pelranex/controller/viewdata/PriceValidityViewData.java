package com.pelranex.controller.viewdata;

import java.io.Serializable;

/**
 * The period for which product prices are shown (a store's current or next flyer week).
 */
public interface PriceValidityViewData extends Serializable {
}
