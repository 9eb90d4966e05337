// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel;

import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHCancelable;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableImpl;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Field store behind a view model. Values are written through transactions; a value equal to the stored
 * one is not a change. Each change reaches the field's observers (which get the current value on
 * subscription) and the stream of changed fields. Two stores are equal when they hold equal values.
 */
public class SimpleViewModel {
    private final Map<FieldInterface<?>, Object> values = new HashMap<>();
    private final Map<FieldInterface<?>, SCRATCHBehaviorSubject<Object>> fieldObservables = new HashMap<>();
    private final SCRATCHObservableImpl<Fields> changes = new SCRATCHObservableImpl<>(false);
    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    private Runnable attachRunnable;
    private Runnable detachRunnable;

    @SuppressWarnings("unchecked")
    public synchronized <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        SCRATCHBehaviorSubject<Object> observable = fieldObservables.get(field);
        if (observable == null) {
            observable = SCRATCHObservables.behaviorSubject(values.get(field));
            fieldObservables.put(field, observable);
        }
        return (SCRATCHObservable<T>) (SCRATCHObservable<?>) observable;
    }

    public SCRATCHObservable<Fields> observe(final List<? extends FieldInterface> fields) {
        return changes.filter(changed -> changed.containsAny(fields));
    }

    public SCRATCHObservable<Fields> observeAll() {
        return changes;
    }

    public FieldsTransaction updateFields() {
        return new FieldsTransaction(this);
    }

    /** Stores the value after cancelling the previous one when it can be cancelled. */
    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        Object previous = getField(field);
        if (previous != value && previous instanceof SCRATCHCancelable) {
            ((SCRATCHCancelable) previous).cancel();
        }
        updateField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, T value) {
        FieldsTransaction transaction = updateFields();
        transaction.put(field, value);
        transaction.apply();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getField(FieldInterface<T> field) {
        return (T) values.get(field);
    }

    /** Cancels everything registered with this view model's subscription manager. */
    public void cancel() {
        subscriptionManager.cancel();
    }

    public void attach() {
        Runnable runnable = attachRunnable;
        if (runnable != null) {
            runnable.run();
        }
    }

    public void detach() {
        Runnable runnable = detachRunnable;
        if (runnable != null) {
            runnable.run();
        }
    }

    public void setAttachRunnable(Runnable attachRunnable) {
        this.attachRunnable = attachRunnable;
    }

    public void setDetachRunnable(Runnable detachRunnable) {
        this.detachRunnable = detachRunnable;
    }

    /** Lives as long as the view model; cancelled by cancel(). */
    public SCRATCHSubscriptionManager subscriptionManager() {
        return subscriptionManager;
    }

    void apply(Map<FieldInterface<?>, Object> staged) {
        Map<SCRATCHBehaviorSubject<Object>, Object> notifications = new LinkedHashMap<>();
        Set<FieldInterface<?>> changed = new LinkedHashSet<>();
        synchronized (this) {
            for (Map.Entry<FieldInterface<?>, Object> entry : staged.entrySet()) {
                FieldInterface<?> field = entry.getKey();
                Object value = entry.getValue();
                if (Objects.equals(values.get(field), value)) {
                    continue;
                }
                if (value == null) {
                    values.remove(field);
                } else {
                    values.put(field, value);
                }
                changed.add(field);
                SCRATCHBehaviorSubject<Object> observable = fieldObservables.get(field);
                if (observable != null) {
                    notifications.put(observable, value);
                }
            }
        }
        for (Map.Entry<SCRATCHBehaviorSubject<Object>, Object> notification : notifications.entrySet()) {
            notification.getKey().notifyEvent(notification.getValue());
        }
        if (!changed.isEmpty()) {
            changes.notifyEvent(new Fields(changed));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleViewModel)) {
            return false;
        }
        return snapshot().equals(((SimpleViewModel) other).snapshot());
    }

    @Override
    public int hashCode() {
        return snapshot().hashCode();
    }

    private synchronized Map<FieldInterface<?>, Object> snapshot() {
        return new HashMap<>(values);
    }
}
