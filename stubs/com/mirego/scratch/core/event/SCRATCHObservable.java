// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream of values. Subscribers get every value notified after they subscribe (and the current one when the
 * source keeps it) until their token is cancelled. Operators give derived observables that subscribe upstream
 * while they have subscribers of their own.
 */
public abstract class SCRATCHObservable<T> {

    public abstract Token subscribe(Callback<? super T> callback);

    /** Delivers values to the consumer with the parent while the parent is alive and the manager is not cancelled. */
    public <P> void subscribe(SCRATCHSubscriptionManager subscriptionManager, P parent, final SCRATCHConsumer2<? super T, ? super P> consumer) {
        subscribe(new SCRATCHObservableCallbackWithWeakParent<T, P>(subscriptionManager, parent) {
            @Override
            protected void onEvent(T data, P strongParent) {
                consumer.accept(data, strongParent);
            }
        });
    }

    public void subscribe(SCRATCHSubscriptionManager subscriptionManager, final SCRATCHConsumer<? super T> consumer) {
        subscribe(new SCRATCHObservableCallback<T>(subscriptionManager) {
            @Override
            protected void onEvent(T data) {
                consumer.accept(data);
            }
        });
    }

    public void subscribe(SCRATCHSubscriptionManager subscriptionManager, final SCRATCHObserver<? super T> observer) {
        subscribe(new SCRATCHObservableCallback<T>(subscriptionManager) {
            @Override
            protected void onEvent(T data) {
                observer.onNext(data);
            }
        });
    }

    /** Like subscribe with a parent, but each value comes with a fresh child manager; the previous child is cancelled. */
    public <P> void subscribeWithChildSubscriptionManager(SCRATCHSubscriptionManager subscriptionManager, P parent,
                                                          final SCRATCHConsumer3<? super T, ? super SCRATCHSubscriptionManager, ? super P> consumer) {
        final WeakReference<P> weakParent = new WeakReference<>(parent);
        subscribe(new SCRATCHObservableCallbackWithChildSubscriptionManager<T>(subscriptionManager) {
            @Override
            protected void onEvent(SCRATCHSubscriptionManager childSubscriptionManager, T data) {
                P strongParent = weakParent.get();
                if (strongParent == null) {
                    childSubscriptionManager.cancel();
                    return;
                }
                consumer.accept(data, childSubscriptionManager, strongParent);
            }
        });
    }

    /** The first value (the current one, if the source keeps it), then nothing more. */
    public SCRATCHSingle<T> first() {
        return new SingleImpl<>(new SCRATCHObservableImpl<T>(target -> subscribe((token, value) -> {
            token.cancel();
            target.notifyEvent(value);
        })));
    }

    public <R> SCRATCHObservable<R> map(final SCRATCHFunction<? super T, ? extends R> function) {
        return new SCRATCHObservableImpl<R>(target -> subscribe((token, value) -> target.notifyEvent(function.apply(value))));
    }

    /** Follows the observable made from the latest value, dropping the one made from the previous value. */
    public <R> SCRATCHObservable<R> switchMap(final SCRATCHFunction<? super T, ? extends SCRATCHObservable<R>> function) {
        return new SCRATCHObservableImpl<R>(target -> {
            final AtomicReference<Token> inner = new AtomicReference<>();
            final Token outer = subscribe((token, value) -> {
                Token previous = inner.getAndSet(null);
                if (previous != null) {
                    previous.cancel();
                }
                SCRATCHObservable<R> next = function.apply(value);
                if (next != null) {
                    inner.set(next.subscribe((innerToken, innerValue) -> target.notifyEvent(innerValue)));
                }
            });
            return () -> {
                outer.cancel();
                Token current = inner.getAndSet(null);
                if (current != null) {
                    current.cancel();
                }
            };
        });
    }

    public SCRATCHObservable<T> filter(final SCRATCHFilter<? super T> filter) {
        return new SCRATCHObservableImpl<T>(target -> subscribe((token, value) -> {
            if (filter.passesFilter(value)) {
                target.notifyEvent(value);
            }
        }));
    }

    public SCRATCHObservable<T> distinctUntilChanged() {
        return new SCRATCHObservableImpl<T>(target -> {
            final AtomicReference<Object> previous = new AtomicReference<>(NOTHING);
            return subscribe((token, value) -> {
                Object last = previous.getAndSet(value);
                if (last == NOTHING || !Objects.equals(last, value)) {
                    target.notifyEvent(value);
                }
            });
        });
    }

    /** Delivers each value through the given queue. */
    public SCRATCHObservable<T> observeOn(final SCRATCHDispatchQueue queue) {
        return new SCRATCHObservableImpl<T>(target -> subscribe((token, value) -> queue.add(() -> {
            if (!token.isCancelled()) {
                target.notifyEvent(value);
            }
        })));
    }

    /** Delivers a value only once no newer one came for the given delay. */
    public SCRATCHObservable<T> debounce(final long delay, final TimeUnit unit) {
        return new SCRATCHObservableImpl<T>(target -> {
            final AtomicReference<ScheduledFuture<?>> pending = new AtomicReference<>();
            final Token upstream = subscribe((token, value) -> {
                ScheduledFuture<?> previous = pending.getAndSet(TIMER.schedule(() -> {
                    if (!token.isCancelled()) {
                        target.notifyEvent(value);
                    }
                }, delay, unit));
                if (previous != null) {
                    previous.cancel(false);
                }
            });
            return () -> {
                upstream.cancel();
                ScheduledFuture<?> previous = pending.getAndSet(null);
                if (previous != null) {
                    previous.cancel(false);
                }
            };
        });
    }

    /** Gives the default value to subscribers when the source has no value to give at subscription time. */
    public SCRATCHObservable<T> defaultValueOnSubscription(final T defaultValue) {
        return new SCRATCHObservableImpl<T>(target -> {
            final AtomicBoolean received = new AtomicBoolean();
            Token upstream = subscribe((token, value) -> {
                received.set(true);
                target.notifyEvent(value);
            });
            if (!received.get()) {
                target.notifyEvent(defaultValue);
            }
            return upstream;
        });
    }

    /** One upstream subscription shared by all subscribers; its last value is given to each new subscriber. */
    public SCRATCHObservable<T> share() {
        return new SCRATCHObservableImpl<T>(target -> subscribe((token, value) -> target.notifyEvent(value)));
    }

    private static final Object NOTHING = new Object();

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "SCRATCHObservable-debounce");
        thread.setDaemon(true);
        return thread;
    });

    public interface Callback<T> {
        void onEvent(Token token, T data);
    }

    /** One subscription; cancelling it stops the deliveries to its callback. */
    public static class Token implements SCRATCHCancelable {
        private final SCRATCHObservableImpl<?> owner;
        private final Callback<Object> callback;
        private volatile SCRATCHSubscriptionManager subscriptionManager;
        private volatile boolean cancelled;

        @SuppressWarnings("unchecked")
        Token(SCRATCHObservableImpl<?> owner, Callback<?> callback) {
            this.owner = owner;
            this.callback = (Callback<Object>) callback;
        }

        @Override
        public void cancel() {
            if (cancelled) {
                return;
            }
            cancelled = true;
            owner.remove(this);
            SCRATCHSubscriptionManager manager = subscriptionManager;
            if (manager != null) {
                manager.remove(this);
            }
        }

        public boolean isCancelled() {
            return cancelled;
        }

        void register(SCRATCHSubscriptionManager manager) {
            subscriptionManager = manager;
            manager.add(this);
        }

        void deliver(Object value) {
            if (!cancelled) {
                callback.onEvent(this, value);
            }
        }
    }

    /** Callback holding its parent weakly; the subscription ends once the parent is gone. */
    public abstract static class CallbackWithWeakParent<T, P> implements Callback<T> {
        private final WeakReference<P> parent;

        public CallbackWithWeakParent(P parent) {
            this.parent = new WeakReference<>(parent);
        }

        @Override
        public final void onEvent(Token token, T data) {
            P strongParent = parent.get();
            if (strongParent == null) {
                token.cancel();
                return;
            }
            onEvent(token, data, strongParent);
        }

        protected abstract void onEvent(Token token, T data, P parent);
    }

    /** An observable giving at most one value. */
    public abstract static class SCRATCHSingle<T> extends SCRATCHObservable<T> {
        @Override
        public <R> SCRATCHSingle<R> map(SCRATCHFunction<? super T, ? extends R> function) {
            return new SingleImpl<>(super.map(function));
        }
    }

    private static final class SingleImpl<T> extends SCRATCHSingle<T> {
        private final SCRATCHObservable<T> values;

        SingleImpl(SCRATCHObservable<T> values) {
            this.values = values;
        }

        @Override
        public Token subscribe(Callback<? super T> callback) {
            return values.subscribe(callback);
        }
    }
}
