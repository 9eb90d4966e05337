package com.pelranex.presenter;

public abstract class DialogListenerWithDoubleActions<ParentType> extends DialogListenerWithSingleAction<ParentType> {
    public DialogListenerWithDoubleActions(ParentType parent) {
        super(parent);
    }

    // Called at the interested listener side
    public void onSecondaryAction() {
        // When strongParent() is null, the secondary action is skipped without error.
        if (strongParent() != null) {
            onSecondaryAction(strongParent());
        }
    }

    // Implemented at the Presenter side
    public abstract void onSecondaryAction(ParentType parent);
}
