/*
 * Describes one notification settings row for a segment type. Title and caption are looked up from
 * localizedStringSource on each call by switching on the type, while the warning, warning action
 * and two flags are returned as given to the constructor. The full constructor takes a warning and
 * its action; the short one leaves the warning null and sets the action to None. A type that a
 * switch does not handle yields null: Newsletter has neither title nor caption, and Generic has a
 * title but no caption.
 */
package com.pelranex.controller.viewdata.impl;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.controller.viewdata.NotificationSegmentAction;
import com.pelranex.controller.viewdata.NotificationSegmentType;
import com.pelranex.controller.viewdata.NotificationSegmentViewData;
import com.pelranex.core.LocalizedString;

public class NotificationSegmentViewDataImpl implements NotificationSegmentViewData {
    /**
     * None of these fields has a setter, so values stay fixed after construction.
     */
    private NotificationSegmentType type;
    private String warning;
    private NotificationSegmentAction warningAction;
    /**
     * Boxed Booleans are stored as given and hold null if the caller passes null.
     */
    private Boolean isEnabledForModification;
    private Boolean isActivated;
    /**
     * Source of the localized title and caption; it must be non-null for any type that reaches a
     * lookup.
     */
    private LocalizedStringSource localizedStringSource;

    public NotificationSegmentViewDataImpl(NotificationSegmentType type, String warning, NotificationSegmentAction warningAction, Boolean isEnabledForModification, Boolean isActivated, LocalizedStringSource localizedStringSource)
    {
        this.type = type;
        this.warning = warning;
        this.warningAction = warningAction;
        this.isEnabledForModification = isEnabledForModification;
        this.isActivated = isActivated;
        this.localizedStringSource = localizedStringSource;
    }

    public NotificationSegmentViewDataImpl(NotificationSegmentType type, Boolean isEnabledForModification, Boolean isActivated, LocalizedStringSource localizedStringSource)
    {
        this.type = type;
        this.isEnabledForModification = isEnabledForModification;
        this.isActivated = isActivated;
        this.localizedStringSource = localizedStringSource;

        // With no warning given, the action defaults to None rather than null, while the warning
        // itself stays null.
        this.warningAction = NotificationSegmentAction.None;
    }

    @Override
    public NotificationSegmentType getType()
    {
        return this.type;
    }

    @Override
    public String getTitle()
    {
        // A null type throws NullPointerException here, and Newsletter falls to default and
        // returns null.
        switch (type)
        {
            case Generic:
                // Generic uses the USER_PROFILE_ALLOW_NOTIFICATIONS key, unlike the other titles,
                // which use NOTIFICATION_SETTINGS keys.
                return localizedStringSource.get(com.pelranex.core.LocalizedString.USER_PROFILE_ALLOW_NOTIFICATIONS);
            case Orders:
                return localizedStringSource.get(com.pelranex.core.LocalizedString.NOTIFICATION_SETTINGS_ORDERS_TITLE);
            case Flyers:
                return localizedStringSource.get(com.pelranex.core.LocalizedString.NOTIFICATION_SETTINGS_FLYERS_TITLE);
            case Recipes:
                return localizedStringSource.get(com.pelranex.core.LocalizedString.NOTIFICATION_SETTINGS_RECIPES_TITLE);
            case Offers:
                return localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_OFFERS_TITLE);
            case Store:
                return localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_STORE_TITLE);
            case Stamps:
                return localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_STAMPS_TITLE);
            case MealPlanner:
                return localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_MEAL_PLANNER_TITLE);
            default:
                return null;
        }
    }

    @Override
    public String getCaption()
    {
        // Only seven types have a caption; Generic and Newsletter return null.
        switch (type)
        {
            case Orders:
                return localizedStringSource.get(com.pelranex.core.LocalizedString.NOTIFICATION_SETTINGS_ORDERS_DESCRIPTION);
            case Flyers:
                return localizedStringSource.get(com.pelranex.core.LocalizedString.NOTIFICATION_SETTINGS_FLYERS_DESCRIPTION);
            case Recipes:
                return localizedStringSource.get(com.pelranex.core.LocalizedString.NOTIFICATION_SETTINGS_RECIPES_DESCRIPTION);
            case Offers:
                return localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_OFFERS_DESCRIPTION);
            case Store:
                return localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_STORE_DESCRIPTION);
            case Stamps:
                return localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_STAMPS_DESCRIPTION);
            case MealPlanner:
                return localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_MEAL_PLANNER_DESCRIPTION);
            default:
                return null;
        }
    }

    @Override
    public String getWarning()
    {
        // Null when the object was built with the short constructor.
        return this.warning;
    }

    @Override
    public NotificationSegmentAction getWarningAction()
    {
        return this.warningAction;
    }

    @Override
    public Boolean isEnabledForModification()
    {
        return isEnabledForModification;
    }

    @Override
    public Boolean isActivated()
    {
        return this.isActivated;
    }
}
