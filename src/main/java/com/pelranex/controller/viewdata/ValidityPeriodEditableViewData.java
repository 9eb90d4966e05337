package com.pelranex.controller.viewdata;

import java.util.List;

/**
 * The price validity periods that the validity popup offers, and the one chosen.
 */
public interface ValidityPeriodEditableViewData {
    List<String> getValidityPeriods();

    int getSelectedValidityPeriodIndex();

    void setSelectedValidityPeriodIndex(int index);
}
