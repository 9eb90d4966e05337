// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core.route;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A navigation route: path segments and query parameters, written "a/b?x=1&y=2". The persistable string
 * gives back an equal route through the String constructor.
 */
public class SCRATCHRoute implements Serializable {
    private static final long serialVersionUID = 1L;

    private final List<String> pathSegments;
    private final Map<String, String> params;

    /** Parses "segment/segment?name=value&name=value"; empty segments are kept. */
    public SCRATCHRoute(String route) {
        String path = route;
        Map<String, String> parsedParams = new LinkedHashMap<>();
        int queryStart = route.indexOf('?');
        if (queryStart >= 0) {
            path = route.substring(0, queryStart);
            for (String pair : route.substring(queryStart + 1).split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int equals = pair.indexOf('=');
                String name = equals >= 0 ? pair.substring(0, equals) : pair;
                String value = equals >= 0 ? pair.substring(equals + 1) : "";
                parsedParams.put(decode(name), decode(value));
            }
        }
        this.pathSegments = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(path.split("/"))));
        this.params = Collections.unmodifiableMap(parsedParams);
    }

    public SCRATCHRoute(List<String> pathSegments, Map<String, String> params) {
        this.pathSegments = Collections.unmodifiableList(new ArrayList<>(pathSegments));
        this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
    }

    /** The parameter's value, or null when absent. */
    public String getParam(String name) {
        return params.get(name);
    }

    public List<String> getPathSegments() {
        return pathSegments;
    }

    /** The first path segment, or "" for an empty path. */
    public String getFirstSegment() {
        return pathSegments.isEmpty() ? "" : pathSegments.get(0);
    }

    /** The route as a string that the String constructor reads back. */
    public String getPersistableString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < pathSegments.size(); i++) {
            if (i > 0) {
                builder.append('/');
            }
            builder.append(pathSegments.get(i));
        }
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() == null) {
                continue;
            }
            builder.append(separator).append(encode(param.getKey())).append('=').append(encode(param.getValue()));
            separator = '&';
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SCRATCHRoute)) {
            return false;
        }
        SCRATCHRoute route = (SCRATCHRoute) other;
        return pathSegments.equals(route.pathSegments) && params.equals(route.params);
    }

    @Override
    public int hashCode() {
        return 31 * pathSegments.hashCode() + params.hashCode();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
