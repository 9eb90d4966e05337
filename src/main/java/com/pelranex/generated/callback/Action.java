package com.pelranex.generated.callback;

/**
 * A layout's tap action: perform() calls back into the binding with the id of the expression it
 * stands for.
 */
public final class Action implements com.mirego.scratch.viewmodel.components.control.action.Action {
    final Listener mListener;
    final int mSourceId;

    public Action(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void perform() {
        mListener._internalCallbackPerform(mSourceId);
    }

    public interface Listener {
        void _internalCallbackPerform(int sourceId);
    }
}
