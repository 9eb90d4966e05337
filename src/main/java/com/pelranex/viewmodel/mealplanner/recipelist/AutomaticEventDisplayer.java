package com.pelranex.viewmodel.mealplanner.recipelist;

/**
 * Shows, one after the other, the screens that open by themselves over a screen (a tutorial, a
 * linked screen): each one that closes lets the next one show.
 */
public interface AutomaticEventDisplayer {
    /**
     * Shows the next waiting screen, if any.
     */
    void displayNextEventIfNeeded();
}
