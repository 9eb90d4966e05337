/*
 * Declares every navigation action the More screen can request. It combines the general screen,
 * link and stamps navigation contracts with More-specific destinations, a close action, an email
 * composer and a permission request.
 */
package com.pelranex.viewmodel.more;

import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.routes.LinkNavigationDelegate;
import com.pelranex.routes.StampsNavigationDelegate;
import com.pelranex.viewmodel.ScreenNavigationDelegate;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MoreNavigationDelegate extends ScreenNavigationDelegate, LinkNavigationDelegate, StampsNavigationDelegate {
    void navigateToUserProfile();

    void navigateToOnlineOrderHistory();

    void navigateToStoreLocator();

    void navigateToSettings();

    void navigateToAbout();

    void navigateToLogin();

    void navigateToPrivacySettings(SCRATCHRoute route);

    void close();

    /**
     * The answer arrives asynchronously as a promise of a Boolean. The proxy in this package
     * resolves it to false when no delegate is attached.
     */
    @Nonnull
    SCRATCHPromise<Boolean> askForPhoneNetworkTypePermission();

    void navigateToContactEmail(String to, String subject, String body);
}
