/*
 * A user action that can still be cancelled: it exposes a timer, a message and a cancel method.
 */
package com.pelranex.undo;

import com.mirego.scratch.core.timer.SCRATCHTimer;

public interface CancellableUserAction {
    SCRATCHTimer getTimer();

    String getMessage();

    void cancel();
}
