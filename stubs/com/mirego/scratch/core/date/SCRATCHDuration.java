// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core.date;

import java.util.concurrent.TimeUnit;

/** An amount of time. */
public final class SCRATCHDuration {
    private final long millis;

    private SCRATCHDuration(long millis) {
        this.millis = millis;
    }

    public static SCRATCHDuration ofMinutes(long minutes) {
        return new SCRATCHDuration(TimeUnit.MINUTES.toMillis(minutes));
    }

    public long toMillis() {
        return millis;
    }
}
