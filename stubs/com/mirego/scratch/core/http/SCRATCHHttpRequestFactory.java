// Stand-in for the com.mirego.scratch HTTP library: written from the app's callers; not the original.
package com.mirego.scratch.core.http;

import java.io.IOException;
import java.util.Map;

/** Sends HTTP requests. */
public interface SCRATCHHttpRequestFactory {
    /** Sends a GET request and waits for the whole response. */
    SCRATCHHttpResponse execute(String method, String url, Map<String, String> headers, String body) throws IOException;
}
