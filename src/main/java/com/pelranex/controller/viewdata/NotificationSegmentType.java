package com.pelranex.controller.viewdata;

/**
 * Names the nine notification segment kinds that the notification view data and change requests
 * use as keys.
 */
public enum NotificationSegmentType
{
    Generic,
    Orders,
    Flyers,
    Recipes,
    Offers,
    Store,
    Stamps,
    MealPlanner,
    Newsletter
}
