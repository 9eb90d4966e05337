// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core.applicationstate;

import com.mirego.scratch.core.event.SCRATCHObservable;

/** Whether the application is in the foreground or the background. */
public interface SCRATCHApplicationState {

    /** The current state to each new subscriber once known, then every change. */
    SCRATCHObservable<State> getStateChangedObservable();

    enum State {
        FOREGROUND,
        BACKGROUND
    }
}
