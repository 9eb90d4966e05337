package com.pelranex.order;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.Nullable;

/**
 * What the order details screen is opened with: the order's id, its formatted total and the start
 * of its time slot when known.
 */
public class OrderInfo implements Serializable {
    private final String id;
    private final String total;
    @Nullable
    private final Date timeSlot;

    public OrderInfo(String id, String total, @Nullable Date timeSlot) {
        this.id = id;
        this.total = total;
        this.timeSlot = timeSlot;
    }

    public String getId() {
        return id;
    }

    public String getTotal() {
        return total;
    }

    @Nullable
    public Date getTimeSlot() {
        return timeSlot;
    }
}
