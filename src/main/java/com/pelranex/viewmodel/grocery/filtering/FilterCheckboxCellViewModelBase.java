/*
 * A concrete filter checkbox cell whose two values are stored as fields in a SimpleViewModel
 * delegate, keyed by FilterCheckboxCellViewModelMeta. Builder creates an instance and writes both
 * values through one FieldsTransaction committed by build. TransactionBuilder does the same for
 * later updates, and the setters go through updateField. Observation, attach/detach, cancellation,
 * equals and hashCode are all forwarded to the delegate. Android data-binding callbacks are
 * bridged through an adapter built over the observeAll stream.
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
import com.pelranex.viewmodel.components.checkbox.CheckboxViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class FilterCheckboxCellViewModelBase extends FilterCheckboxCellViewModel {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Field initializers run in declaration order, so the delegate already exists when
     * observeAll() is called here; placing this field above the delegate would make observeAll
     * dereference a null delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    FilterCheckboxCellViewModelBase() {
    }

    /**
     * The annotation names the same two fields that validateNonnull checks for null.
     */
    @SCRATCHBuilderCheck({"checkboxViewModel", "routeParamName"})
    public static class Builder {
        private final FilterCheckboxCellViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder() {
            _instance = new FilterCheckboxCellViewModelBase();
            // The transaction is opened as soon as the builder exists, so each chained setter only
            // puts a value into it and nothing is committed until build.
            _transaction = _instance.updateFields();
        }

        public Builder checkboxViewModel(@Nonnull CheckboxViewModel value) {
            _transaction.put(FilterCheckboxCellViewModelMeta.checkboxViewModel, value);
            return this;
        }

        public Builder routeParamName(@Nonnull String value) {
            _transaction.put(FilterCheckboxCellViewModelMeta.routeParamName, value);
            return this;
        }

        // applyDefaults runs on the same transaction before apply, so any default an override puts
        // there is committed together with the builder's values; here its body is empty, so only
        // the builder's values are committed.
        @Nonnull
        public FilterCheckboxCellViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Wraps a transaction taken from startTransaction; each chained call only puts a value, and
     * none of this code commits it until apply is called.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder checkboxViewModel(@Nonnull CheckboxViewModel value) {
            _transaction.put(FilterCheckboxCellViewModelMeta.checkboxViewModel, value);
            return this;
        }

        public TransactionBuilder routeParamName(@Nonnull String value) {
            _transaction.put(FilterCheckboxCellViewModelMeta.routeParamName, value);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    public FilterCheckboxCellViewModelBase.TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the name of each getter that returns null, then throws once with all of them, e.g.
     * both unset gives "Null nonnull fields: checkboxViewModel, routeParamName"; on success it
     * returns this for chaining.
     */
    @Nonnull
    public FilterCheckboxCellViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (getCheckboxViewModel() == null) {
            nullFields.add("checkboxViewModel");
        }
        if (getRouteParamName() == null) {
            nullFields.add("routeParamName");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Overridable hook that receives the open transaction from build or from the no-argument
     * applyDefaults; its body is empty in this class.
     */
    public void applyDefaults(FieldsTransaction _transaction) {

    }

    /**
     * Opens its own transaction, lets the hook fill it, then commits it, so defaults can be
     * reapplied after construction.
     */
    public FilterCheckboxCellViewModelBase applyDefaults() {
        FieldsTransaction _transaction = updateFields();
        applyDefaults(_transaction);
        _transaction.apply();
        return this;
    }

    /**
     * Hashes the delegate, matching equals, which also compares only the delegates.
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
     * Synchronized on this instance, like cancel; the other forwarding methods are not.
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
     * attach and detach are final, so subclasses cannot override them; this class exposes only the
     * runnables passed to the delegate by setAttachRunnable and setDetachRunnable.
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
        // instanceof lets a subclass instance equal a base instance when their delegates are
        // equal.
        if (!(object instanceof FilterCheckboxCellViewModelBase)) {
            return false;
        }
        FilterCheckboxCellViewModelBase other = (FilterCheckboxCellViewModelBase) object;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public CheckboxViewModel getCheckboxViewModel() {
        return getField(FilterCheckboxCellViewModelMeta.checkboxViewModel);
    }

    @Nonnull
    @Override
    public String getRouteParamName() {
        return getField(FilterCheckboxCellViewModelMeta.routeParamName);
    }

    /**
     * Writes through updateField on the delegate, outside any transaction opened by the builders.
     */
    public void setCheckboxViewModel(@Nonnull CheckboxViewModel value) {
        updateField(FilterCheckboxCellViewModelMeta.checkboxViewModel, value);
    }

    public void setRouteParamName(@Nonnull String value) {
        updateField(FilterCheckboxCellViewModelMeta.routeParamName, value);
    }

    /**
     * Callbacks are registered on the adapter, which was built over observeAll, so data binding
     * follows the same all-fields stream.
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
