// Stand-in for the com.mirego.scratch observable library: written from the app's callers; not the original.
package com.mirego.scratch.core.event;

import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.mirego.scratch.core.operation.SCRATCHError;

/**
 * A value to come, or an error. It settles once; callbacks added later are called at once with the outcome.
 * As an observable it gives the success value.
 */
public class SCRATCHPromise<T> extends SCRATCHObservable<T> {
    private final SCRATCHObservableImpl<T> success = new SCRATCHObservableImpl<>(true);
    private final SCRATCHObservableImpl<SCRATCHError> failure = new SCRATCHObservableImpl<>(true);
    private boolean settled;

    SCRATCHPromise() {
    }

    public static <T> SCRATCHPromise<T> resolved(T value) {
        SCRATCHPromise<T> promise = new SCRATCHPromise<>();
        promise.resolve(value);
        return promise;
    }

    public static <T> SCRATCHPromise<T> rejected(SCRATCHError error) {
        SCRATCHPromise<T> promise = new SCRATCHPromise<>();
        promise.reject(error);
        return promise;
    }

    /** Resolves with the value given by the single. */
    public static <T> SCRATCHPromise<T> fromSingle(SCRATCHSingle<T> single) {
        final SCRATCHPromise<T> promise = new SCRATCHPromise<>();
        single.subscribe((token, value) -> {
            token.cancel();
            promise.resolve(value);
        });
        return promise;
    }

    void resolve(T value) {
        synchronized (this) {
            if (settled) {
                return;
            }
            settled = true;
        }
        success.notifyEvent(value);
    }

    void reject(SCRATCHError error) {
        synchronized (this) {
            if (settled) {
                return;
            }
            settled = true;
        }
        failure.notifyEvent(error);
    }

    @Override
    public Token subscribe(Callback<? super T> callback) {
        return success.subscribe(callback);
    }

    public SCRATCHPromise<T> onSuccess(final SCRATCHConsumer<? super T> consumer) {
        success.subscribe((token, value) -> consumer.accept(value));
        return this;
    }

    public SCRATCHPromise<T> onError(final SCRATCHConsumer<? super SCRATCHError> consumer) {
        failure.subscribe((token, error) -> consumer.accept(error));
        return this;
    }

    public SCRATCHPromise<T> onSettled(final Runnable runnable) {
        success.subscribe((token, value) -> runnable.run());
        failure.subscribe((token, error) -> runnable.run());
        return this;
    }

    public SCRATCHPromise<T> then(SCRATCHConsumer<? super T> onSuccess, SCRATCHConsumer<? super SCRATCHError> onError) {
        return onSuccess(onSuccess).onError(onError);
    }

    @Override
    public <R> SCRATCHPromise<R> map(final SCRATCHFunction<? super T, ? extends R> function) {
        final SCRATCHPromise<R> result = new SCRATCHPromise<>();
        onSuccess(value -> result.resolve(function.apply(value)));
        onError(result::reject);
        return result;
    }

    /** Continues with the promise made from the success value. */
    public <R> SCRATCHPromise<R> onSuccessReturn(final SCRATCHFunction<? super T, ? extends SCRATCHPromise<R>> function) {
        final SCRATCHPromise<R> result = new SCRATCHPromise<>();
        onSuccess(value -> function.apply(value).onSuccess(result::resolve).onError(result::reject));
        onError(result::reject);
        return result;
    }

    /** Continues with the promise made from the error; a success passes through. */
    public SCRATCHPromise<T> onErrorReturn(final SCRATCHFunction<? super SCRATCHError, ? extends SCRATCHPromise<T>> function) {
        final SCRATCHPromise<T> result = new SCRATCHPromise<>();
        onSuccess(result::resolve);
        onError(error -> function.apply(error).onSuccess(result::resolve).onError(result::reject));
        return result;
    }

    /** The same outcome, delivered through the given queue. */
    @Override
    public SCRATCHPromise<T> observeOn(final SCRATCHDispatchQueue queue) {
        final SCRATCHPromise<T> result = new SCRATCHPromise<>();
        onSuccess(value -> queue.add(() -> result.resolve(value)));
        onError(error -> queue.add(() -> result.reject(error)));
        return result;
    }
}
