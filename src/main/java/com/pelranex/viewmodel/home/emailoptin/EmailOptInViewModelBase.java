/*
 * Stores the eleven fields of the opt-in screen in a SimpleViewModel delegate, and all
 * observation, updates, lifecycle and equality are forwarded to it. Android data binding is fed
 * through an adapter built from observeAll(). The class is abstract and has no Builder, so
 * subclasses fill fields through the setters or startTransaction(). applyDefaults() sets isLoading
 * and isBlockingLoading to false when unset. validateNonnull() checks the eight non-null fields
 * and leaves dialog, title and subtitle, which may be null, unchecked.
 */
package com.pelranex.viewmodel.home.emailoptin;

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
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class EmailOptInViewModelBase extends EmailOptInViewModel {
    /**
     * Must stay above the adapter field: the adapter's initializer calls observeAll(), which
     * dereferences this delegate, and initializers run in textual order.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter
            = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so only subclasses in this package can create instances.
     */
    EmailOptInViewModelBase() { }

    @Nonnull
    public EmailOptInViewModel validateNonnull() {
        List<String> nonValidProperties = new ArrayList<>();
        if(getHeaderTitle() == null) {
            nonValidProperties.add("headerTitle");
        }
        if(getDescription() == null) {
            nonValidProperties.add("description");
        }
        if(getIcon() == null) {
            nonValidProperties.add("icon");
        }
        if(getContentItems() == null) {
            nonValidProperties.add("contentItems");
        }
        if(getSubscribeButton() == null) {
            nonValidProperties.add("subscribeButton");
        }
        if(getCloseButton() == null) {
            nonValidProperties.add("closeButton");
        }
        if(isLoading() == null) {
            nonValidProperties.add("isLoading");
        }
        if(isBlockingLoading() == null) {
            nonValidProperties.add("isBlockingLoading");
        }

        if (!nonValidProperties.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " +
                    SCRATCHStringUtils.join(nonValidProperties, ", "));
        }

        return this;
    }

    @Override
    public int hashCode() {
        // Matches equals(), which also compares delegates only.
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
     * Synchronized on this instance, like cancel(), so the two never overlap on the same model.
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

    @Override
    public void setAttachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    @Override
    public void setDetachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof EmailOptInViewModelBase)) {
            return false;
        }

        EmailOptInViewModelBase modelInstance = (EmailOptInViewModelBase) obj;

        return simpleViewModelDelegate.equals(modelInstance.simpleViewModelDelegate);
    }


    @Nonnull 
    @Override
    public LabelViewModel getHeaderTitle() {
        return getField(EmailOptInViewModelMeta.headerTitle);
    }

    @Nonnull 
    @Override
    public LabelViewModel getDescription() {
        return getField(EmailOptInViewModelMeta.description);
    }

    @Nonnull 
    @Override
    public ImageViewModel getIcon() {
        return getField(EmailOptInViewModelMeta.icon);
    }

    @Nonnull 
    @Override
    public List<EmailOptInItemViewModel> getContentItems() {
        return getField(EmailOptInViewModelMeta.contentItems);
    }

    @Nonnull 
    @Override
    public ButtonViewModel getSubscribeButton() {
        return getField(EmailOptInViewModelMeta.subscribeButton);
    }

    @Nonnull 
    @Override
    public ButtonViewModel getCloseButton() {
        return getField(EmailOptInViewModelMeta.closeButton);
    }

    /**
     * Dialog, title and subtitle override nullable accessors from the supertype, so returning null
     * is allowed and validateNonnull() does not check them.
     */
    @Nullable 
    @Override
    public DialogViewModel getDialog() {
        return getField(EmailOptInViewModelMeta.dialog);
    }

    @Nullable 
    @Override
    public String getTitle() {
        return getField(EmailOptInViewModelMeta.title);
    }

    @Nullable 
    @Override
    public String getSubtitle() {
        return getField(EmailOptInViewModelMeta.subtitle);
    }

    /**
     * Stays null until applyDefaults() runs or a value is set.
     */
    @Nonnull 
    @Override
    public Boolean isLoading() {
        return getField(EmailOptInViewModelMeta.isLoading);
    }

    @Nonnull 
    @Override
    public Boolean isBlockingLoading() {
        return getField(EmailOptInViewModelMeta.isBlockingLoading);
    }


    /**
     * Each setter writes its field immediately through the delegate, outside any transaction.
     */
    public void setHeaderTitle(@Nonnull LabelViewModel headerTitle) {
        updateField(EmailOptInViewModelMeta.headerTitle, headerTitle);
    }

    public void setDescription(@Nonnull LabelViewModel description) {
        updateField(EmailOptInViewModelMeta.description, description);
    }

    public void setIcon(@Nonnull ImageViewModel icon) {
        updateField(EmailOptInViewModelMeta.icon, icon);
    }

    public void setContentItems(@Nonnull List<EmailOptInItemViewModel> contentItems) {
        updateField(EmailOptInViewModelMeta.contentItems, contentItems);
    }

    public void setSubscribeButton(@Nonnull ButtonViewModel subscribeButton) {
        updateField(EmailOptInViewModelMeta.subscribeButton, subscribeButton);
    }

    public void setCloseButton(@Nonnull ButtonViewModel closeButton) {
        updateField(EmailOptInViewModelMeta.closeButton, closeButton);
    }

    public void setDialog(@Nullable DialogViewModel dialog) {
        updateField(EmailOptInViewModelMeta.dialog, dialog);
    }

    public void setTitle(@Nullable String title) {
        updateField(EmailOptInViewModelMeta.title, title);
    }

    public void setSubtitle(@Nullable String subtitle) {
        updateField(EmailOptInViewModelMeta.subtitle, subtitle);
    }

    /**
     * Overrides a setter declared by the supertype, so code written against the screen base type
     * can toggle loading. The blocking flag's setter exists only on this class.
     */
    @Override
    public void setIsLoading(@Nonnull Boolean isLoading) {
        updateField(EmailOptInViewModelMeta.isLoading, isLoading);
    }

    public void setIsBlockingLoading(@Nonnull Boolean isBlockingLoading) {
        updateField(EmailOptInViewModelMeta.isBlockingLoading, isBlockingLoading);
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
     * Fills each loading flag only when the transaction holds no value for it, so values staged by
     * the caller win. For example, with isLoading staged as true, isLoading stays true and only
     * isBlockingLoading gets the default. Each default comes from the boolean provider given a
     * "value" entry of false.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if(transaction.get(EmailOptInViewModelMeta.isLoading) == null) {
            transaction.put(EmailOptInViewModelMeta.isLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, SCRATCHMapBuilder.builder().and("value", false).build()));
        }
        if(transaction.get(EmailOptInViewModelMeta.isBlockingLoading) == null) {
            transaction.put(EmailOptInViewModelMeta.isBlockingLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, SCRATCHMapBuilder.builder().and("value", false).build()));
        }
    }

    /**
     * Runs the defaults in a fresh transaction and commits it, so both flags change in one update.
     */
    public EmailOptInViewModelBase applyDefaults() {
        final FieldsTransaction transaction = updateFields();

        applyDefaults(transaction);

        transaction.apply();
        return this;
    }

    /**
     * Subclasses can batch several field changes this way. The returned builder's apply() commits
     * them, and defaults are not added.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }



    /**
     * Chains puts onto one open transaction. For example,
     * startTransaction().isLoading(true).isBlockingLoading(true).apply() changes both flags
     * together. Nothing is written before apply().
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        
        public TransactionBuilder headerTitle(@Nonnull LabelViewModel headerTitle) {
            _transaction.put(EmailOptInViewModelMeta.headerTitle, headerTitle);
            return this;
        }
        
        public TransactionBuilder description(@Nonnull LabelViewModel description) {
            _transaction.put(EmailOptInViewModelMeta.description, description);
            return this;
        }
        
        public TransactionBuilder icon(@Nonnull ImageViewModel icon) {
            _transaction.put(EmailOptInViewModelMeta.icon, icon);
            return this;
        }
        
        public TransactionBuilder contentItems(@Nonnull List<EmailOptInItemViewModel> contentItems) {
            _transaction.put(EmailOptInViewModelMeta.contentItems, contentItems);
            return this;
        }
        
        public TransactionBuilder subscribeButton(@Nonnull ButtonViewModel subscribeButton) {
            _transaction.put(EmailOptInViewModelMeta.subscribeButton, subscribeButton);
            return this;
        }
        
        public TransactionBuilder closeButton(@Nonnull ButtonViewModel closeButton) {
            _transaction.put(EmailOptInViewModelMeta.closeButton, closeButton);
            return this;
        }
        
        /**
         * Accepts null, which clears the dialog when applied.
         */
        public TransactionBuilder dialog(@Nullable DialogViewModel dialog) {
            _transaction.put(EmailOptInViewModelMeta.dialog, dialog);
            return this;
        }
        
        public TransactionBuilder title(@Nullable String title) {
            _transaction.put(EmailOptInViewModelMeta.title, title);
            return this;
        }
        
        public TransactionBuilder subtitle(@Nullable String subtitle) {
            _transaction.put(EmailOptInViewModelMeta.subtitle, subtitle);
            return this;
        }
        
        public TransactionBuilder isLoading(@Nonnull Boolean isLoading) {
            _transaction.put(EmailOptInViewModelMeta.isLoading, isLoading);
            return this;
        }
        
        public TransactionBuilder isBlockingLoading(@Nonnull Boolean isBlockingLoading) {
            _transaction.put(EmailOptInViewModelMeta.isBlockingLoading, isBlockingLoading);
            return this;
        }

        /**
         * Commits all values staged through this builder at once.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
