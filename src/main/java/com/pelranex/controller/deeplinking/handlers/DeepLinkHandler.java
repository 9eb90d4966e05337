package com.pelranex.controller.deeplinking.handlers;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.viewmodel.DeepLinkingNavigationDelegate;

import java.net.URL;

/**
 * One kind of deep link. Each method returns true when this handler took the link, so later
 * handlers are not asked.
 */
public interface DeepLinkHandler {

    boolean tryHandleDeepLink(SCRATCHRoute route, DeepLinkingNavigationDelegate deepLinkingNavigationDelegate);

    boolean tryHandleURL(URL url, DeepLinkingNavigationDelegate deepLinkingNavigationDelegate);
}
