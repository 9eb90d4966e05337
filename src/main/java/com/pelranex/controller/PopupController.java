/*
 * Chooses which popup type to show and supplies its content, a what's-new item, validity period
 * data or a message. It also takes updated validity data, records a popup type as seen and tracks
 * user comment actions.
 */
package com.pelranex.controller;

import com.pelranex.controller.viewdata.ValidityPeriodEditableViewData;
import com.pelranex.controller.viewdata.WhatsNewViewData;
import com.pelranex.service.UserCommentsAction;

public interface PopupController {
    PopupType popupToShow();

    WhatsNewViewData currentWhatsNew();

    ValidityPeriodEditableViewData validityPeriodViewData();

    String messageToDisplay();

    void updateValidityPeriodViewData(ValidityPeriodEditableViewData validityPeriodViewData);

    void flagPopupAsSeen(PopupType popupType);

    void trackUserComment(UserCommentsAction action);

}
