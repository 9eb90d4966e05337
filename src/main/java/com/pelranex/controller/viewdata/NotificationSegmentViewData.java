/*
 * Serializable description of one notification segment: its type, title, caption, a warning with
 * its action, and boxed Boolean flags that can hold null.
 */
package com.pelranex.controller.viewdata;

import java.io.Serializable;

public interface NotificationSegmentViewData extends Serializable
{
    NotificationSegmentType getType();

    String getTitle();

    String getCaption();

    String getWarning();

    NotificationSegmentAction getWarningAction();

    Boolean isEnabledForModification();

    Boolean isActivated();
}
