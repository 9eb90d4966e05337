package com.pelranex.controller.deeplinking;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.controller.deeplinking.external.ExternalDeepLink;
import com.pelranex.viewmodel.DeepLinkingNavigationDelegate;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Turns deep links (intent URIs, Branch parameters, in-app routes) into navigation calls on the
 * delegate that the main screen sets.
 */
public interface DeepLinkingController {

    void setNavigationDelegate(@Nullable DeepLinkingNavigationDelegate navigationDelegate);

    void handleURI(String uri);

    /**
     * Branch referring parameters.
     */
    void handleDeepLinking(Map<String, Object> params);

    void handleRoute(SCRATCHRoute route);

    void handleExternalDeepLinking(ExternalDeepLink externalDeepLink);
}
