// Stand-in for Firebase Cloud Functions: written from the app's callers; not the original.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A callable cloud function. No functions backend can be had in this build, so the stamps
 * subscription's three functions are answered here from the tokens enabled so far (kept for the
 * life of the process); any other function fails.
 */
public class HttpsCallableReference {
    private static final Set<String> ENABLED_TOKENS = ConcurrentHashMap.newKeySet();

    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        Object token = data instanceof Map ? ((Map<?, ?>) data).get("token") : null;
        if (!(token instanceof String)) {
            return Tasks.forException(new IllegalArgumentException(name + " needs a token"));
        }
        switch (name) {
            case "enableToken":
                ENABLED_TOKENS.add((String) token);
                return Tasks.forResult(new HttpsCallableResult(null));
            case "disableToken":
                ENABLED_TOKENS.remove(token);
                return Tasks.forResult(new HttpsCallableResult(null));
            case "isTokenEnabled":
                return Tasks.forResult(new HttpsCallableResult(ENABLED_TOKENS.contains(token)));
            default:
                return Tasks.forException(new IllegalStateException("No function " + name));
        }
    }
}
