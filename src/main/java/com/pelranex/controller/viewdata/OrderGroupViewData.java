package com.pelranex.controller.viewdata;

/**
 * Past orders shown under one heading (the latest order, or a month).
 */
public interface OrderGroupViewData {
    String getGroupName();
}
