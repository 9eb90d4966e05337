/*
 * Stores all thirteen banner values in a private SimpleViewModel keyed by the
 * HomeCmsBannerViewModelMeta descriptors: twelve annotated nonnull, plus the nullable tap action.
 * Getters read through getField and setters write single fields through updateField.
 * startTransaction returns a builder that puts many values into one FieldsTransaction and applies
 * them together. Lifecycle, observation, equality and hashing forward to the delegate.
 * validateNonnull checks after the fact that every nonnull field has actually been set.
 */
package com.pelranex.viewmodel.home.cells;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.color.Color;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * setNavigationDelegate is not implemented here, so a concrete subclass must provide it. The
 * constructor is package-private, so that subclass must live in this package.
 */
public abstract class HomeCmsBannerViewModelBase extends HomeCmsBannerViewModel {
    /**
     * Holds every field value of this banner; equals, hashCode and all observation are answered
     * from it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    @Nonnull
    @Override
    public LabelViewModel getTitle() {
        return getField(HomeCmsBannerViewModelMeta.title);
    }

    @Nonnull
    @Override
    public LabelViewModel getSubtitle() {
        return getField(HomeCmsBannerViewModelMeta.subtitle);
    }

    @Nonnull
    @Override
    public ImageURIViewModel getMobileBackgroundImage() {
        return getField(HomeCmsBannerViewModelMeta.mobileBackgroundImage);
    }

    @Nonnull
    @Override
    public ImageURIViewModel getTabletBackgroundImage() {
        return getField(HomeCmsBannerViewModelMeta.tabletBackgroundImage);
    }

    @Nonnull
    @Override
    public ImageURIViewModel getMobileContentImage() {
        return getField(HomeCmsBannerViewModelMeta.mobileContentImage);
    }

    @Nonnull
    @Override
    public ImageURIViewModel getTabletContentImage() {
        return getField(HomeCmsBannerViewModelMeta.tabletContentImage);
    }

    @Nonnull
    @Override
    public Color getBackgroundColor() {
        return getField(HomeCmsBannerViewModelMeta.backgroundColor);
    }

    @Nonnull
    @Override
    public Color getTabletOverlayColor() {
        return getField(HomeCmsBannerViewModelMeta.tabletOverlayColor);
    }

    @Nonnull
    @Override
    public Color getTabletOverlayTextColor() {
        return getField(HomeCmsBannerViewModelMeta.tabletOverlayTextColor);
    }

    @Nonnull
    @Override
    public ButtonViewModel getButton() {
        return getField(HomeCmsBannerViewModelMeta.button);
    }

    /**
     * The result is boxed, so unboxing it into a boolean while it is null would throw
     * NullPointerException.
     */
    @Nonnull
    @Override
    public Boolean hasTabletOverlay() {
        return getField(HomeCmsBannerViewModelMeta.hasTabletOverlay);
    }

    /**
     * The tap action is the only nullable field, which is why validateNonnull does not check it.
     */
    @Nullable
    @Override
    public ItemAction getTapAction() {
        return getField(HomeCmsBannerViewModelMeta.tapAction);
    }

    /**
     * Overrides the parent's identifier accessor with the stored identifier field. It is annotated
     * nonnull and is checked last in validateNonnull.
     */
    @Nonnull
    @Override
    public Object getIdentifier() {
        return getField(HomeCmsBannerViewModelMeta.identifier);
    }

    public void setTitle(@Nonnull LabelViewModel title) {
        updateField(HomeCmsBannerViewModelMeta.title, title);
    }

    public void setSubtitle(@Nonnull LabelViewModel subtitle) {
        updateField(HomeCmsBannerViewModelMeta.subtitle, subtitle);
    }

    public void setMobileBackgroundImage(@Nonnull ImageURIViewModel mobileBackgroundImage) {
        updateField(HomeCmsBannerViewModelMeta.mobileBackgroundImage, mobileBackgroundImage);
    }

    public void setTabletBackgroundImage(@Nonnull ImageURIViewModel tabletBackgroundImage) {
        updateField(HomeCmsBannerViewModelMeta.tabletBackgroundImage, tabletBackgroundImage);
    }

    public void setMobileContentImage(@Nonnull ImageURIViewModel mobileContentImage) {
        updateField(HomeCmsBannerViewModelMeta.mobileContentImage, mobileContentImage);
    }

    public void setTabletContentImage(@Nonnull ImageURIViewModel tabletContentImage) {
        updateField(HomeCmsBannerViewModelMeta.tabletContentImage, tabletContentImage);
    }

    public void setBackgroundColor(@Nonnull Color backgroundColor) {
        updateField(HomeCmsBannerViewModelMeta.backgroundColor, backgroundColor);
    }

    public void setTabletOverlayColor(@Nonnull Color tabletOverlayColor) {
        updateField(HomeCmsBannerViewModelMeta.tabletOverlayColor, tabletOverlayColor);
    }

    public void setTabletOverlayTextColor(@Nonnull Color tabletOverlayTextColor) {
        updateField(HomeCmsBannerViewModelMeta.tabletOverlayTextColor, tabletOverlayTextColor);
    }

    public void setButton(@Nonnull ButtonViewModel button) {
        updateField(HomeCmsBannerViewModelMeta.button, button);
    }

    public void setHasTabletOverlay(@Nonnull Boolean hasTabletOverlay) {
        updateField(HomeCmsBannerViewModelMeta.hasTabletOverlay, hasTabletOverlay);
    }

    /**
     * Passing null is allowed here and is the only way to record the absence of a tap action.
     */
    public void setTapAction(@Nullable ItemAction tapAction) {
        updateField(HomeCmsBannerViewModelMeta.tapAction, tapAction);
    }

    /**
     * Accepts any Object as the identifier.
     */
    public void setIdentifier(@Nonnull Object identifier) {
        updateField(HomeCmsBannerViewModelMeta.identifier, identifier);
    }




    /**
     * Package-private, so only classes in this package can subclass or instantiate this type.
     */
    HomeCmsBannerViewModelBase() {

    }

    /**
     * Opens a transaction, lets the hook put default values into it, applies it once, and returns
     * this for chaining. With the empty base hook, the transaction carries no values.
     */
    public HomeCmsBannerViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();

        return this;
    }

    /**
     * Returns a builder over a fresh transaction from updateField's sibling updateFields. Values
     * put on the builder are passed to FieldsTransaction.apply only when the builder's apply() is
     * called.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Hook for subclasses to put defaults into the supplied transaction; the caller applies it, so
     * an override should not call apply itself.
     */
    public void applyDefaults(FieldsTransaction transaction) {

    }

    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder title(@Nonnull LabelViewModel title) {
            _transaction.put(HomeCmsBannerViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder subtitle(@Nonnull LabelViewModel subtitle) {
            _transaction.put(HomeCmsBannerViewModelMeta.subtitle, subtitle);
            return this;
        }

        public TransactionBuilder mobileBackgroundImage(@Nonnull ImageURIViewModel mobileBackgroundImage) {
            _transaction.put(HomeCmsBannerViewModelMeta.mobileBackgroundImage, mobileBackgroundImage);
            return this;
        }

        public TransactionBuilder tabletBackgroundImage(@Nonnull ImageURIViewModel tabletBackgroundImage) {
            _transaction.put(HomeCmsBannerViewModelMeta.tabletBackgroundImage, tabletBackgroundImage);
            return this;
        }

        public TransactionBuilder mobileContentImage(@Nonnull ImageURIViewModel mobileContentImage) {
            _transaction.put(HomeCmsBannerViewModelMeta.mobileContentImage, mobileContentImage);
            return this;
        }

        public TransactionBuilder tabletContentImage(@Nonnull ImageURIViewModel tabletContentImage) {
            _transaction.put(HomeCmsBannerViewModelMeta.tabletContentImage, tabletContentImage);
            return this;
        }

        public TransactionBuilder backgroundColor(@Nonnull Color backgroundColor) {
            _transaction.put(HomeCmsBannerViewModelMeta.backgroundColor, backgroundColor);
            return this;
        }

        public TransactionBuilder tabletOverlayColor(@Nonnull Color tabletOverlayColor) {
            _transaction.put(HomeCmsBannerViewModelMeta.tabletOverlayColor, tabletOverlayColor);
            return this;
        }

        public TransactionBuilder tabletOverlayTextColor(@Nonnull Color tabletOverlayTextColor) {
            _transaction.put(HomeCmsBannerViewModelMeta.tabletOverlayTextColor, tabletOverlayTextColor);
            return this;
        }

        public TransactionBuilder button(@Nonnull ButtonViewModel button) {
            _transaction.put(HomeCmsBannerViewModelMeta.button, button);
            return this;
        }

        public TransactionBuilder hasTabletOverlay(@Nonnull Boolean hasTabletOverlay) {
            _transaction.put(HomeCmsBannerViewModelMeta.hasTabletOverlay, hasTabletOverlay);
            return this;
        }

        public TransactionBuilder tapAction(@Nullable ItemAction tapAction) {
            _transaction.put(HomeCmsBannerViewModelMeta.tapAction, tapAction);
            return this;
        }

        public TransactionBuilder identifier(@Nonnull Object identifier) {
            _transaction.put(HomeCmsBannerViewModelMeta.identifier, identifier);
            return this;
        }

        /**
         * Passes the staged values on in one FieldsTransaction.apply call.
         */
        public void apply() {
            _transaction.apply();
        }
    }


    /**
     * Hashing matches equals because both come from the delegate.
     */
    @Override
    public int hashCode() {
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
     * Synchronized on this instance, like cancel, while single-field updates and reads are not
     * synchronized at this level.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    /**
     * Forwards to the delegate's cancelAndReplaceField for one key and value.
     */
    public <T> void cancelAndReplaceField(FieldInterface<T> key, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(key, value);
    }

    public <T> void updateField(FieldInterface<T> key, T value) {
        simpleViewModelDelegate.updateField(key, value);
    }

    public <T> T getField(FieldInterface<T> key) {
        return simpleViewModelDelegate.getField(key);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses cannot override it; attach and detach behaviour is added through the
     * runnables set below.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    /**
     * The runnable is stored on the delegate, which decides when to run it.
     */
    public void setAttachRunnable(Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    /**
     * Returns the delegate's subscription manager, shared by every caller of this instance.
     */
    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // A null argument fails this instanceof test and returns false. Instances of different
        // subclasses compare only through their delegates.
        if (!(obj instanceof HomeCmsBannerViewModelBase)) {
            return false;
        }

        HomeCmsBannerViewModelBase other = (HomeCmsBannerViewModelBase) obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }




    /**
     * Collects the names of the nonnull fields that read as null, in getter order, and returns
     * this only if there are none. For example, if only subtitle and button are missing, the
     * exception message is "Null nonnull fields: subtitle, button".
     */
    @Nonnull
    public HomeCmsBannerViewModel validateNonnull() {
        List<String> errorFields = new ArrayList<>();
        if (getTitle() == null) {
            errorFields.add("title");
        }
        if (getSubtitle() == null) {
            errorFields.add("subtitle");
        }
        if (getMobileBackgroundImage() == null) {
            errorFields.add("mobileBackgroundImage");
        }
        if (getTabletBackgroundImage() == null) {
            errorFields.add("tabletBackgroundImage");
        }
        if (getMobileContentImage() == null) {
            errorFields.add("mobileContentImage");
        }
        if (getTabletContentImage() == null) {
            errorFields.add("tabletContentImage");
        }
        if (getBackgroundColor() == null) {
            errorFields.add("backgroundColor");
        }
        if (getTabletOverlayColor() == null) {
            errorFields.add("tabletOverlayColor");
        }
        if (getTabletOverlayTextColor() == null) {
            errorFields.add("tabletOverlayTextColor");
        }
        if (getButton() == null) {
            errorFields.add("button");
        }
        // Compares the boxed result to null, so this test cannot throw even when the flag was
        // never set.
        if (hasTabletOverlay() == null) {
            errorFields.add("hasTabletOverlay");
        }
        // The identifier is checked like the other nonnull fields.
        if (getIdentifier() == null) {
            errorFields.add("identifier");
        }
        if (errorFields.isEmpty()) {
            return this;
        }
        // Reached only when at least one name was collected. The names are joined with ", " after
        // the fixed prefix.
        throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errorFields, ", "));
    }
}
