/*
 * Keeps the banner list view model's state in a SimpleViewModel delegate and forwards to it field
 * storage, observation, transactions, attach and detach, hashing and equality. Fields are read and
 * written through the PropertyField keys declared in HomePromotionalBannerListViewModelMeta. An
 * Android data-binding adapter is built in the constructor from observeAll(), so binding callbacks
 * follow the delegate's field changes. Batched updates go through a FieldsTransaction obtained
 * from updateFields, either directly, through TransactionBuilder or through applyDefaults, and are
 * committed by apply. The single setters write straight to the delegate instead.
 */
package com.pelranex.viewmodel.home.cells.promotionalBanners;

import androidx.databinding.Observable;

import com.mirego.scratch.core.SCRATCHMapBuilder;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.SimpleViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public abstract class HomePromotionalBannerListViewModelBase extends HomePromotionalBannerListViewModel {
  /**
   * Field initializers run before the constructor body, so the delegate already exists when the
   * constructor calls observeAll().
   */
  private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

  /**
   * Package-private, so only subclasses in this package can create instances.
   */
  HomePromotionalBannerListViewModelBase() {
    androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());
  }

  @Nonnull
  public HomePromotionalBannerListViewModel validateNonnull() {
    // Every missing name is collected first, so one exception reports all of them, e.g. "Null
    // nonnull fields: banners, identifier" when neither field was set.
    List<String> nullFieldNames = new ArrayList<>();
    if (getBanners() == null) {
      nullFieldNames.add("banners");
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
    // Both hashCode and equals defer to the delegate, which keeps the two consistent.
    return simpleViewModelDelegate.hashCode();
  }

  @Override
  public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> propertyField) {
    return simpleViewModelDelegate.observeOne(propertyField);
  }

  @Override
  public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldList) {
    return simpleViewModelDelegate.observe(fieldList);
  }

  @Override
  public SCRATCHObservable<Fields> observeAll() {
    return simpleViewModelDelegate.observeAll();
  }

  /**
   * Each call opens a new transaction on the delegate; the changes put into it are committed only
   * when apply is called.
   */
  public synchronized FieldsTransaction updateFields() {
    return simpleViewModelDelegate.updateFields();
  }

  public <T> void cancelAndReplaceField(FieldInterface<T> propertyField, T object) {
    simpleViewModelDelegate.cancelAndReplaceField(propertyField, object);
  }

  public <T> void updateField(FieldInterface<T> propertyField, T object) {
    simpleViewModelDelegate.updateField(propertyField, object);
  }

  public <T> T getField(FieldInterface<T> propertyField) {
    return simpleViewModelDelegate.getField(propertyField);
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
    if (this == obj) {
      return true;
    }
    // The check is against the base type, so instances of different subclasses compare equal when
    // their delegates do.
    if (!(obj instanceof HomePromotionalBannerListViewModelBase)) {
      return false;
    }
    HomePromotionalBannerListViewModelBase other = (HomePromotionalBannerListViewModelBase) obj;
    return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
  }

  @Override
  public @Nonnull List<HomePromotionalBannerViewModel> getBanners() {
    // Returns whatever the delegate holds for this key; validateNonnull is what detects a value
    // that was never set.
    return getField(HomePromotionalBannerListViewModelMeta.banners);
  }

  @Override
  public @Nonnull Object getIdentifier() {
    return getField(HomePromotionalBannerListViewModelMeta.identifier);
  }

  public void setBanners(@Nonnull List<HomePromotionalBannerViewModel> banners) {
    // Writes straight to the delegate, outside any open transaction.
    updateField(HomePromotionalBannerListViewModelMeta.banners, banners);
  }

  public void setIdentifier(@Nonnull Object identifier) {
    updateField(HomePromotionalBannerListViewModelMeta.identifier, identifier);
  }

  @Override
  public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    androidObservableAdapter.addOnPropertyChangedCallback(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    androidObservableAdapter.removeOnPropertyChangedCallback(callback);
  }

  public void applyDefaults(FieldsTransaction transaction) {
    // Fills banners only when the transaction carries none, so an explicitly supplied list is
    // kept; identifier gets no default here.
    if (transaction.get(HomePromotionalBannerListViewModelMeta.banners) == null) {
      // No overrides are passed, so the provider returns a plain empty list.
      Map<String, Object> overrides = SCRATCHMapBuilder.<String, Object>builder().build();
      transaction.put(HomePromotionalBannerListViewModelMeta.banners,
        new SCRATCHDefaultProviderEmptyList().provide(List.class, overrides));
    }
  }

  /**
   * Opens its own transaction, fills the defaults, commits it and returns this so calls can be
   * chained.
   */
  public HomePromotionalBannerListViewModelBase applyDefaults() {
    FieldsTransaction fieldsTransaction = this.updateFields();
    applyDefaults(fieldsTransaction);
    fieldsTransaction.apply();
    return this;
  }

  public TransactionBuilder startTransaction() {
      // Each builder wraps a fresh transaction; nothing it sets is visible until apply.
      return new TransactionBuilder(this.updateFields());
  }

  /**
   * Fluent wrapper around one FieldsTransaction; each setter puts a value into it and returns
   * this, and apply commits everything at once.
   */
  public static class TransactionBuilder {
    private final FieldsTransaction _transaction;

     TransactionBuilder(FieldsTransaction transaction) {
        _transaction = transaction;
    }

    public TransactionBuilder banners(@Nonnull List<HomePromotionalBannerViewModel> banners) {
        _transaction.put(HomePromotionalBannerListViewModelMeta.banners, banners);
        return this;
    }

    public TransactionBuilder identifier(@Nonnull Object identifier) {
        _transaction.put(HomePromotionalBannerListViewModelMeta.identifier, identifier);
        return this;
    }

    public void apply() {
        _transaction.apply();
    }
  }
}
