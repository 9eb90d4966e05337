package com.pelranex.undo;

/**
 * Whether the undo message of a cancellable user action is to be shown, and its text.
 */
public interface UndoStateViewData {
    boolean shouldShowMessage();

    String message();
}
