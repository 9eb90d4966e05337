/*
 * Adapts a CmsBannerResponse to the CmsBannerContent view interface and reads each value from the
 * wrapped response on every call. The image URL getters walk the nested image objects and return
 * an empty string when any level is null, which keeps their @Nonnull contract. The color getters
 * keep the response value only when StringUtils.isColorValid accepts it and otherwise return a
 * fixed default. The remaining getters pass response fields through unchanged, so they return
 * whatever the response holds.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.controller.deeplinking.external.ExternalDeepLink;
import com.pelranex.controller.viewdata.CmsBannerContent;
import com.pelranex.model.cms.CmsBannerResponse;
import com.pelranex.util.StringUtils;

import javax.annotation.Nonnull;

public class CmsBannerContentImpl implements CmsBannerContent
{

    /**
     * Fallback for getBackgroundColor and getTabletOverlayTextColor when the response color fails
     * validation.
     */
    private static final String DEFAULT_WHITE_COLOR = "#ffffff" ;
    /**
     * Fallback used only by getTabletOverlayBackgroundColor.
     */
    private static final String DEFAULT_OVERLAY_BACKGROUND_COLOR = "#99000000";

    /**
     * Wrapped response; nothing is cached, so each getter reads it again.
     */
    private final CmsBannerResponse banner;

    /**
     * There is no null check here, so a null banner throws NullPointerException on the first
     * getter call instead.
     */
    public CmsBannerContentImpl(CmsBannerResponse banner)
    {
        this.banner = banner;
    }

    @Override
    public String getTitle() {
        return banner.title();
    }

    @Override
    public String getSubtitle() {
        return banner.subtitle();
    }

    @Override
    @Nonnull
    public String getMobileImageUrl()
    {
        // Guards mobileImage(), its size() and the url in turn; for example, a banner whose
        // mobileImage has a null size() yields "" rather than throwing.
        if (banner.mobileImage() != null && banner.mobileImage().size() != null && banner.mobileImage().size().url() != null)
        {
            return banner.mobileImage().size().url();
        }
        return "";
    }

    @Override
    @Nonnull
    public String getMobileImageUrl2x()
    {
        // Same null walk as the 1x getter, but through size2x(). Each density is resolved on its
        // own, so a banner can return a 1x URL together with an empty 2x URL.
        if (banner.mobileImage() != null && banner.mobileImage().size2x() != null && banner.mobileImage().size2x().url() != null)
        {
            return banner.mobileImage().size2x().url();
        }
        return "";
    }

    @Override
    @Nonnull
    public String getMobileImageUrl3x()
    {
        // Same pattern for the 3x size.
        if (banner.mobileImage() != null && banner.mobileImage().size3x() != null && banner.mobileImage().size3x().url() != null)
        {
            return banner.mobileImage().size3x().url();
        }
        return "";
    }


    @Override
    @Nonnull
    public String getTabletImageUrl()
    {
        // The tablet getters mirror the mobile ones, read from tabletImage().
        if (banner.tabletImage() != null && banner.tabletImage().size() != null && banner.tabletImage().size().url() != null)
        {
            return banner.tabletImage().size().url();
        }
        return "";
    }

    @Override
    @Nonnull
    public String getTabletImageUrl2x()
    {
        if (banner.tabletImage() != null && banner.tabletImage().size2x() != null && banner.tabletImage().size2x().url() != null)
        {
            return banner.tabletImage().size2x().url();
        }
        return "";
    }

    @Override
    @Nonnull
    public String getTabletImageUrl3x()
    {
        if (banner.tabletImage() != null && banner.tabletImage().size3x() != null && banner.tabletImage().size3x().url() != null)
        {
            return banner.tabletImage().size3x().url();
        }
        return "";
    }

    @Override
    @Nonnull
    public String getMobileContentImageUrl()
    {
        // A content image has a single size, so only the image and its url are checked.
        if (banner.mobileContentImage() != null && banner.mobileContentImage().url() != null)
        {
            return banner.mobileContentImage().url();
        }
        return "";
    }

    @Override
    @Nonnull
    public String getTabletContentImageUrl()
    {
        if (banner.tabletContentImage() != null && banner.tabletContentImage().url() != null)
        {
            return banner.tabletContentImage().url();
        }
        return "";
    }

    @Nonnull
    @Override
    public String getBackgroundColor()
    {
        String backgroundColor = banner.backgroundColor();
        // Any value that isColorValid rejects is replaced by DEFAULT_WHITE_COLOR, so callers
        // always get a usable non-null color string.
        if (StringUtils.isColorValid(backgroundColor))
        {
            return backgroundColor;
        }
        return DEFAULT_WHITE_COLOR;
    }

    @Nonnull
    @Override
    public String getTabletOverlayBackgroundColor()
    {
        String tabletOverlayBackgroundColor = banner.tabletOverlayBackgroundColor();
        // Same validation, falling back to the overlay default.
        if (StringUtils.isColorValid(tabletOverlayBackgroundColor))
        {
            return tabletOverlayBackgroundColor;
        }
        return DEFAULT_OVERLAY_BACKGROUND_COLOR;
    }

    @Nonnull
    @Override
    public String getTabletOverlayTextColor()
    {
        String tabletOverlayTextColor = banner.tabletOverlayTextColor();
        // Overlay text falls back to the same white default as the background.
        if (StringUtils.isColorValid(tabletOverlayTextColor))
        {
            return tabletOverlayTextColor;
        }
        return DEFAULT_WHITE_COLOR;
    }

    /**
     * This getter and the ones below apply no defaults and no validation.
     */
    @Override
    public String getOverlayButtonText()
    {
        return banner.overlayButtonText();
    }

    @Override
    public boolean hasOverlay()
    {
        return banner.hasOverlay();
    }

    @Override
    public int getIndex()
    {
        return banner.index();
    }

    @Override
    public boolean isLive()
    {
        return banner.isLive();
    }

    @Override
    public String getDeepLinkUrl()
    {
        return banner.deepLinkUrl();
    }

    @Override
    public String getWebPageUrl()
    {
        return banner.webPageUrl();
    }

    @Override
    public ExternalDeepLink getExternalDeepLink()
    {
        return banner.externalDeepLink();
    }
}
