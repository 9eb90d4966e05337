// Stand-in for Firebase Cloud Functions: written from the app's callers; not the original.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Plain stand-in for a callable cloud function: no functions backend is reachable from this
 * build, so every call fails.
 */
public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        return Tasks.forException(new IllegalStateException("No functions backend in this build for " + name));
    }
}
