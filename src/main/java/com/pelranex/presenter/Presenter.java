package com.pelranex.presenter;

/**
 * Presenter of a screen part: it reports to one listener, from attachListener until
 * detachListener.
 */
public interface Presenter<ListenerType> {
    void attachListener(ListenerType listener);

    void detachListener();
}
