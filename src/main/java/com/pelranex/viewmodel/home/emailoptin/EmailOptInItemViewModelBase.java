/*
 * Stores the icon and title of one opt-in row as fields in a SimpleViewModel delegate, and every
 * observe, update, lifecycle and equality call is forwarded to it. Android data binding sees
 * changes through an adapter fed by observeAll(). Values arrive in three ways. The static Builder
 * stages both fields in one transaction and applies it in build(). The setters write one field at
 * a time. startTransaction() stages changes on an existing instance until apply() is called.
 * validateNonnull() afterwards reports which of the two fields are still null.
 */
package com.pelranex.viewmodel.home.emailoptin;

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
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class EmailOptInItemViewModelBase implements EmailOptInItemViewModel {
    /**
     * Declared before the adapter on purpose: field initializers run top to bottom, and the
     * adapter's initializer calls observeAll(), which reads this delegate. If the order were
     * reversed, that call would hit a null delegate and throw NullPointerException during
     * construction.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter
            = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so outside code gets instances through builder().
     */
    EmailOptInItemViewModelBase() { }

    @Nonnull
    public EmailOptInItemViewModel validateNonnull() {
        List<String> nonValidProperties = new ArrayList<>();
        if(getIcon() == null) {
            nonValidProperties.add("icon");
        }
        if(getTitle() == null) {
            nonValidProperties.add("title");
        }

        if (!nonValidProperties.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " +
                    SCRATCHStringUtils.join(nonValidProperties, ", "));
        }

        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the delegate, which matches equals() comparing delegates, so equal instances
        // produce equal hashes.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.observeOne(fieldInterface);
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
     * Synchronized on this instance, as cancel() is, so opening a transaction and cancelling
     * cannot interleave for the same model.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> fieldInterface, T t) {
        simpleViewModelDelegate.cancelAndReplaceField(fieldInterface, t);
    }

    public <T> void updateField(FieldInterface<T> fieldInterface, T t) {
        simpleViewModelDelegate.updateField(fieldInterface, t);
    }

    public <T> T getField(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.getField(fieldInterface);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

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

    @Override
    public boolean equals(Object obj) {
        // Two distinct instances are equal when their delegates are equal. Any object that is not
        // an EmailOptInItemViewModelBase is unequal, null included, because instanceof is false
        // for null.
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof EmailOptInItemViewModelBase)) {
            return false;
        }

        EmailOptInItemViewModelBase modelInstance = (EmailOptInItemViewModelBase) obj;

        return simpleViewModelDelegate.equals(modelInstance.simpleViewModelDelegate);
    }


    @Nonnull 
    @Override
    public ImageViewModel getIcon() {
        // Reads the current value of the icon field from the delegate.
        return getField(EmailOptInItemViewModelMeta.icon);
    }

    @Nonnull 
    @Override
    public LabelViewModel getTitle() {
        return getField(EmailOptInItemViewModelMeta.title);
    }


    /**
     * Writes a single field immediately, outside any transaction.
     */
    public void setIcon(@Nonnull ImageViewModel icon) {
        updateField(EmailOptInItemViewModelMeta.icon, icon);
    }

    public void setTitle(@Nonnull LabelViewModel title) {
        updateField(EmailOptInItemViewModelMeta.title, title);
    }


    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Property-change callbacks are registered on the adapter, which relays changes from
        // observeAll().
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Does nothing here. Both build() and applyDefaults() call it before apply(), so an override
     * can fill any fields the caller left unset in the same transaction.
     */
    public void applyDefaults(FieldsTransaction transaction) {
    }

    public EmailOptInItemViewModelBase applyDefaults() {
        // Opens a transaction, lets the hook add defaults, then applies it, so defaults land in
        // one update.
        final FieldsTransaction transaction = updateFields();

        applyDefaults(transaction);

        transaction.apply();
        return this;
    }

    /**
     * The returned builder holds an open transaction, and nothing it stages is written until its
     * apply() is called.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }


    @Nonnull
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Names the two fields a Builder is expected to set.
     */
    @SCRATCHBuilderCheck({ "icon", "title", })
    public static class Builder {
        private final EmailOptInItemViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder() {
            // The instance and its transaction are created together, so every builder call stages
            // into this one pending update.
            this._instance = new EmailOptInItemViewModelBase();
            this._transaction = _instance.updateFields();
        }

        
        // Stages the value without writing it, so nothing is visible on the instance before
        // build().
        public Builder icon(@Nonnull ImageViewModel icon) {
            _transaction.put(EmailOptInItemViewModelMeta.icon, icon);
            return this;
        }

        
        public Builder title(@Nonnull LabelViewModel title) {
            _transaction.put(EmailOptInItemViewModelMeta.title, title);
            return this;
        }

        @Nonnull
        public EmailOptInItemViewModelBase build() {
            // Defaults are added before apply(), so they are committed in the same update as the
            // caller's values.
            _instance.applyDefaults(_transaction);

            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Wraps a transaction opened by startTransaction() and chains puts on it. For example,
     * startTransaction().icon(i).title(t).apply() commits both values together. The defaults hook
     * is not run.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        
        public TransactionBuilder icon(@Nonnull ImageViewModel icon) {
            _transaction.put(EmailOptInItemViewModelMeta.icon, icon);
            return this;
        }
        
        public TransactionBuilder title(@Nonnull LabelViewModel title) {
            _transaction.put(EmailOptInItemViewModelMeta.title, title);
            return this;
        }

        /**
         * Commits everything staged through this builder.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
