/*
 * Read-only, Serializable contract for a content-managed banner: text, phone and tablet images,
 * link targets, overlay colors and text, flags and a position index.
 */
package com.pelranex.model.cms;

import com.pelranex.controller.deeplinking.external.ExternalDeepLink;

import java.io.Serializable;

import javax.annotation.Nullable;

public interface CmsBannerResponse extends Serializable {
    @Nullable
    String title();
    @Nullable
    String subtitle();
    @Nullable
    ResizableImage mobileImage();
    @Nullable
    ResizableImage tabletImage();
    @Nullable
    String deepLinkUrl();
    @Nullable
    String webPageUrl();
    ExternalDeepLink externalDeepLink();
    @Nullable
    Image mobileContentImage();
    @Nullable
    Image tabletContentImage();
    @Nullable
    String backgroundColor();
    @Nullable
    String tabletOverlayBackgroundColor();
    @Nullable
    String tabletOverlayTextColor();
    @Nullable
    String overlayButtonText();
    boolean hasOverlay();
    int index();
    boolean isLive();

    /**
     * Extends Image, so a resizable image carries its own url beside its three sized variants.
     */
    interface ResizableImage extends Serializable, Image {
        @Nullable
        Image size();
        @Nullable
        Image size2x();
        @Nullable
        Image size3x();
    }

    interface Image extends Serializable {
        @Nullable
        String url();
    }
}
