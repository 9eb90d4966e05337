package com.pelranex.controller.viewdata;

import java.util.List;

/**
 * A list of choices for a form field (provinces, countries), in display order.
 */
public interface LookUpValueListViewData {
    List<LookUpValue> getValues();

    /**
     * One choice: the code that is saved, and the text that is shown.
     */
    interface LookUpValue {
        String getValue();

        String getDisplayName();
    }
}
