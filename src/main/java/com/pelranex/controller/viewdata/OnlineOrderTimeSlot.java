package com.pelranex.controller.viewdata;

/**
 * A delivery or pick-up time slot of an online order.
 */
public interface OnlineOrderTimeSlot {
}
