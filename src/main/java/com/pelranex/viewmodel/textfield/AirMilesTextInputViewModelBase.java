/*
 * Backs every declared property with a field stored in a SimpleViewModel delegate, keyed by the
 * AirMilesTextInputViewModelMeta descriptors. Observation, transactions, attach and detach, and
 * equality are all forwarded to that delegate. Getters read with getField and setters write with
 * updateField. TransactionBuilder instead collects several puts in one FieldsTransaction and
 * commits them with a single apply. An adapter built from observeAll connects field changes to
 * Android data-binding callbacks, and applyDefaults fills edit mode, enabled and hidden when they
 * are unset.
 */
package com.pelranex.viewmodel.textfield;

import androidx.databinding.Observable;

import com.mirego.scratch.core.SCRATCHMapBuilder;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class AirMilesTextInputViewModelBase extends AirMilesTextInputViewModel {
    /**
     * Holds all field values; every getter, setter, observer and the equality check below go
     * through this one instance.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Must be declared after the delegate because its initializer calls observeAll(), which reads
     * the delegate; swapping the two declarations would call observeAll on a null delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    AirMilesTextInputViewModelBase() {
        super();
    }

    /**
     * Checks every nonnull property and throws one SCRATCHModelNullFieldException naming all that
     * are missing, for example "Null nonnull fields: textField, isEditMode", rather than stopping
     * at the first. text is nullable and is not checked. It reads through the getters, so an
     * overriding getter's value is what gets checked. Returns this when nothing is null.
     */
    @Nonnull
    public AirMilesTextInputViewModel validateNonnull() {
        List<Object> nullFields = new ArrayList<>();
        if (getTextField() == null) {
            nullFields.add("textField");
        }
        if (getValidityImage() == null) {
            nullFields.add("validityImage");
        }
        if (isAirMilesNumberValid() == null) {
            nullFields.add("isAirMilesNumberValid");
        }
        if (isEditMode() == null) {
            nullFields.add("isEditMode");
        }
        if (isEnabled() == null) {
            nullFields.add("isEnabled");
        }
        if (isHidden() == null) {
            nullFields.add("isHidden");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * hashCode and equals both defer to the delegate, keeping the two consistent with each other.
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
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Opens a transaction on the delegate; what it collects takes effect only when its apply is
     * called. Synchronized on this instance, like cancel.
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
     * attach and detach are final, so subclasses cannot bypass the delegate; attach and detach
     * hooks go through setAttachRunnable and setDetachRunnable instead.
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
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Any AirMilesTextInputViewModelBase subclass can equal another, because only the
        // delegates are compared.
        if (!(obj instanceof AirMilesTextInputViewModelBase)) return false;
        final AirMilesTextInputViewModelBase other = (AirMilesTextInputViewModelBase) obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    /**
     * {@inheritDoc}
     */
    @Nonnull
    public TextFieldViewModel getTextField() {
        return getField(AirMilesTextInputViewModelMeta.textField);
    }

    /**
     * {@inheritDoc}
     */
    @Nonnull
    public ImageViewModel getValidityImage() {
        return getField(AirMilesTextInputViewModelMeta.validityImage);
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    public String getText() {
        return getField(AirMilesTextInputViewModelMeta.text);
    }

    /**
     * {@inheritDoc}
     */
    @Nonnull
    public Boolean isAirMilesNumberValid() {
        return getField(AirMilesTextInputViewModelMeta.isAirMilesNumberValid);
    }

    /**
     * {@inheritDoc}
     */
    @Nonnull
    public Boolean isEditMode() {
        return getField(AirMilesTextInputViewModelMeta.isEditMode);
    }

    /**
     * {@inheritDoc}
     */
    @Nonnull
    public Boolean isEnabled() {
        return getField(AirMilesTextInputViewModelMeta.isEnabled);
    }

    /**
     * {@inheritDoc}
     */
    @Nonnull
    public Boolean isHidden() {
        return getField(AirMilesTextInputViewModelMeta.isHidden);
    }

    /**
     * Each setter writes its own field at once through updateField; to change several fields
     * together, use startTransaction.
     */
    public void setTextField(@Nonnull final TextFieldViewModel textField) {
        updateField(AirMilesTextInputViewModelMeta.textField, textField);
    }

    public void setValidityImage(@Nonnull final ImageViewModel validityImage) {
        updateField(AirMilesTextInputViewModelMeta.validityImage, validityImage);
    }

    public void setText(@Nullable final String text) {
        updateField(AirMilesTextInputViewModelMeta.text, text);
    }

    public void setIsAirMilesNumberValid(@Nonnull final Boolean isAirMilesNumberValid) {
        updateField(AirMilesTextInputViewModelMeta.isAirMilesNumberValid, isAirMilesNumberValid);
    }

    public void setIsEditMode(@Nonnull final Boolean isEditMode) {
        updateField(AirMilesTextInputViewModelMeta.isEditMode, isEditMode);
    }

    public void setIsEnabled(@Nonnull final Boolean isEnabled) {
        updateField(AirMilesTextInputViewModelMeta.isEnabled, isEnabled);
    }

    public void setIsHidden(@Nonnull final Boolean isHidden) {
        updateField(AirMilesTextInputViewModelMeta.isHidden, isHidden);
    }

    /**
     * Callbacks are registered on the adapter, which was built from the observeAll stream of this
     * view model.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Internal method used to set default values to properties
     */
    public void applyDefaults(FieldsTransaction transaction) {
        // Fills a property only while the transaction still shows it as null, so a value already
        // put into the transaction is kept. The defaults are isEditMode false, isEnabled true and
        // isHidden false, each produced by SCRATCHDefaultProviderBoolean from a "value" parameter.
        if (transaction.get(AirMilesTextInputViewModelMeta.isEditMode) == null) {
            Map params = SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();

            transaction.put(AirMilesTextInputViewModelMeta.isEditMode, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, params));
        }

        if (transaction.get(AirMilesTextInputViewModelMeta.isEnabled) == null) {
            Map params = SCRATCHMapBuilder.builder()
                    .and("value", true)
                    .build();

            transaction.put(AirMilesTextInputViewModelMeta.isEnabled, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, params));
        }

        if (transaction.get(AirMilesTextInputViewModelMeta.isHidden) == null) {
            Map params = SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();

            transaction.put(AirMilesTextInputViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, params));
        }
    }

    /**
     * Opens a transaction, fills the defaults into it and commits them in one apply, then returns
     * this for chaining.
     */
    public AirMilesTextInputViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();

        return this;
    }

    /**
     * Wraps one FieldsTransaction. Every method puts a value and returns the builder, and nothing
     * is written to the view model until apply is called.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder textField(@Nonnull final TextFieldViewModel textField) {
            _transaction.put(AirMilesTextInputViewModelMeta.textField, textField);
            return this;
        }

        public TransactionBuilder validityImage(@Nonnull final ImageViewModel validityImage) {
            _transaction.put(AirMilesTextInputViewModelMeta.validityImage, validityImage);
            return this;
        }

        public TransactionBuilder text(@Nullable final String text) {
            _transaction.put(AirMilesTextInputViewModelMeta.text, text);
            return this;
        }

        public TransactionBuilder isAirMilesNumberValid(@Nonnull final Boolean isAirMilesNumberValid) {
            _transaction.put(AirMilesTextInputViewModelMeta.isAirMilesNumberValid, isAirMilesNumberValid);
            return this;
        }

        public TransactionBuilder isEditMode(@Nonnull final Boolean isEditMode) {
            _transaction.put(AirMilesTextInputViewModelMeta.isEditMode, isEditMode);
            return this;
        }

        public TransactionBuilder isEnabled(@Nonnull final Boolean isEnabled) {
            _transaction.put(AirMilesTextInputViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull final Boolean isHidden) {
            _transaction.put(AirMilesTextInputViewModelMeta.isHidden, isHidden);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Each call opens a fresh transaction through updateFields, so separate builders do not share
     * their puts.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }
}
