// Stand-in for the com.mirego.scratch HTTP library: written from the app's callers; not the original.
package com.mirego.scratch.core.http;

/** Status code and body text of a completed HTTP request. */
public final class SCRATCHHttpResponse {
    private final int statusCode;
    private final String body;

    public SCRATCHHttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }
}
