// Stand-in for the com.mirego.scratch HTTP library: written from the app's callers; not the original.
package com.mirego.scratch.core.credential;

import java.util.Map;

/** Headers (credentials and the like) added to every request of an HTTP operation. */
public interface SCRATCHHttpHeaderProvider {
    Map<String, String> getHeaders();
}
