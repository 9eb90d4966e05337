package com.pelranex.controller.viewdata;

/**
 * The price validity period that the validity popup lets the user choose.
 */
public interface ValidityPeriodEditableViewData {
}
