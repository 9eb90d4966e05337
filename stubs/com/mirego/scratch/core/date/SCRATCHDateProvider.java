// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core.date;

import java.util.Date;

/** Source of the current time. */
public interface SCRATCHDateProvider {
    Date now();
}
