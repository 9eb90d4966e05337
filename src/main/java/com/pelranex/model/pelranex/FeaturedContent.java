package com.pelranex.model.pelranex;

/**
 * One featured content item: image, name, link and web GUID.
 */
public interface FeaturedContent {
    String imageUrl();
    String displayName();
    String contentUrl();
    String webGuid();
}
