/*
 * Implements a More-section row as a set of fields held by a SimpleViewModel, to which every
 * field, observation, lifecycle and subscription call is forwarded. Getters and setters map icon,
 * title, tapAction and identifier to their keys in MoreSectionCellViewModelMeta, and each setter
 * updates one field on its own. TransactionBuilder and applyDefaults instead gather several puts
 * into one FieldsTransaction that is applied together. An adapter built from observeAll() lets
 * Android data binding register property-change callbacks. Subclasses still supply the two
 * navigation delegate setters and may override the applyDefaults hook.
 */
package com.pelranex.viewmodel.more.cells;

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
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class MoreSectionCellViewModelBase extends MoreSectionCellViewModel {

    /**
     * Owns all field storage; equals and hashCode both go to it, so they agree with each other.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Must stay below simpleViewModelDelegate: observeAll() reads that field during
     * initialization, and declaring this one first would make it read null.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    MoreSectionCellViewModelBase() {
    }

    /**
     * Validate all non-nullable fields of this view model.
     *
     * @return this view model
     * @throws SCRATCHModelNullFieldException Thrown if a nonnull field is null
     */
    @Nonnull
    public MoreSectionCellViewModel validateNonnull() {
        // Collects every missing name before throwing, so one exception lists all gaps; tapAction
        // is nullable and not checked. For example, with icon and identifier null the message is
        // Null nonnull fields: icon, identifier.
        List<String> nullFieldNames = new ArrayList<String>();

        if (getIcon() == null) {
            nullFieldNames.add("icon");
        }

        if (getTitle() == null) {
            nullFieldNames.add("title");
        }

        if (getIdentifier() == null) {
            nullFieldNames.add("identifier");
        }

        if (!nullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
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

    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T data) {
        simpleViewModelDelegate.cancelAndReplaceField(field, data);
    }

    public <T> void updateField(FieldInterface<T> field, T data) {
        simpleViewModelDelegate.updateField(field, data);
    }

    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * attach and detach cannot be overridden; subclasses pass runnables through setAttachRunnable
     * and setDetachRunnable instead.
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
        // instanceof rather than a class check, so rows of different subclasses are equal whenever
        // their delegates are.
        if (!(o instanceof MoreSectionCellViewModelBase)) return false;
        MoreSectionCellViewModelBase that = (MoreSectionCellViewModelBase) o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public ImageViewModel getIcon() {
        // getField may still return null despite the Nonnull mark, which is why validateNonnull
        // tests this getter.
        return getField(MoreSectionCellViewModelMeta.icon);
    }

    @Override
    @Nonnull
    public LabelViewModel getTitle() {
        return getField(MoreSectionCellViewModelMeta.title);
    }

    @Override
    @Nullable
    public ItemAction getTapAction() {
        return getField(MoreSectionCellViewModelMeta.tapAction);
    }

    @Override
    @Nonnull
    public Object getIdentifier() {
        return getField(MoreSectionCellViewModelMeta.identifier);
    }

    /**
     * Setters write outside any transaction; use startTransaction to change several fields
     * together.
     */
    public void setIcon(@Nonnull ImageViewModel icon) {
        updateField(MoreSectionCellViewModelMeta.icon, icon);
    }

    public void setTitle(@Nonnull LabelViewModel title) {
        updateField(MoreSectionCellViewModelMeta.title, title);
    }

    public void setTapAction(@Nullable ItemAction tapAction) {
        updateField(MoreSectionCellViewModelMeta.tapAction, tapAction);
    }

    public void setIdentifier(@Nonnull Object identifier) {
        updateField(MoreSectionCellViewModelMeta.identifier, identifier);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        // The adapter is built on observeAll(), so registered callbacks follow changes to any
        // field.
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Opens a transaction, lets the hook below fill it, applies it once and returns this for
     * chaining.
     */
    public MoreSectionCellViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();

        applyDefaults(transaction);
        transaction.apply();

        return this;
    }

    /**
     * Builder methods only put values into the pending transaction; nothing is applied until
     * apply() is called on the builder.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder icon(@Nonnull ImageViewModel icon) {
            _transaction.put(MoreSectionCellViewModelMeta.icon, icon);
            return this;
        }

        public TransactionBuilder title(@Nonnull LabelViewModel title) {
            _transaction.put(MoreSectionCellViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder tapAction(@Nullable ItemAction tapAction) {
            _transaction.put(MoreSectionCellViewModelMeta.tapAction, tapAction);
            return this;
        }

        public TransactionBuilder identifier(@Nonnull Object identifier) {
            _transaction.put(MoreSectionCellViewModelMeta.identifier, identifier);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Empty by default; subclasses override it to put initial field values into the given
     * transaction, which the caller then applies.
     */
    public void applyDefaults(FieldsTransaction transaction) {

    }
}
