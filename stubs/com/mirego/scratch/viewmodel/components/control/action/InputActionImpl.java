// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.components.control.action;

import java.lang.ref.WeakReference;

/** An input action on a target held weakly; performing does nothing once the target is gone. */
public abstract class InputActionImpl<T, I> implements InputAction<I> {
    private final WeakReference<T> target;

    public InputActionImpl(T target) {
        this.target = new WeakReference<>(target);
    }

    @Override
    public void perform(I input) {
        T strongTarget = target.get();
        if (strongTarget != null) {
            perform(strongTarget, input);
        }
    }

    protected abstract void perform(T target, I input);
}
