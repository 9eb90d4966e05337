/*
 * Holds one optional content view model as a field of a SimpleViewModel delegate, and forwards
 * observation, updates, lifecycle, hashing and equality to it. The class is concrete and can be
 * created directly or through its static Builder. The Builder creates an instance, opens a
 * transaction on it, collects puts, and on build applies defaults plus those puts in one step.
 * startTransaction gives the same batching for an existing instance, and an adapter over
 * observeAll relays changes to data-binding callbacks.
 */
package com.pelranex.viewmodel.flyer.cells;

import androidx.databinding.Observable;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PersonalizedFlyerSplitContentViewModelBase implements PersonalizedFlyerSplitContentViewModel {
    /**
     * Declared before androidObservableAdapter, whose initializer calls observeAll and so needs
     * this delegate to be set already.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Relays the delegate's field changes to the data-binding callbacks.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this,
            observeAll());

    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fi) {
        return simpleViewModelDelegate.observeOne(fi);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> list) {
        return simpleViewModelDelegate.observe(list);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Locks on this object, as cancel does; Builder calls this once, when the builder is
     * constructed.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> fi, T o) {
        simpleViewModelDelegate.cancelAndReplaceField(fi, o);
    }

    public <T> void updateField(FieldInterface<T> fi, T o) {
        simpleViewModelDelegate.updateField(fi, o);
    }

    public <T> T getField(FieldInterface<T> fi) {
        return simpleViewModelDelegate.getField(fi);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final; lifecycle hooks are supplied through setAttachRunnable and setDetachRunnable.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Equal to any PersonalizedFlyerSplitContentViewModelBase, subclass or not, whose delegate
     * equals this one's; hashCode uses the same delegate.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PersonalizedFlyerSplitContentViewModelBase)) {
            return false;
        }
        PersonalizedFlyerSplitContentViewModelBase base = (PersonalizedFlyerSplitContentViewModelBase) o;
        return simpleViewModelDelegate.equals(base.simpleViewModelDelegate);
    }

    /**
     * Nullable, so having no content is a valid state.
     */
    @Override
    @Nullable
    public ViewModel getContent() {
        return getField(PersonalizedFlyerSplitContentViewModelMeta.content);
    }

    public void setContent(@Nullable  ViewModel content) {
        updateField(PersonalizedFlyerSplitContentViewModelMeta.content, content);
    }

    /**
     * No field here is declared non-nullable, so the list stays empty and the method always
     * returns this.
     */
    @Nonnull
    public PersonalizedFlyerSplitContentViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Runs the applyDefaults hook into one transaction and applies it, returning this.
     */
    public PersonalizedFlyerSplitContentViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Builder for an existing instance; its puts are committed when its apply is called.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Each call gives a Builder that holds its own new instance.
     */
    @Nonnull
    public static PersonalizedFlyerSplitContentViewModelBase.Builder builder() {
        return new PersonalizedFlyerSplitContentViewModelBase.Builder();
    }

    /**
     * Empty hook for defaults. Builder always creates this exact class, so a subclass override
     * runs only through applyDefaults() on a subclass instance.
     */
    public void applyDefaults(FieldsTransaction transaction) {}

    /**
     * Creates the instance and opens its transaction when the Builder is constructed; content puts
     * are collected in that transaction until build applies them.
     */
    public static class Builder {
        private final PersonalizedFlyerSplitContentViewModelBase _instance = new PersonalizedFlyerSplitContentViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {}

        public PersonalizedFlyerSplitContentViewModelBase.Builder content(@Nullable  ViewModel content) {
            _transaction.put(PersonalizedFlyerSplitContentViewModelMeta.content, content);
            return this;
        }

        /**
         * Puts defaults into the same transaction after the caller's values, then applies once and
         * returns the held instance. The Builder keeps that instance, so further calls return the
         * same object.
         */
        @Nonnull
        public PersonalizedFlyerSplitContentViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Chains puts into an existing instance's transaction; apply commits them.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;
        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public PersonalizedFlyerSplitContentViewModelBase.TransactionBuilder content(@Nullable ViewModel content) {
            _transaction.put(PersonalizedFlyerSplitContentViewModelMeta.content, content);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
