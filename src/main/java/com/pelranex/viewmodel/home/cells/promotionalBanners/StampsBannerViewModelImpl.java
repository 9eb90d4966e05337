/*
 * Builds the home screen's stamps banner from the stamps title and description, the stylesheet's
 * stamps color and a go-to-stamps action. A helper makes the action with the factory and gives it
 * the navigation delegate. This happens before the base class receives the action, so the action
 * already has its delegate.
 */
package com.pelranex.viewmodel.home.cells.promotionalBanners;

import com.mirego.circumflex.LocalizedStringSource;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;
import com.pelranex.routes.StampsNavigationDelegate;
import com.pelranex.util.stamps.StampsAction;
import com.pelranex.util.stamps.StampsActionFactory;
import com.pelranex.viewmodel.stylesheet.Stylesheet;

/**
 * Home promotional banner that opens the stamps app.
 */
@FieldsAndParametersAreNonnullByDefault
public class StampsBannerViewModelImpl extends ActionPromotionalBannerViewModel {

    /**
     * The title and description reuse the notification-settings stamps strings.
     */
    public StampsBannerViewModelImpl(LocalizedStringSource stringSource, StampsActionFactory stampsActionFactory, Stylesheet stylesheet, StampsNavigationDelegate navigationDelegate) {
        super(stringSource.get(LocalizedString.NOTIFICATION_SETTINGS_STAMPS_TITLE),
                stringSource.get(LocalizedString.NOTIFICATION_SETTINGS_STAMPS_DESCRIPTION),
                stylesheet.getStampsPromotionBackgroundColor(),
                goToStampsAction(stampsActionFactory, navigationDelegate),
                "StampsBanner");
    }

    /**
     * Static because it is called inside the super(...) call, where Java allows no use of the
     * instance.
     */
    private static StampsAction goToStampsAction(StampsActionFactory stampsActionFactory, StampsNavigationDelegate navigationDelegate) {
        StampsAction goToStampsAction = stampsActionFactory.createGoToStampsAction();
        goToStampsAction.setNavigationDelegate(navigationDelegate);
        return goToStampsAction;
    }
}
