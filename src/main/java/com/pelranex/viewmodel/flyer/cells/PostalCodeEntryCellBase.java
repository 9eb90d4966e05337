/*
 * Implements the postal-code entry cell by handing all field storage, observation, transactions
 * and attach/detach work to one private SimpleViewModel, with each getter and setter reading or
 * writing a PostalCodeEntryCellMeta key. Android data binding sees the same changes through an
 * adapter built over observeAll() at construction. Fields can be set one at a time through the
 * setters, grouped through startTransaction() and a TransactionBuilder, or seeded by
 * applyDefaults(), whose transaction overload subclasses override.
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
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unused")
public abstract class PostalCodeEntryCellBase extends PostalCodeEntryCell {
    /**
     * Holds every field value and subscription, and equals and hashCode both go through it, so
     * equality and hash depend only on this delegate's own equals and hashCode.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Bridges the delegate's observeAll() stream to Android data binding callbacks; it is created
     * once and used by the add and remove callback methods.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so concrete cells must live in this package.
     */
    PostalCodeEntryCellBase() {
        // Field initializers run before the constructor body, so the delegate already exists when
        // observeAll() is called here.
        this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public PostalCodeEntryCell validateNonnull() {
        // Collects the names of missing required fields; only identifier is checked, so a cell
        // with no title or buttons still passes.
        List<String> nullFields = new ArrayList<>();
        if (getIdentifier() == null) {
            nullFields.add("identifier");
        }
        // All missing names go into one message, e.g. "Null nonnull fields: identifier".
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this cell, as is cancel(), so opening a transaction and cancelling cannot
     * run at the same time on one cell.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T newValue) {
        simpleViewModelDelegate.cancelAndReplaceField(field, newValue);
    }

    public <T> void updateField(FieldInterface<T> field, @Nullable T newValue) {
        simpleViewModelDelegate.updateField(field, newValue);
    }

    @Nullable
    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * attach and detach are final, so extra work on either goes through setAttachRunnable and
     * setDetachRunnable instead.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets any two subclasses compare equal when their delegates do; a null
        // argument returns false here.
        if (!(o instanceof PostalCodeEntryCellBase)) return false;
        PostalCodeEntryCellBase that = (PostalCodeEntryCellBase) o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    /**
     * Each getter reads its key from the delegate and returns null until a setter or transaction
     * has stored a value.
     */
    public LabelViewModel getTitle() {
        return getField(PostalCodeEntryCellMeta.title);
    }

    public TextFieldViewModel getTextField() {
        return getField(PostalCodeEntryCellMeta.textField);
    }

    public ButtonViewModel getLocateMeButton() {
        return getField(PostalCodeEntryCellMeta.locateMeButton);
    }

    public ButtonViewModel getDoneButton() {
        return getField(PostalCodeEntryCellMeta.doneButton);
    }

    @Nullable
    public PostalCodeEntryCellNavigationDelegate getNavigationDelegate() {
        return getField(PostalCodeEntryCellMeta.navigationDelegate);
    }

    /**
     * Returns null until setIdentifier or the builder's identifier() has stored a value;
     * validateNonnull() turns that case into an exception.
     */
    @Nonnull
    public Object getIdentifier() {
        return getField(PostalCodeEntryCellMeta.identifier);
    }

    /**
     * Each setter writes one field at once through updateField; startTransaction() sets several
     * together.
     */
    public void setTitle(LabelViewModel title) {
        updateField(PostalCodeEntryCellMeta.title, title);
    }

    public void setTextField(TextFieldViewModel textField) {
        updateField(PostalCodeEntryCellMeta.textField, textField);
    }

    public void setLocateMeButton(ButtonViewModel locateMeButton) {
        updateField(PostalCodeEntryCellMeta.locateMeButton, locateMeButton);
    }

    public void setDoneButton(ButtonViewModel doneButton) {
        updateField(PostalCodeEntryCellMeta.doneButton, doneButton);
    }

    public void setNavigationDelegate(@Nullable PostalCodeEntryCellNavigationDelegate navigationDelegate) {
        updateField(PostalCodeEntryCellMeta.navigationDelegate, navigationDelegate);
    }

    public void setIdentifier(@Nonnull Object identifier) {
        updateField(PostalCodeEntryCellMeta.identifier, identifier);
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
     * Opens one transaction, lets the overload put defaults into it, then applies it, so all
     * defaults are committed together; returns this for chaining.
     */
    public PostalCodeEntryCellBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Values put on the returned builder are committed by its apply(), e.g.
     * cell.startTransaction().title(t).doneButton(b).apply().
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Empty here, so without an override applyDefaults() applies an empty transaction.
     */
    public void applyDefaults(FieldsTransaction transaction) {
    }

    /**
     * Wraps one FieldsTransaction; each method puts a single field and returns the builder so
     * calls chain.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder title(LabelViewModel title) {
            _transaction.put(PostalCodeEntryCellMeta.title, title);
            return this;
        }

        public TransactionBuilder textField(TextFieldViewModel textField) {
            _transaction.put(PostalCodeEntryCellMeta.textField, textField);
            return this;
        }

        public TransactionBuilder locateMeButton(ButtonViewModel locateMeButton) {
            _transaction.put(PostalCodeEntryCellMeta.locateMeButton, locateMeButton);
            return this;
        }

        public TransactionBuilder doneButton(ButtonViewModel doneButton) {
            _transaction.put(PostalCodeEntryCellMeta.doneButton, doneButton);
            return this;
        }

        public TransactionBuilder navigationDelegate(@Nullable PostalCodeEntryCellNavigationDelegate navigationDelegate) {
            _transaction.put(PostalCodeEntryCellMeta.navigationDelegate, navigationDelegate);
            return this;
        }

        public TransactionBuilder identifier(@Nonnull Object identifier) {
            _transaction.put(PostalCodeEntryCellMeta.identifier, identifier);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
