// Stand-in for the com.mirego.scratch HTTP library: written from the app's callers; not the original.
package com.mirego.scratch.core.http;

import java.util.ArrayList;
import java.util.List;

/** Builds base path + encoded path segments + encoded query parameters, in the order added. */
public class SCRATCHUriBuilder {
    private String basePath = "";
    private final List<String> pathSegments = new ArrayList<>();
    private final List<String> queryParameters = new ArrayList<>();

    public SCRATCHUriBuilder setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public SCRATCHUriBuilder addPathSegment(String segment) {
        pathSegments.add(SCRATCHURIEncoder.encode(segment, SCRATCHUriComponent.QUERY_PARAM));
        return this;
    }

    public SCRATCHUriBuilder addQueryParameter(String name, String value) {
        queryParameters.add(SCRATCHURIEncoder.encode(name, SCRATCHUriComponent.QUERY_PARAM) + "=" + SCRATCHURIEncoder.encode(value, SCRATCHUriComponent.QUERY_PARAM));
        return this;
    }

    @Override
    public String toString() {
        StringBuilder uri = new StringBuilder(basePath);
        for (String segment : pathSegments) {
            if (uri.length() == 0 || uri.charAt(uri.length() - 1) != '/') {
                uri.append('/');
            }
            uri.append(segment);
        }
        for (int i = 0; i < queryParameters.size(); i++) {
            uri.append(i == 0 ? '?' : '&').append(queryParameters.get(i));
        }
        return uri.toString();
    }
}
