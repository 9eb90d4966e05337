/*
 * Opens the stamps section for five stamps app routes and for URLs on the environment's stamps
 * host. A URL is rebuilt into a route under the STAMPS segment and passed to the route handler.
 * The route handler strips the STAMPS path prefix and passes the remainder to a freshly created
 * stamps action, along with the navigation delegate.
 */
package com.pelranex.controller.deeplinking.handlers;

import com.annimon.stream.Stream;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.environment.iga.EnvironmentIGA;
import com.pelranex.routes.AppRoute;
import com.pelranex.util.stamps.StampsAction;
import com.pelranex.util.stamps.StampsActionFactory;
import com.pelranex.viewmodel.DeepLinkingNavigationDelegate;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

@FieldsAndParametersAreNonnullByDefault
public class OpenStampsDeepLinkHandler implements DeepLinkHandler {

    private final StampsActionFactory stampsActionFactory;
    private final EnvironmentIGA environment;

    /**
     * The first entry matching a route wins, so order only matters if two of these patterns can
     * match the same route.
     */
    private final static List<AppRoute> handledAppRoute = Arrays.asList(
            AppRoute.STAMPS,
            AppRoute.STAMPS_ABOUT,
            AppRoute.STAMPS_GIFTING,
            AppRoute.STAMPS_LOGIN,
            AppRoute.STAMPS_PROMOTIONS
    );

    public OpenStampsDeepLinkHandler(StampsActionFactory stampsActionFactory,
                                     EnvironmentIGA environment) {
        this.stampsActionFactory = stampsActionFactory;
        this.environment = environment;
    }

    @Override
    public boolean tryHandleDeepLink(SCRATCHRoute route, DeepLinkingNavigationDelegate deepLinkingNavigationDelegate) {
        // Only the order of this list and the patterns' matches decide which route is chosen.
        AppRoute appRoute = Stream.of(handledAppRoute).filter(r -> r.matches(route)).findFirst().orElse(null);

        if (appRoute != null) {
            // The remainder comes from the matched AppRoute's own path, not the incoming route's.
            // replaceFirst treats the STAMPS path as a regular expression and drops its first
            // occurrence, so STAMPS itself leaves an empty string, and STAMPS's path followed by
            // /x leaves /x.
            openStamps(deepLinkingNavigationDelegate, appRoute.getPath().replaceFirst(AppRoute.STAMPS.getPath(), ""));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean tryHandleURL(URL url, DeepLinkingNavigationDelegate deepLinkingNavigationDelegate) {
        String host = url.getHost();
        String path = url.getPath();

        // The host must be non-empty and equal the configured stamps host, ignoring case; any
        // other host is refused without looking at the path.
        boolean isCorrectHost = SCRATCHStringUtils.isNotEmpty(host) && host.equalsIgnoreCase(environment.getStampsHost());
        if (!isCorrectHost) {
            return false;
        } else {
            AppRoute.Builder routeBuilder = AppRoute.builder().segment(AppRoute.STAMPS);

            // Empty segments are dropped before the URL's path segments are appended after STAMPS.
            Stream.of(new SCRATCHRoute(path).getPathSegments())
                    .filter(SCRATCHStringUtils::isNotEmpty)
                    .forEach(routeBuilder::segment);

            // The URL is claimed only if the rebuilt route matches one of the handled stamps
            // routes; an unmatched path returns false.
            return tryHandleDeepLink(routeBuilder.build(), deepLinkingNavigationDelegate);
        }
    }

    /**
     * Each call creates a new stamps action and sets the delegate on it before perform receives
     * the path remainder.
     */
    private void openStamps(DeepLinkingNavigationDelegate deepLinkingNavigationDelegate, String endOfPath) {
        StampsAction stampsAction = stampsActionFactory.createGoToStampsAction();
        stampsAction.setNavigationDelegate(deepLinkingNavigationDelegate);
        stampsAction.perform(endOfPath);
    }
}
