package com.pelranex.model.pelranex;

import java.util.List;

/**
 * The featured content items of an answer.
 */
public interface FeaturedContentResponse {
    List<FeaturedContent> items();
}
