/*
 * A concrete filter section header cell holding a name label and a reset button, each stored as a
 * field in a SimpleViewModel delegate keyed by FilterSectionCellViewModelMeta. Builder creates an
 * instance and writes both values through one FieldsTransaction committed by build.
 * TransactionBuilder and the two setters handle later changes. Observation, attach/detach,
 * cancellation, equals and hashCode are forwarded to the delegate, and Android data-binding
 * callbacks go through an adapter built over observeAll.
 */
package com.pelranex.viewmodel.grocery.filtering;

import androidx.databinding.Observable;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.model.SCRATCHBuilderCheck;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class FilterSectionCellViewModelBase extends FilterSectionCellViewModel {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Depends on declaration order: the delegate field above is initialized first, so observeAll()
     * here has a delegate to forward to; reversing them would throw a NullPointerException during
     * construction.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    FilterSectionCellViewModelBase() {
    }

    /**
     * Lists sectionName and resetButton, the same two fields validateNonnull checks.
     */
    @SCRATCHBuilderCheck({"sectionName", "resetButton"})
    public static class Builder {
        private final FilterSectionCellViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder() {
            _instance = new FilterSectionCellViewModelBase();
            // The transaction opens immediately, so sectionName and resetButton only put values
            // into it; nothing is committed before build.
            _transaction = _instance.updateFields();
        }

        public Builder sectionName(@Nonnull LabelViewModel value) {
            _transaction.put(FilterSectionCellViewModelMeta.sectionName, value);
            return this;
        }

        public Builder resetButton(@Nonnull ButtonViewModel value) {
            _transaction.put(FilterSectionCellViewModelMeta.resetButton, value);
            return this;
        }

        // applyDefaults receives the same transaction ahead of apply, letting an override's
        // defaults be committed together with the builder's values; here it adds nothing.
        @Nonnull
        public FilterSectionCellViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Takes its transaction from startTransaction; the chained calls only put values, and apply
     * commits them.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder sectionName(@Nonnull LabelViewModel value) {
            _transaction.put(FilterSectionCellViewModelMeta.sectionName, value);
            return this;
        }

        public TransactionBuilder resetButton(@Nonnull ButtonViewModel value) {
            _transaction.put(FilterSectionCellViewModelMeta.resetButton, value);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    public FilterSectionCellViewModelBase.TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gathers each null getter's name, then throws once, e.g. only the reset button missing gives
     * "Null nonnull fields: resetButton", both missing gives "Null nonnull fields: sectionName,
     * resetButton"; otherwise returns this.
     */
    @Nonnull
    public FilterSectionCellViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (getSectionName() == null) {
            nullFields.add("sectionName");
        }
        if (getResetButton() == null) {
            nullFields.add("resetButton");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Overridable hook given an open transaction by build and by the no-argument applyDefaults;
     * its body is empty in this class.
     */
    public void applyDefaults(FieldsTransaction _transaction) {

    }

    /**
     * Runs the hook inside its own transaction and commits it, so defaults can be applied again
     * after construction.
     */
    public FilterSectionCellViewModelBase applyDefaults() {
        FieldsTransaction _transaction = updateFields();
        applyDefaults(_transaction);
        _transaction.apply();
        return this;
    }

    /**
     * Hash comes only from the delegate, in step with equals.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldsQuery) {
        return simpleViewModelDelegate.observe(fieldsQuery);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this instance, the same lock cancel takes.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * attach and detach are final; subclasses hook in only through the runnables given to
     * setAttachRunnable and setDetachRunnable.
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof allows equality with subclass instances whose delegates are equal.
        if (!(object instanceof FilterSectionCellViewModelBase)) {
            return false;
        }
        FilterSectionCellViewModelBase other = (FilterSectionCellViewModelBase) object;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public LabelViewModel getSectionName() {
        return getField(FilterSectionCellViewModelMeta.sectionName);
    }

    @Nonnull
    @Override
    public ButtonViewModel getResetButton() {
        return getField(FilterSectionCellViewModelMeta.resetButton);
    }

    /**
     * Both setters write through updateField rather than a builder transaction.
     */
    public void setSectionName(@Nonnull LabelViewModel value) {
        updateField(FilterSectionCellViewModelMeta.sectionName, value);
    }

    public void setResetButton(@Nonnull ButtonViewModel value) {
        updateField(FilterSectionCellViewModelMeta.resetButton, value);
    }

    /**
     * The adapter was built over observeAll, so these callbacks follow every field change the
     * delegate reports.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }
}
