// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.control.action;

import java.lang.ref.WeakReference;

/** An action on a target held weakly; performing does nothing once the target is gone. */
public abstract class ActionImpl<T> implements Action {
    private final WeakReference<T> target;

    public ActionImpl(T target) {
        this.target = new WeakReference<>(target);
    }

    @Override
    public void perform() {
        T strongTarget = target.get();
        if (strongTarget != null) {
            perform(strongTarget);
        }
    }

    protected abstract void perform(T target);
}
