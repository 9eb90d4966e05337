package com.pelranex.viewmodel.flyer.cells;

/**
 * Navigation target of the personalized flyer header cell.
 */
public interface PersonalizedFlyerHeaderCellNavigationDelegate {
}
