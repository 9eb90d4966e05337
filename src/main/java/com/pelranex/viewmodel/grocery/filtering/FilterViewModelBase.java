/*
 * Holds the filter screen's observable fields in a SimpleViewModel delegate, keyed by the
 * PropertyField constants of FilterViewModelMeta, and forwards field access, observation,
 * lifecycle and transactions to that delegate. Typed getters and setters each read or write one
 * field. startTransaction and TransactionBuilder put several fields on one FieldsTransaction and
 * hand them over together on apply. An adapter built over observeAll relays field changes to
 * Android data binding callbacks, while validateNonnull and applyDefaults let callers check and
 * fill the required fields after construction.
 */
package com.pelranex.viewmodel.grocery.filtering;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class FilterViewModelBase extends FilterViewModel {
  
  /**
   * All field values, subscriptions and attach state live here; equals and hashCode both go
   * through this delegate, so two distinct instances are equal only when their delegates are.
   */
  private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

  /**
   * Assigned only in the constructor; the property-changed callback methods below rely on it being
   * set.
   */
  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

  FilterViewModelBase() {
    // The delegate's field initializer has already run when this body executes, so observeAll can
    // be called here and the adapter is tied to every field.
    this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
  }

  @Nonnull
  public FilterViewModel validateNonnull() {
    // Collects every missing name before failing, so one exception reports all of them; for
    // example, with applyButton and isLoading unset the message reads "Null nonnull fields:
    // applyButton, isLoading".
    List<String> nullFields = new ArrayList<>();

    if (getApplyButton() == null) {
      nullFields.add("applyButton");
    }
    if (getResetButton() == null) {
      nullFields.add("resetButton");
    }
    if (getFiltersViewModel() == null) {
      nullFields.add("filtersViewModel");
    }
    if (getOnlyFiltersViewModel() == null) {
      nullFields.add("onlyFiltersViewModel");
    }
    if (getOnlyBrandsViewModel() == null) {
      nullFields.add("onlyBrandsViewModel");
    }
    // isLoading and isBlockingLoading are boxed Booleans and can be null until set or filled by
    // applyDefaults; dialog, title and subtitle are nullable and so are not checked.
    if (isLoading() == null) {
      nullFields.add("isLoading");
    }
    if (isBlockingLoading() == null) {
      nullFields.add("isBlockingLoading");
    }

    if (!nullFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
    }
    // Returns itself so the check can end a build chain.
    return this;
  }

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
   * Opens a batch of field changes on the delegate; synchronized on this instance, as cancel is.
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FilterViewModelBase)) {
      return false;
    }
    FilterViewModelBase other = (FilterViewModelBase) o;
    return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
  }

  @Override  @Nonnull
  public ButtonViewModel getApplyButton() {
    return getField(FilterViewModelMeta.applyButton);
  }

  @Override  @Nonnull
  public ButtonViewModel getResetButton() {
    return getField(FilterViewModelMeta.resetButton);
  }

  @Override  @Nonnull
  public FiltersViewModel getFiltersViewModel() {
    return getField(FilterViewModelMeta.filtersViewModel);
  }

  @Override  @Nonnull
  public FiltersViewModel getOnlyFiltersViewModel() {
    return getField(FilterViewModelMeta.onlyFiltersViewModel);
  }

  @Override  @Nonnull
  public FiltersViewModel getOnlyBrandsViewModel() {
    return getField(FilterViewModelMeta.onlyBrandsViewModel);
  }

  @Override  @Nullable
  public DialogViewModel getDialog() {
    return getField(FilterViewModelMeta.dialog);
  }

  @Override  @Nullable
  public String getTitle() {
    return getField(FilterViewModelMeta.title);
  }

  @Override  @Nullable
  public String getSubtitle() {
    return getField(FilterViewModelMeta.subtitle);
  }

  @Override  @Nonnull
  public Boolean isLoading() {
    return getField(FilterViewModelMeta.isLoading);
  }

  @Override  @Nonnull
  public Boolean isBlockingLoading() {
    return getField(FilterViewModelMeta.isBlockingLoading);
  }

  /**
   * Each setter writes a single field through updateField; to change several fields together use
   * startTransaction instead.
   */
  public void setApplyButton(@Nonnull ButtonViewModel applyButton) {
    updateField(FilterViewModelMeta.applyButton, applyButton);
  }

  public void setResetButton(@Nonnull ButtonViewModel resetButton) {
    updateField(FilterViewModelMeta.resetButton, resetButton);
  }

  public void setFiltersViewModel(@Nonnull FiltersViewModel filtersViewModel) {
    updateField(FilterViewModelMeta.filtersViewModel, filtersViewModel);
  }

  public void setOnlyFiltersViewModel(@Nonnull FiltersViewModel onlyFiltersViewModel) {
    updateField(FilterViewModelMeta.onlyFiltersViewModel, onlyFiltersViewModel);
  }

  public void setOnlyBrandsViewModel(@Nonnull FiltersViewModel onlyBrandsViewModel) {
    updateField(FilterViewModelMeta.onlyBrandsViewModel, onlyBrandsViewModel);
  }

  public void setDialog(@Nullable DialogViewModel dialog) {
    updateField(FilterViewModelMeta.dialog, dialog);
  }

  public void setTitle(@Nullable String title) {
    updateField(FilterViewModelMeta.title, title);
  }

  public void setSubtitle(@Nullable String subtitle) {
    updateField(FilterViewModelMeta.subtitle, subtitle);
  }

  @Override
  public void setIsLoading(@Nonnull Boolean isLoading) {
    updateField(FilterViewModelMeta.isLoading, isLoading);
  }

  public void setIsBlockingLoading(@Nonnull Boolean isBlockingLoading) {
    updateField(FilterViewModelMeta.isBlockingLoading, isBlockingLoading);
  }


  /**
   * Registers Android data binding callbacks on the adapter built over observeAll in the
   * constructor, so they are driven by the delegate's field stream.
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
   * Fills isLoading and isBlockingLoading only where the transaction reports null, leaving values
   * already put in it untouched; each default comes from SCRATCHDefaultProviderBoolean given a
   * source map whose "value" entry is false. The transaction is not applied here, so the caller
   * must apply it.
   */
  public void applyDefaults(FieldsTransaction transaction) {
    if (transaction.get(FilterViewModelMeta.isLoading) == null) {
      Map<String, Object> defaultSources = SCRATCHMapBuilder.<String, Object>builder().and("value", false).build();
      transaction.put(FilterViewModelMeta.isLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultSources));
    }
    if (transaction.get(FilterViewModelMeta.isBlockingLoading) == null) {
      Map<String, Object> defaultSources = SCRATCHMapBuilder.<String, Object>builder().and("value", false).build();
      transaction.put(FilterViewModelMeta.isBlockingLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultSources));
    }
  }

  /**
   * Convenience form that opens its own transaction, fills the defaults, applies it at once and
   * returns this for chaining.
   */
  public FilterViewModelBase applyDefaults() {
    FieldsTransaction transaction = updateFields();
    applyDefaults(transaction);
    transaction.apply();
    return this;
  }

  /**
   * Returns a builder over a fresh transaction; values put through the builder are handed over
   * when its apply is called.
   */
  public TransactionBuilder startTransaction() {
    return new TransactionBuilder(updateFields());
  }

  /**
   * Fluent wrapper over one FieldsTransaction: each method puts one field and returns the same
   * builder, so a chain ends with apply.
   */
  public static class TransactionBuilder {
    private final FieldsTransaction _transaction;

    TransactionBuilder(FieldsTransaction transaction) {
      _transaction = transaction;
    }

    public TransactionBuilder applyButton(@Nonnull ButtonViewModel applyButton) {
      _transaction.put(FilterViewModelMeta.applyButton, applyButton);
      return this;
    }

    public TransactionBuilder resetButton(@Nonnull ButtonViewModel resetButton) {
      _transaction.put(FilterViewModelMeta.resetButton, resetButton);
      return this;
    }

    public TransactionBuilder filtersViewModel(@Nonnull FiltersViewModel filtersViewModel) {
      _transaction.put(FilterViewModelMeta.filtersViewModel, filtersViewModel);
      return this;
    }

    public TransactionBuilder onlyFiltersViewModel(@Nonnull FiltersViewModel onlyFiltersViewModel) {
      _transaction.put(FilterViewModelMeta.onlyFiltersViewModel, onlyFiltersViewModel);
      return this;
    }

    public TransactionBuilder onlyBrandsViewModel(@Nonnull FiltersViewModel onlyBrandsViewModel) {
      _transaction.put(FilterViewModelMeta.onlyBrandsViewModel, onlyBrandsViewModel);
      return this;
    }

    public TransactionBuilder dialog(@Nullable DialogViewModel dialog) {
      _transaction.put(FilterViewModelMeta.dialog, dialog);
      return this;
    }

    public TransactionBuilder title(@Nullable String title) {
      _transaction.put(FilterViewModelMeta.title, title);
      return this;
    }

    public TransactionBuilder subtitle(@Nullable String subtitle) {
      _transaction.put(FilterViewModelMeta.subtitle, subtitle);
      return this;
    }

    public TransactionBuilder isLoading(@Nonnull Boolean isLoading) {
      _transaction.put(FilterViewModelMeta.isLoading, isLoading);
      return this;
    }

    public TransactionBuilder isBlockingLoading(@Nonnull Boolean isBlockingLoading) {
      _transaction.put(FilterViewModelMeta.isBlockingLoading, isBlockingLoading);
      return this;
    }

    /**
     * Hands every put made through this builder to the transaction's apply.
     */
    public void apply() {
      _transaction.apply();
    }
  }
}
