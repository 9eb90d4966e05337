package com.pelranex.util;

import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

/**
 * Reads typed values from a route's parameters.
 */
@FieldsAndParametersAreNonnullByDefault
public final class RouteUtil {

    private RouteUtil() {
    }

    /**
     * True only when the parameter is the text "true" (any case); a missing one is false.
     */
    public static boolean getBooleanParam(SCRATCHRoute route, String name) {
        return Boolean.parseBoolean(route.getParam(name));
    }
}
