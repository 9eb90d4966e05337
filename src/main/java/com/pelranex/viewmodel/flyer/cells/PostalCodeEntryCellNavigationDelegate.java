package com.pelranex.viewmodel.flyer.cells;

/**
 * Navigation target of the postal code entry cell.
 */
public interface PostalCodeEntryCellNavigationDelegate {
}
