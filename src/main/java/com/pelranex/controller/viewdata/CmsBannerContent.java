/*
 * Serializable CMS banner with optional deep links, images for mobile and tablet at three
 * densities, overlay styling, title texts and an index used for ordering.
 */
package com.pelranex.controller.viewdata;

import com.pelranex.controller.deeplinking.external.ExternalDeepLink;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface CmsBannerContent extends Serializable {
    /**
     * Orders by ascending index with Integer.compare, which avoids the overflow that subtracting
     * indexes could cause. For example, index 2 sorts before index 5. Usable as a comparator
     * through a method reference.
     */
    static int compareIndex(CmsBannerContent content1, CmsBannerContent content2) {
        return Integer.compare(content1.getIndex(), content2.getIndex());
    }

    /**
     * Either link may be null, so callers must check before navigating.
     */
    @Nullable
    String getDeepLinkUrl();

    @Nullable
    ExternalDeepLink getExternalDeepLink();

    /**
     * Image URLs are non-null at each density, with 2x and 3x variants.
     */
    @Nonnull
    String getMobileImageUrl();

    @Nonnull
    String getMobileImageUrl2x();

    @Nonnull
    String getMobileImageUrl3x();

    @Nonnull
    String getTabletImageUrl();

    @Nonnull
    String getTabletImageUrl2x();

    @Nonnull
    String getTabletImageUrl3x();

    int getIndex();

    @Nonnull
    String getTabletContentImageUrl();

    @Nonnull
    String getMobileContentImageUrl();

    String getOverlayButtonText();

    @Nonnull
    String getTabletOverlayBackgroundColor();

    @Nonnull
    String getTabletOverlayTextColor();

    @Nonnull
    String getBackgroundColor();

    @Nullable
    String getTitle();

    @Nullable
    String getSubtitle();

    boolean hasOverlay();

    @Nullable
    String getWebPageUrl();

    boolean isLive();
}
