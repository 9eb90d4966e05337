package com.pelranex.viewmodel.components.myoffer;

/**
 * Navigation of the featured offer and loyalty number cells; the screen showing them implements it.
 */
public interface FeaturedOfferCellNavigationDelegate {
}
