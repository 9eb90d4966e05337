package com.pelranex.viewmodel.flyer.cells;

/**
 * Navigation target of the personalized flyer header cell.
 */
public interface PersonalizedFlyerHeaderCellNavigationDelegate {
    /**
     * The more-flyers button: the list of all the store's flyers.
     */
    void navigateToAllFlyers();
}
