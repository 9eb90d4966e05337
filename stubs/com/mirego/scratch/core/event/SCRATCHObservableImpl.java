// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An observable fed by {@link #notifyEvent(Object)}. When built with keepLastResult, the last value is kept
 * and given to each new subscriber.
 */
public class SCRATCHObservableImpl<T> extends SCRATCHObservable<T> {

    /** Upstream of a derived observable: connected on the first subscriber, cancelled after the last one leaves. */
    interface Source<T> {
        SCRATCHCancelable connect(SCRATCHObservableImpl<T> target);
    }

    private final boolean keepLastResult;
    private final Source<T> source;
    private final List<Token> tokens = new CopyOnWriteArrayList<>();
    private boolean connected;
    private SCRATCHCancelable connection;
    private boolean hasResult;
    private T lastResult;

    public SCRATCHObservableImpl(boolean keepLastResult) {
        this.keepLastResult = keepLastResult;
        this.source = null;
    }

    public SCRATCHObservableImpl(boolean keepLastResult, T initialValue) {
        this(keepLastResult);
        this.hasResult = true;
        this.lastResult = initialValue;
    }

    SCRATCHObservableImpl(Source<T> source) {
        this.keepLastResult = true;
        this.source = source;
    }

    public void notifyEvent(T value) {
        if (keepLastResult) {
            synchronized (this) {
                lastResult = value;
                hasResult = true;
            }
        }
        for (Token token : tokens) {
            token.deliver(value);
        }
    }

    public synchronized T getLastResult() {
        return lastResult;
    }

    @Override
    public Token subscribe(Callback<? super T> callback) {
        Token token = new Token(this, callback);
        boolean connect;
        boolean replay;
        T value;
        synchronized (this) {
            tokens.add(token);
            connect = source != null && !connected;
            if (connect) {
                connected = true;
                hasResult = false;
                lastResult = null;
            }
            replay = !connect && hasResult;
            value = lastResult;
        }
        SCRATCHSubscriptionManager manager = subscriptionManagerOf(callback);
        if (manager != null) {
            token.register(manager);
            if (token.isCancelled()) {
                return token;
            }
        }
        if (connect) {
            SCRATCHCancelable newConnection = source.connect(this);
            boolean keep;
            synchronized (this) {
                keep = connected && connection == null && !tokens.isEmpty();
                if (keep) {
                    connection = newConnection;
                }
            }
            if (!keep) {
                newConnection.cancel();
            }
        } else if (replay) {
            token.deliver(value);
        }
        return token;
    }

    void remove(Token token) {
        SCRATCHCancelable closing = null;
        synchronized (this) {
            tokens.remove(token);
            if (source != null && connected && tokens.isEmpty()) {
                connected = false;
                closing = connection;
                connection = null;
                hasResult = false;
                lastResult = null;
            }
        }
        if (closing != null) {
            closing.cancel();
        }
    }

    private static SCRATCHSubscriptionManager subscriptionManagerOf(Object callback) {
        if (callback instanceof SCRATCHObservableCallback) {
            return ((SCRATCHObservableCallback<?>) callback).subscriptionManager;
        }
        if (callback instanceof SCRATCHObservableCallbackWithWeakParent) {
            return ((SCRATCHObservableCallbackWithWeakParent<?, ?>) callback).subscriptionManager;
        }
        if (callback instanceof SCRATCHObservableNullSafeCallbackWithWeakParent) {
            return ((SCRATCHObservableNullSafeCallbackWithWeakParent<?, ?>) callback).subscriptionManager;
        }
        if (callback instanceof SCRATCHObservableCallbackWithChildSubscriptionManager) {
            return ((SCRATCHObservableCallbackWithChildSubscriptionManager<?>) callback).subscriptionManager;
        }
        return null;
    }
}
