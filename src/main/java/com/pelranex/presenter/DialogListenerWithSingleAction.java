package com.pelranex.presenter;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

/**
 * Dialog listener that holds its parent weakly, so an open dialog does not keep its screen alive.
 */
public abstract class DialogListenerWithSingleAction<ParentType> {
    private final WeakReference<ParentType> parent;

    public DialogListenerWithSingleAction(ParentType parent) {
        this.parent = new WeakReference<>(parent);
    }

    /**
     * The parent, or null once it has been collected.
     */
    @Nullable
    protected ParentType strongParent() {
        return parent.get();
    }
}
