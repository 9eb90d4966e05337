// Stand-in for the com.mirego.itch dependency-injection library: written from the app's callers; not the original.
package com.mirego.itch.http;

import com.mirego.itch.core.ItchScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The method, path, headers, query parameters and body of one request. The path's {name} placeholders are
 * filled from the explicit path variables, then from the scope's property resolver.
 */
public final class ItchRequestParameter {
    private final String method;
    private final String path;
    private final Map<String, String> headers;
    private final Map<String, String> params;
    private final String body;

    private ItchRequestParameter(String method, String path, Map<String, String> headers, Map<String, String> params, String body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.params = params;
        this.body = body;
    }

    public static Builder get(String path) {
        return new Builder("GET", path);
    }

    public static Builder post(String path) {
        return new Builder("POST", path);
    }

    public static Builder put(String path) {
        return new Builder("PUT", path);
    }

    public static Builder delete(String path) {
        return new Builder("DELETE", path);
    }

    public String getMethod() {
        return method;
    }

    /** Null for a request without a body. */
    public String getBody() {
        return body;
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /** Query parameters in the order they were added. */
    public Map<String, String> getParams() {
        return params;
    }

    public static final class Builder {
        private final String method;
        private final String path;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> params = new LinkedHashMap<>();
        private final List<ItchPathVariable> pathVariables = new ArrayList<>();
        private String body;

        private Builder(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder param(String name, String value) {
            params.put(name, value);
            return this;
        }

        public Builder pathVariable(String name, String value, ItchPathVariable.Encoding encoding) {
            pathVariables.add(new ItchPathVariable(name, value, encoding));
            return this;
        }

        public ItchRequestParameter build(ItchScope scope) {
            String resolvedPath = path;
            for (ItchPathVariable pathVariable : pathVariables) {
                resolvedPath = pathVariable.applyTo(resolvedPath);
            }
            resolvedPath = scope.getPropertyResolver().resolve(resolvedPath);
            return new ItchRequestParameter(method, resolvedPath,
                    Collections.unmodifiableMap(new LinkedHashMap<>(headers)),
                    Collections.unmodifiableMap(new LinkedHashMap<>(params)), body);
        }
    }
}
