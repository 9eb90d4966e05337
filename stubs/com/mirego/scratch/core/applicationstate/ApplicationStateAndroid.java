// Stand-in for the com.mirego.scratch core library: written from the app's callers; not the original.
package com.mirego.scratch.core.applicationstate;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;

/**
 * Application state fed by a process lifecycle (register it with ProcessLifecycleOwner): started means
 * FOREGROUND, stopped means BACKGROUND.
 */
public class ApplicationStateAndroid implements SCRATCHApplicationState, DefaultLifecycleObserver {
    private final SCRATCHBehaviorSubject<State> state = SCRATCHObservables.behaviorSubject();

    @Override
    public SCRATCHObservable<State> getStateChangedObservable() {
        return state;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        state.notifyEvent(State.FOREGROUND);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        state.notifyEvent(State.BACKGROUND);
    }
}
