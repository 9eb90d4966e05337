// Stand-in for the com.mirego.scratch operation library: written from the app's callers; not the original.
package com.mirego.scratch.core.operation;

/** The success value of operations that produce nothing. */
public final class SCRATCHNoContent {
    private static final SCRATCHNoContent SHARED_INSTANCE = new SCRATCHNoContent();

    private SCRATCHNoContent() {
    }

    public static SCRATCHNoContent sharedInstance() {
        return SHARED_INSTANCE;
    }
}
