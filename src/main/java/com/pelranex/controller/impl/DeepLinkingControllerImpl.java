/*
 * Funnels every kind of incoming link into a handler list built once from the provider. handleURI
 * parses a string, sending web addresses to handleURL and everything else through routeFromAppUri
 * to handleRoute. handleDeepLinking takes a route path out of a Branch parameter map, and
 * handleExternalDeepLinking goes straight to the delegate.
 */
package com.pelranex.controller.impl;

import com.mirego.scratch.core.logging.SCRATCHLogger;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.controller.deeplinking.DeepLinkingController;
import com.pelranex.controller.deeplinking.external.ExternalDeepLink;
import com.pelranex.controller.deeplinking.handlers.DeepLinkHandler;
import com.pelranex.controller.deeplinking.providers.DeepLinkHandlerProvider;
import com.pelranex.viewmodel.DeepLinkingNavigationDelegate;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Asks the banner's handlers in order; the first that takes a link navigates through the
 * delegate. Without a delegate, links are dropped. Web addresses go to the handlers as URLs;
 * any other URI, e.g. "scheme://shopping_lists?x=1", is read as the app route after the scheme.
 */
public class DeepLinkingControllerImpl implements DeepLinkingController {
    private static final String TAG = DeepLinkingControllerImpl.class.getSimpleName();

    /**
     * Branch's key for the in-app path of the link that opened the app.
     */
    private static final String BRANCH_DEEP_LINK_PATH = "$deeplink_path";

    /**
     * Built once in the constructor; list order is priority, since the first handler that accepts
     * a link ends the search.
     */
    private final List<DeepLinkHandler> deepLinkHandlers;

    /**
     * Null until set, and may be set back to null; every entry point checks it before asking any
     * handler.
     */
    @Nullable
    private DeepLinkingNavigationDelegate navigationDelegate;

    public DeepLinkingControllerImpl(final DeepLinkHandlerProvider deepLinkHandlerProvider) {
        this.deepLinkHandlers = deepLinkHandlerProvider.buildDeepLinkHandlers();
    }

    @Override
    public void setNavigationDelegate(@Nullable final DeepLinkingNavigationDelegate navigationDelegate) {
        this.navigationDelegate = navigationDelegate;
    }

    @Override
    public void handleURI(final String uri) {
        final URI parsedUri;
        // A string that java.net.URI cannot parse is logged as a warning and dropped; no handler
        // sees it.
        try {
            parsedUri = new URI(uri);
        } catch (URISyntaxException e) {
            SCRATCHLogger.w(TAG, "Unreadable deep link " + uri);
            return;
        }

        // A URI without a scheme yields null here; equalsIgnoreCase then returns false, so such a
        // string is treated as an app route.
        final String scheme = parsedUri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            handleURL(parsedUri);
        } else {
            handleRoute(routeFromAppUri(parsedUri));
        }
    }

    @Override
    public void handleDeepLinking(final Map<String, Object> params) {
        // Only a String value counts; a missing key or a value of another type is ignored without
        // logging.
        final Object deepLinkPath = params.get(BRANCH_DEEP_LINK_PATH);
        if (deepLinkPath instanceof String) {
            handleRoute(new SCRATCHRoute((String) deepLinkPath));
        }
    }

    @Override
    public void handleRoute(final SCRATCHRoute route) {
        // Read once into a local so every handler in the loop gets the same delegate.
        final DeepLinkingNavigationDelegate delegate = navigationDelegate;
        if (delegate == null) {
            return;
        }

        for (DeepLinkHandler handler : deepLinkHandlers) {
            if (handler.tryHandleDeepLink(route, delegate)) {
                return;
            }
        }
        // Reached only when no handler accepted the route; it is logged at info level and nothing
        // navigates.
        SCRATCHLogger.i(TAG, "No handler for route " + route.getPersistableString());
    }

    @Override
    public void handleExternalDeepLinking(final ExternalDeepLink externalDeepLink) {
        final DeepLinkingNavigationDelegate delegate = navigationDelegate;
        if (delegate != null) {
            delegate.navigateToExternalDeepLink(externalDeepLink);
        }
    }

    private void handleURL(final URI uri) {
        final DeepLinkingNavigationDelegate delegate = navigationDelegate;
        if (delegate == null) {
            return;
        }

        // The URI is converted to a URL for each handler tried; if conversion throws, a warning is
        // logged and no later handler is asked.
        try {
            for (DeepLinkHandler handler : deepLinkHandlers) {
                if (handler.tryHandleURL(uri.toURL(), delegate)) {
                    return;
                }
            }
            SCRATCHLogger.i(TAG, "No handler for URL " + uri);
        } catch (MalformedURLException e) {
            SCRATCHLogger.w(TAG, "Unreadable deep link URL " + uri);
        }
    }

    /**
     * The host and path form the route's segments, e.g. "scheme://product_details/123" gives
     * "product_details/123"; the query stays as the route's params.
     */
    private static SCRATCHRoute routeFromAppUri(final URI uri) {
        String path;
        if (uri.isOpaque()) {
            path = uri.getRawSchemeSpecificPart();
        } else {
            path = (uri.getRawAuthority() != null ? uri.getRawAuthority() : "") + (uri.getRawPath() != null ? uri.getRawPath() : "");
            if (uri.getRawQuery() != null) {
                path += "?" + uri.getRawQuery();
            }
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return new SCRATCHRoute(path);
    }
}
