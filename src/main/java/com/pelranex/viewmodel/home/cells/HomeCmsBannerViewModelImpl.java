/*
 * Builds a home-screen banner cell from CmsBannerContent by writing all of its displayed fields in
 * one transaction. Background image URLs are chosen by the device screen scale, and labels, images
 * and the button are given a flag when their source text is blank. The whole-banner tap and the
 * button tap both end in one BannerTapAction, which tries the in-app deep link first, then the web
 * page URL, then the external deep link. hasEqualContent compares only the displayed values.
 */
package com.pelranex.viewmodel.home.cells;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.core.weak.SCRATCHWeakReference;
import com.mirego.scratch.viewmodel.color.impl.ColorHex;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.factory.InitializableViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.deeplinking.DeepLinkingController;
import com.pelranex.controller.viewdata.CmsBannerContent;
import com.pelranex.helper.ViewModelHelper;
import com.pelranex.routes.LinkNavigationDelegate;
import com.pelranex.routes.LinkNavigationDelegateProxy;
import com.pelranex.service.DeviceScale;
import com.pelranex.service.DeviceService;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.mirego.scratch.core.SCRATCHStringUtils.isBlank;
import static com.mirego.scratch.core.SCRATCHStringUtils.isNotBlank;

@FieldsAndParametersAreNonnullByDefault
public class HomeCmsBannerViewModelImpl extends HomeCmsBannerViewModelBase implements InitializableViewModel<CmsBannerContent> {

    private final DeviceService deviceService;
    private final DeepLinkingController deepLinkingController;
    /**
     * Created once per view model and handed to BannerTapAction in initialize. A delegate passed
     * to setNavigationDelegate later therefore still reaches taps, because the action holds the
     * proxy and not the delegate itself.
     */
    private final LinkNavigationDelegateProxy navigationDelegateProxy = new LinkNavigationDelegateProxy();

    public HomeCmsBannerViewModelImpl(final DeviceService deviceService, final DeepLinkingController deepLinkingController) {
        this.deviceService = deviceService;
        this.deepLinkingController = deepLinkingController;
    }

    @Override
    public void initialize(final CmsBannerContent data) {
        // Every field below is put into the same transaction and committed by the single apply at
        // the end. identifier is not set here.
        startTransaction()
                .title(ViewModelHelper.Label.createHiddenIfEmpty(data.getTitle()))
                .subtitle(ViewModelHelper.Label.createHiddenIfEmpty(data.getSubtitle()))
                .mobileBackgroundImage(buildResizedImage(data.getMobileImageUrl(), data.getMobileImageUrl2x(), data.getMobileImageUrl3x()))
                .tabletBackgroundImage(buildResizedImage(data.getTabletImageUrl(), data.getTabletImageUrl2x(), data.getTabletImageUrl3x()))
                .mobileContentImage(ViewModelHelper.ImageURI.create(data.getMobileContentImageUrl(), null, isBlank(data.getMobileContentImageUrl())))
                .tabletContentImage(ViewModelHelper.ImageURI.create(data.getTabletContentImageUrl(), null, isBlank(data.getTabletContentImageUrl())))
                .backgroundColor(new ColorHex(data.getBackgroundColor()))
                .tabletOverlayColor(new ColorHex(data.getTabletOverlayBackgroundColor()))
                .tabletOverlayTextColor(new ColorHex(data.getTabletOverlayTextColor()))
                .hasTabletOverlay(data.hasOverlay())
                .button(ViewModelHelper.Button.create(data.getOverlayButtonText(),
                        new BannerButtonTapAction(this),
                        isBlank(data.getOverlayButtonText())))
                .tapAction(new BannerTapAction(data, deepLinkingController, navigationDelegateProxy))
                .apply();
    }

    /**
     * Picks one of three URLs from the device scale. TWO_X uses the 2x URL, THREE_X uses the 3x
     * URL, and any other scale keeps the base URL. For example, on a 3x device with a blank 3x URL
     * the result is built from that blank URL and flagged, even when the base URL is set.
     */
    private ImageURIViewModel buildResizedImage(final String imageUrl, final String imageUrl2x, final String imageUrl3x) {
        @Nullable String url = imageUrl;
        final DeviceScale deviceScale = DeviceScale.fromScale(deviceService.getScale());
        // fromScale can return null for a scale it does not map, and then the base URL is used.
        if (deviceScale != null) {
            switch (deviceScale) {
            case TWO_X:
                url = imageUrl2x;
                break;
            case THREE_X:
                url = imageUrl3x;
                break;
            default:
                break;
            }
        }
        return ViewModelHelper.ImageURI.create(url, null, isBlank(url));
    }

    /**
     * Compares only what is displayed. The tap action and identifier
     * are not compared, so banners that differ only in their link count as equal.
     */
    @Override
    public boolean hasEqualContent(final @Nonnull Object otherObject) {
        // Banners of any other class are never equal, even when they show the same content.
        if (!(otherObject instanceof HomeCmsBannerViewModelImpl)) {
            return false;
        }

        final HomeCmsBannerViewModelImpl otherBanner = (HomeCmsBannerViewModelImpl) otherObject;
        return Objects.equals(getBackgroundColor(), otherBanner.getBackgroundColor()) &&
                Objects.equals(getTabletOverlayColor(), otherBanner.getTabletOverlayColor()) &&
                Objects.equals(getTabletOverlayTextColor(), otherBanner.getTabletOverlayTextColor()) &&
                Objects.equals(getMobileBackgroundImage(), otherBanner.getMobileBackgroundImage()) &&
                Objects.equals(getTabletBackgroundImage(), otherBanner.getTabletBackgroundImage()) &&
                Objects.equals(getMobileContentImage(), otherBanner.getMobileContentImage()) &&
                Objects.equals(getTabletContentImage(), otherBanner.getTabletContentImage()) &&
                Objects.equals(getTitle(), otherBanner.getTitle()) &&
                Objects.equals(getSubtitle(), otherBanner.getSubtitle()) &&
                Objects.equals(getButton().getTitle(), otherBanner.getButton().getTitle()) &&
                Objects.equals(getButton().isHidden(), otherBanner.getButton().isHidden()) &&
                Objects.equals(hasTabletOverlay(), otherBanner.hasTabletOverlay());
    }

    @Override
    public void setNavigationDelegate(final LinkNavigationDelegate navigationDelegate) {
        // The delegate goes into the proxy through a SCRATCHWeakReference. The proxy shared with
        // BannerTapAction sees the new delegate without initialize being run again.
        navigationDelegateProxy.setWeakNavigationDelegate(new SCRATCHWeakReference<>(navigationDelegate));
    }

    /**
     * Makes the button do the same thing as tapping the banner. It reads the tapAction field when
     * the button is pressed, so a tapAction replaced later is the one that runs. If the field is
     * null, nothing happens.
     */
    private static class BannerButtonTapAction extends ActionImpl<HomeCmsBannerViewModelImpl> {

        public BannerButtonTapAction(final HomeCmsBannerViewModelImpl viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(final HomeCmsBannerViewModelImpl viewModel) {
            final ItemAction tapAction = viewModel.getTapAction();
            if (tapAction != null) {
                tapAction.perform(null);
            }
        }
    }

    /**
     * Keeps the content it was built with, so a tap acts on the data given to the initialize call
     * that created it.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class BannerTapAction implements ItemAction<Object> {

        private final CmsBannerContent cmsBannerData;
        private final DeepLinkingController deepLinkingController;
        private final LinkNavigationDelegateProxy navigationDelegate;

        public BannerTapAction(final CmsBannerContent cmsBannerData, final DeepLinkingController deepLinkingController, final LinkNavigationDelegateProxy navigationDelegate) {
            this.cmsBannerData = cmsBannerData;
            this.deepLinkingController = deepLinkingController;
            this.navigationDelegate = navigationDelegate;
        }

        @Override
        public void perform(final Object value) {
            // Only the first matching target is used. A banner with both a deep link and a web URL
            // follows only the deep link. If all three targets are blank or absent, the tap does
            // nothing.
            if (isNotBlank(cmsBannerData.getDeepLinkUrl())) {
                deepLinkingController.handleRoute(new SCRATCHRoute(cmsBannerData.getDeepLinkUrl()));
            } else if(isNotBlank(cmsBannerData.getWebPageUrl())) {
                navigationDelegate.navigateToUrl(cmsBannerData.getWebPageUrl());
            } else if(cmsBannerData.getExternalDeepLink() != null && isNotBlank(cmsBannerData.getExternalDeepLink().getKey())){
                deepLinkingController.handleExternalDeepLinking(cmsBannerData.getExternalDeepLink());
            }
        }
    }
}
