/*
 * Stores the privacy invite screen's state as typed fields held by a SimpleViewModel delegate, and
 * forwards observation, transactions, lifecycle and equality to it. Each getter and setter reads
 * or writes one field keyed by a PrivacyInviteViewModelMeta constant. TransactionBuilder instead
 * batches several puts into one FieldsTransaction that is applied at once. Android data binding
 * callbacks are served by an adapter built on the observeAll() stream. validateNonnull() checks
 * the fields that must not be null, and applyDefaults() fills the two Boolean ones.
 */
package com.pelranex.viewmodel.privacy;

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
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class PrivacyInviteViewModelBase extends PrivacyInviteViewModel {
  /**
   * Each instance has its own delegate holding every field value; the methods below forward to it
   * rather than keeping state here.
   */
  private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

  /**
   * Field initializers run in textual order, and this one calls observeAll() on
   * simpleViewModelDelegate, so the delegate must stay declared above it or the call would hit a
   * null reference.
   */
  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

  /**
   * Package-private, so only subclasses in this package, such as PrivacyInviteViewModelImpl, can
   * extend it.
   */
  PrivacyInviteViewModelBase() {
  }

  /**
   * Collects every missing name before throwing, so one exception reports them all. For example,
   * with logo and isBlockingLoading null the message reads "Null nonnull fields: logo,
   * isBlockingLoading". dialog, title and subtitle are nullable and never checked. Returns this
   * for chaining when all checked fields are present.
   */
  @Nonnull
  public PrivacyInviteViewModel validateNonnull() {
    final List<String> nullNonnullFields = new ArrayList<>();
    if (getLogo() == null) {
      nullNonnullFields.add("logo");
    }

    if (getPrivacyTitle() == null) {
      nullNonnullFields.add("privacyTitle");
    }

    if (getContent() == null) {
      nullNonnullFields.add("content");
    }

    if (getContinueButton() == null) {
      nullNonnullFields.add("continueButton");
    }

    if (getOtherOptionsButton() == null) {
      nullNonnullFields.add("otherOptionsButton");
    }

    if (getPrivacyPolicyButton() == null) {
      nullNonnullFields.add("privacyPolicyButton");
    }

    // PrivacyInviteViewModelImpl.build() does not set isLoading or isBlockingLoading, so they pass
    // this check only after applyDefaults() or an explicit set.
    if (isLoading() == null) {
      nullNonnullFields.add("isLoading");
    }

    if (isBlockingLoading() == null) {
      nullNonnullFields.add("isBlockingLoading");
    }

    if (!nullNonnullFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
    }

    return this;
  }

  /**
   * Matches equals() below: both defer to the delegate, so equal objects hash alike.
   */
  @Override
  public int hashCode() {
    return simpleViewModelDelegate.hashCode();
  }

  /**
   * The three observe methods return the delegate's streams for one field, a chosen list of
   * fields, or all fields.
   */
  @Override
  public <T> SCRATCHObservable<T> observeOne(@Nonnull FieldInterface<T> field) {
    return simpleViewModelDelegate.observeOne(field);
  }

  @Override
  public SCRATCHObservable<Fields> observe(@Nonnull List<? extends FieldInterface> conditions) {
    return simpleViewModelDelegate.observe(conditions);
  }

  @Override
  public SCRATCHObservable<Fields> observeAll() {
    return simpleViewModelDelegate.observeAll();
  }

  /**
   * Synchronized on this instance, like cancel(), so the two never run at once on the same object.
   */
  public synchronized FieldsTransaction updateFields() {
    return simpleViewModelDelegate.updateFields();
  }

  public <T> void cancelAndReplaceField(@Nonnull FieldInterface<T> field, @Nullable T value) {
    simpleViewModelDelegate.cancelAndReplaceField(field, value);
  }

  /**
   * The single-field setters below all go through this method.
   */
  public <T> void updateField(@Nonnull FieldInterface<T> field, @Nullable T value) {
    simpleViewModelDelegate.updateField(field, value);
  }

  /**
   * May return null; the typed getters below are built on it.
   */
  @Nullable
  public <T> T getField(@Nonnull FieldInterface<T> field) {
    return simpleViewModelDelegate.getField(field);
  }

  @Override
  public synchronized void cancel() {
    simpleViewModelDelegate.cancel();
  }

  /**
   * final, so subclasses cannot override attach or detach; they hand runnables to the delegate
   * through setAttachRunnable and setDetachRunnable instead.
   */
  @Override
  public final void attach() {
    simpleViewModelDelegate.attach();
  }

  @Override
  public final void detach() {
    simpleViewModelDelegate.detach();
  }

  @Override
  public void setAttachRunnable(Runnable attachRunnable) {
    simpleViewModelDelegate.setAttachRunnable(attachRunnable);
  }

  @Override
  public void setDetachRunnable(Runnable detachRunnable) {
    simpleViewModelDelegate.setDetachRunnable(detachRunnable);
  }

  public SCRATCHSubscriptionManager subscriptionManager() {
    return simpleViewModelDelegate.subscriptionManager();
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }

    // Any PrivacyInviteViewModelBase subclass passes this check, so objects of different
    // subclasses are equal whenever their delegates are.
    if (!(other instanceof PrivacyInviteViewModelBase)) {
      return false;
    }

    final PrivacyInviteViewModelBase that = (PrivacyInviteViewModelBase) other;
    return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
  }

  @Nonnull
  public ImageViewModel getLogo() {
    return getField(PrivacyInviteViewModelMeta.logo);
  }

  @Nonnull
  public LabelViewModel getPrivacyTitle() {
    return getField(PrivacyInviteViewModelMeta.privacyTitle);
  }

  @Nonnull
  public LabelViewModel getContent() {
    return getField(PrivacyInviteViewModelMeta.content);
  }

  @Nonnull
  public ButtonViewModel getContinueButton() {
    return getField(PrivacyInviteViewModelMeta.continueButton);
  }

  @Nonnull
  public ButtonViewModel getOtherOptionsButton() {
    return getField(PrivacyInviteViewModelMeta.otherOptionsButton);
  }

  @Nonnull
  public ButtonViewModel getPrivacyPolicyButton() {
    return getField(PrivacyInviteViewModelMeta.privacyPolicyButton);
  }

  /**
   * dialog, title and subtitle are the only nullable fields, and none of them is part of the
   * abstract PrivacyInviteViewModel contract.
   */
  @Nullable
  public DialogViewModel getDialog() {
    return getField(PrivacyInviteViewModelMeta.dialog);
  }

  @Nullable
  public String getTitle() {
    return getField(PrivacyInviteViewModelMeta.title);
  }

  @Nullable
  public String getSubtitle() {
    return getField(PrivacyInviteViewModelMeta.subtitle);
  }

  /**
   * Returns a boxed Boolean, so a caller that unboxes it gets a NullPointerException if the stored
   * value is null.
   */
  @Nonnull
  public Boolean isLoading() {
    return getField(PrivacyInviteViewModelMeta.isLoading);
  }

  @Nonnull
  public Boolean isBlockingLoading() {
    return getField(PrivacyInviteViewModelMeta.isBlockingLoading);
  }

  /**
   * Each setter writes one field on its own; to change several fields together use
   * startTransaction().
   */
  public void setLogo(@Nonnull final ImageViewModel logo) {
    updateField(PrivacyInviteViewModelMeta.logo, logo);
  }

  public void setPrivacyTitle(@Nonnull final LabelViewModel privacyTitle) {
    updateField(PrivacyInviteViewModelMeta.privacyTitle, privacyTitle);
  }

  public void setContent(@Nonnull final LabelViewModel content) {
    updateField(PrivacyInviteViewModelMeta.content, content);
  }

  public void setContinueButton(@Nonnull final ButtonViewModel continueButton) {
    updateField(PrivacyInviteViewModelMeta.continueButton, continueButton);
  }

  public void setOtherOptionsButton(@Nonnull final ButtonViewModel otherOptionsButton) {
    updateField(PrivacyInviteViewModelMeta.otherOptionsButton, otherOptionsButton);
  }

  public void setPrivacyPolicyButton(@Nonnull final ButtonViewModel privacyPolicyButton) {
    updateField(PrivacyInviteViewModelMeta.privacyPolicyButton, privacyPolicyButton);
  }

  public void setDialog(@Nullable final DialogViewModel dialog) {
    updateField(PrivacyInviteViewModelMeta.dialog, dialog);
  }

  public void setTitle(@Nullable final String title) {
    updateField(PrivacyInviteViewModelMeta.title, title);
  }

  public void setSubtitle(@Nullable final String subtitle) {
    updateField(PrivacyInviteViewModelMeta.subtitle, subtitle);
  }

  @Override
  public void setIsLoading(@Nonnull final Boolean isLoading) {
    updateField(PrivacyInviteViewModelMeta.isLoading, isLoading);
  }

  public void setIsBlockingLoading(@Nonnull final Boolean isBlockingLoading) {
    updateField(PrivacyInviteViewModelMeta.isBlockingLoading, isBlockingLoading);
  }

  /**
   * Binding listeners register on the adapter, which is driven by the observeAll() stream captured
   * when the object was constructed.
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
   * Fills only isLoading and isBlockingLoading, and only when the transaction reports null for
   * them, so values already put in the same transaction win. Example: with isLoading put as true
   * and isBlockingLoading unset, isLoading stays true and isBlockingLoading receives the
   * provider's result for a "value" attribute of false.
   */
  public void applyDefaults(final FieldsTransaction transaction) {
    if (transaction.get(PrivacyInviteViewModelMeta.isLoading) == null) {
      final Map<String, Object> attributes = SCRATCHMapBuilder.builder()
          .and("value", false)
          .build();
      final Boolean defaultValue = new SCRATCHDefaultProviderBoolean().provide(Boolean.class, attributes);
      transaction.put(PrivacyInviteViewModelMeta.isLoading, defaultValue);
    }

    if (transaction.get(PrivacyInviteViewModelMeta.isBlockingLoading) == null) {
      final Map<String, Object> attributes = SCRATCHMapBuilder.builder()
          .and("value", false)
          .build();
      final Boolean defaultValue = new SCRATCHDefaultProviderBoolean().provide(Boolean.class, attributes);
      transaction.put(PrivacyInviteViewModelMeta.isBlockingLoading, defaultValue);
    }
  }

  /**
   * Opens its own transaction, fills the defaults and applies it in one step, returning this for
   * chaining.
   */
  public PrivacyInviteViewModelBase applyDefaults() {
    final FieldsTransaction transaction = updateFields();
    applyDefaults(transaction);
    transaction.apply();
    return this;
  }

  /**
   * Wraps a new FieldsTransaction from updateFields() in a fluent builder; finish the chain with
   * apply().
   */
  public TransactionBuilder startTransaction() {
    return new TransactionBuilder(updateFields());
  }

  /**
   * Every method puts one field into the same wrapped transaction and returns this so calls chain;
   * without the final apply() the transaction is never applied.
   */
  public static class TransactionBuilder {
    private final FieldsTransaction _transaction;

    TransactionBuilder(FieldsTransaction transaction) {
      _transaction = transaction;
    }

    public TransactionBuilder logo(@Nonnull final ImageViewModel logo) {
      _transaction.put(PrivacyInviteViewModelMeta.logo, logo);
      return this;
    }

    public TransactionBuilder privacyTitle(@Nonnull final LabelViewModel privacyTitle) {
      _transaction.put(PrivacyInviteViewModelMeta.privacyTitle, privacyTitle);
      return this;
    }

    public TransactionBuilder content(@Nonnull final LabelViewModel content) {
      _transaction.put(PrivacyInviteViewModelMeta.content, content);
      return this;
    }

    public TransactionBuilder continueButton(@Nonnull final ButtonViewModel continueButton) {
      _transaction.put(PrivacyInviteViewModelMeta.continueButton, continueButton);
      return this;
    }

    public TransactionBuilder otherOptionsButton(@Nonnull final ButtonViewModel otherOptionsButton) {
      _transaction.put(PrivacyInviteViewModelMeta.otherOptionsButton, otherOptionsButton);
      return this;
    }

    public TransactionBuilder privacyPolicyButton(@Nonnull final ButtonViewModel privacyPolicyButton) {
      _transaction.put(PrivacyInviteViewModelMeta.privacyPolicyButton, privacyPolicyButton);
      return this;
    }

    public TransactionBuilder dialog(@Nullable final DialogViewModel dialog) {
      _transaction.put(PrivacyInviteViewModelMeta.dialog, dialog);
      return this;
    }

    public TransactionBuilder title(@Nullable final String title) {
      _transaction.put(PrivacyInviteViewModelMeta.title, title);
      return this;
    }

    public TransactionBuilder subtitle(@Nullable final String subtitle) {
      _transaction.put(PrivacyInviteViewModelMeta.subtitle, subtitle);
      return this;
    }

    public TransactionBuilder isLoading(@Nonnull final Boolean isLoading) {
      _transaction.put(PrivacyInviteViewModelMeta.isLoading, isLoading);
      return this;
    }

    public TransactionBuilder isBlockingLoading(@Nonnull final Boolean isBlockingLoading) {
      _transaction.put(PrivacyInviteViewModelMeta.isBlockingLoading, isBlockingLoading);
      return this;
    }

    /**
     * Commits every put collected by this builder through a single apply on the wrapped
     * transaction.
     */
    public void apply() {
      _transaction.apply();
    }
  }
}
