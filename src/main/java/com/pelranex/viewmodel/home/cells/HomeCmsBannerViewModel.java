/*
 * Abstract contract for a tappable, comparable CMS banner cell. It exposes title and subtitle
 * labels, separate mobile and tablet background and content images, three colours, a button and a
 * tablet-overlay flag, all annotated nonnull. setNavigationDelegate is its only mutator, taking
 * the LinkNavigationDelegate the banner is given.
 */
package com.pelranex.viewmodel.home.cells;

import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.color.Color;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.routes.LinkNavigationDelegate;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.TappableViewModel;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;

import javax.annotation.Nonnull;

public abstract class HomeCmsBannerViewModel extends ComparableViewModel implements ViewModel, TappableViewModel {
    public abstract void setNavigationDelegate(LinkNavigationDelegate linkNavigationDelegate);
    @Nonnull
    public abstract LabelViewModel getTitle();
    @Nonnull
    public abstract LabelViewModel getSubtitle();
    @Nonnull
    public abstract ImageURIViewModel getMobileBackgroundImage();
    @Nonnull
    public abstract ImageURIViewModel getTabletBackgroundImage();
    @Nonnull
    public abstract ImageURIViewModel getMobileContentImage();
    @Nonnull
    public abstract ImageURIViewModel getTabletContentImage();
    @Nonnull
    public abstract Color getBackgroundColor();
    @Nonnull
    public abstract Color getTabletOverlayColor();
    @Nonnull
    public abstract Color getTabletOverlayTextColor();
    @Nonnull
    public abstract ButtonViewModel getButton();
    /**
     * Returns a boxed Boolean, so a missing value can show up as null.
     * HomeCmsBannerViewModelBase.validateNonnull checks for it that way.
     */
    @Nonnull
    public abstract Boolean hasTabletOverlay();
}
