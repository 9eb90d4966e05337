package com.pelranex.controller.viewdata;

/**
 * An item of the home carousel (featured content or a recipe); callers tell the kinds apart by
 * their sub-interfaces.
 */
public interface CarouselViewData {
}
