// Stand-in for the com.mirego.scratch HTTP library: written from the app's callers; not the original.
package com.mirego.scratch.core.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class SCRATCHURIEncoder {
    private SCRATCHURIEncoder() {
    }

    /** Percent-encodes (UTF-8) every character that is not unreserved; a space becomes %20. */
    public static String encode(String value, SCRATCHUriComponent component) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
