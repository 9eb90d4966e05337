// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core.clock;

/** Alarm clock service; the app only passes it around and binds it in its scope. */
public interface SCRATCHAlarmClock {
}
