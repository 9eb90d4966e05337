/*
 * Carousel entry that carries an image URL, a display name and a content URL.
 */
package com.pelranex.controller.viewdata;

public interface FeaturedContentViewData extends CarouselViewData {
    String getImageUrl();

    String getDisplayName();

    String getContentUrl();
}
