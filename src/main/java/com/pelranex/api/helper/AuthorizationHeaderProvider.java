/*
 * Supplies the headers for outgoing requests from the token in ApplicationContext's authentication
 * info. The token is read again on every getHeaders call, so a token that changes applies to the
 * next request built.
 */
package com.pelranex.api.helper;

import com.mirego.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.pelranex.context.iga.ApplicationContext;

import java.util.Collections;
import java.util.Map;

/**
 * Sends the session token (anonymous or customer) with every commerce API request.
 */
public class AuthorizationHeaderProvider implements SCRATCHHttpHeaderProvider {
    private final ApplicationContext applicationContext;

    public AuthorizationHeaderProvider(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public Map<String, String> getHeaders() {
        String token = applicationContext.getAuthenticationInfo().getToken();
        // A null token gives an empty map, so the request goes out with no Authorization header; a
        // token abc gives "Authorization: Bearer abc".
        if (token == null) {
            return Collections.emptyMap();
        }
        return Collections.singletonMap("Authorization", "Bearer " + token);
    }
}
