/*
 * Keeps the Voila banner view model's state in a SimpleViewModel delegate and exposes it through
 * typed getters and setters keyed by VoilaBannerViewModelMeta fields. Reads, single-field updates,
 * observation, attach, detach and cancel are all forwarded to that delegate, and equals and
 * hashCode compare only the delegates. Grouped changes go through startTransaction, whose builder
 * puts values into one FieldsTransaction until apply. applyDefaults fills isHidden with false when
 * it is unset, and validateNonnull reports required fields that are still null. Android
 * data-binding callbacks go through an adapter built on observeAll.
 */
package com.pelranex.viewmodel.home.cells;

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
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class VoilaBannerViewModelBase extends VoilaBannerViewModel {
  /**
   * Owns every field value. Each getter, setter and observation method below reaches the state
   * only through this delegate.
   */
  private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

  /**
   * The initializer calls observeAll, which uses simpleViewModelDelegate. This works only because
   * that field is declared and initialized above this one. Swapping their order would call
   * observeAll on a null delegate.
   */
  private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  VoilaBannerViewModelBase() {
  }

  /**
   * Collects every required field that is null and then throws once, naming them all. For example,
   * a missing frontImage and identifier give "Null nonnull fields: frontImage, identifier".
   * tapAction is optional and is not checked. On success it returns this so the call can be
   * chained.
   */
  @Nonnull
  public VoilaBannerViewModel validateNonnull() {
    List<String> nullableFields = new ArrayList<>();
    if (getVoilaLogo() == null) {
      nullableFields.add("voilaLogo");
    }
    if (getFrontImage() == null) {
      nullableFields.add("frontImage");
    }
    if (getFirstHeader() == null) {
      nullableFields.add("firstHeader");
    }
    if (getSecondHeader() == null) {
      nullableFields.add("secondHeader");
    }
    if (getGoToVoilaButton() == null) {
      nullableFields.add("goToVoilaButton");
    }
    // isHidden is the field applyDefaults fills, so running applyDefaults first keeps this check
    // from failing when isHidden was never set.
    if (isHidden() == null) {
      nullableFields.add("isHidden");
    }
    if (getIdentifier() == null) {
      nullableFields.add("identifier");
    }
    if (!nullableFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullableFields, ", "));
    }
    return this;
  }


  @Override
  public int hashCode() {
    // Uses the same delegate as equals, so equal objects also have equal hash codes.
    return simpleViewModelDelegate.hashCode();
  }

  @Override
  public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
    return simpleViewModelDelegate.observeOne(fieldInterface);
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
   * Synchronized so that concurrent callers each get their own transaction. startTransaction and
   * applyDefaults both build on this method.
   */
  public synchronized FieldsTransaction updateFields() {
    return simpleViewModelDelegate.updateFields();
  }

  public <T> void cancelAndReplaceField(FieldInterface<T> fieldInterface, T data) {
    simpleViewModelDelegate.cancelAndReplaceField(fieldInterface, data);
  }

  public <T> void updateField(FieldInterface<T> fieldInterface, T data) {
    simpleViewModelDelegate.updateField(fieldInterface, data);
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
    // Final, so subclasses cannot override it. Code that must run on attach or detach is
    // registered with setAttachRunnable or setDetachRunnable instead.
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
    if (this == obj) {
      return true;
    }
    // The check is against the base class, so two different subclasses compare equal whenever
    // their delegates are equal.
    if (!(obj instanceof VoilaBannerViewModelBase)) {
      return false;
    }
    VoilaBannerViewModelBase other = (VoilaBannerViewModelBase) obj;
    return this.simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
  }
  /**
   * The getters are annotated Nonnull but return whatever the field holds, which can be null
   * before it is set. validateNonnull is the check for that.
   */
  @Override
  @Nonnull
  public ImageViewModel getVoilaLogo() {
    return getField(VoilaBannerViewModelMeta.voilaLogo);
  }

  @Override
  @Nonnull
  public ImageViewModel getFrontImage() {
    return getField(VoilaBannerViewModelMeta.frontImage);
  }

  @Override
  @Nonnull
  public LabelViewModel getFirstHeader() {
    return getField(VoilaBannerViewModelMeta.firstHeader);
  }

  @Override
  @Nonnull
  public LabelViewModel getSecondHeader() {
    return getField(VoilaBannerViewModelMeta.secondHeader);
  }

  @Override
  @Nonnull
  public ButtonViewModel getGoToVoilaButton() {
    return getField(VoilaBannerViewModelMeta.goToVoilaButton);
  }

  @Override
  @Nonnull
  public Boolean isHidden() {
    return getField(VoilaBannerViewModelMeta.isHidden);
  }

  /**
   * The only getter allowed to return null. BannerButtonTapAction-style callers must check it
   * before use.
   */
  @Override
  @Nullable
  public ItemAction getTapAction() {
    return getField(VoilaBannerViewModelMeta.tapAction);
  }

  @Override
  @Nonnull
  public Object getIdentifier() {
    return getField(VoilaBannerViewModelMeta.identifier);
  }

  /**
   * Each setter is a separate update. To change several fields together, use startTransaction.
   */
  public void setVoilaLogo(@Nonnull ImageViewModel voilaLogo) {
    updateField(com.pelranex.viewmodel.home.cells.VoilaBannerViewModelMeta.voilaLogo, voilaLogo);
  }

  public void setFrontImage(@Nonnull ImageViewModel frontImage) {
    updateField(com.pelranex.viewmodel.home.cells.VoilaBannerViewModelMeta.frontImage, frontImage);
  }

  public void setFirstHeader(@Nonnull LabelViewModel firstHeader) {
    updateField(com.pelranex.viewmodel.home.cells.VoilaBannerViewModelMeta.firstHeader, firstHeader);
  }

  public void setSecondHeader(@Nonnull LabelViewModel secondHeader) {
    updateField(com.pelranex.viewmodel.home.cells.VoilaBannerViewModelMeta.secondHeader, secondHeader);
  }

  public void setGoToVoilaButton(@Nonnull ButtonViewModel goToVoilaButton) {
    updateField(com.pelranex.viewmodel.home.cells.VoilaBannerViewModelMeta.goToVoilaButton, goToVoilaButton);
  }

  public void setIsHidden(@Nonnull Boolean isHidden) {
    updateField(com.pelranex.viewmodel.home.cells.VoilaBannerViewModelMeta.isHidden, isHidden);
  }

  public void setTapAction(@Nullable ItemAction tapAction) {
    updateField(com.pelranex.viewmodel.home.cells.VoilaBannerViewModelMeta.tapAction, tapAction);
  }

  public void setIdentifier(@Nonnull Object identifier) {
    updateField(com.pelranex.viewmodel.home.cells.VoilaBannerViewModelMeta.identifier, identifier);
  }

  @Override
  public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
    androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
  }

  @Override
  public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
    androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
  }

  /**
   * Fills isHidden only when the transaction holds no value for it, so an explicit true or false
   * is kept. The default comes from SCRATCHDefaultProviderBoolean configured with the value false.
   */
  public void applyDefaults(FieldsTransaction transaction) {
    if (transaction.get(VoilaBannerViewModelMeta.isHidden) == null) {
      Map initializerConfig = SCRATCHMapBuilder.builder()
          .and("value", false)
          .build();
      transaction.put(VoilaBannerViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, initializerConfig));
    }
  }

  /**
   * Convenience form that opens its own transaction, fills the defaults and applies it. It returns
   * this for chaining, for example before validateNonnull.
   */
  public VoilaBannerViewModelBase applyDefaults() {
    FieldsTransaction transaction = updateFields();
    applyDefaults(transaction);
    transaction.apply();
    return this;
  }

  /**
   * Each method puts one value into the shared transaction and returns the builder so calls can be
   * chained. apply then commits them together.
   */
  public static class TransactionBuilder {
    private final FieldsTransaction _transaction;

    TransactionBuilder(FieldsTransaction _transaction) {
      this._transaction = _transaction;
    }

    public VoilaBannerViewModelBase.TransactionBuilder voilaLogo(@Nonnull ImageViewModel voilaLogo) {
      _transaction.put(com.pelranex.viewmodel.home.cells.VoilaBannerViewModelMeta.voilaLogo, voilaLogo);
      return this;
    }

    public VoilaBannerViewModelBase.TransactionBuilder frontImage(@Nonnull ImageViewModel frontImage) {
      _transaction.put(com.pelranex.viewmodel.home.cells.VoilaBannerViewModelMeta.frontImage, frontImage);
      return this;
    }

    public VoilaBannerViewModelBase.TransactionBuilder firstHeader(@Nonnull LabelViewModel firstHeader) {
      _transaction.put(com.pelranex.viewmodel.home.cells.VoilaBannerViewModelMeta.firstHeader, firstHeader);
      return this;
    }

    public VoilaBannerViewModelBase.TransactionBuilder secondHeader(@Nonnull LabelViewModel secondHeader) {
      _transaction.put(com.pelranex.viewmodel.home.cells.VoilaBannerViewModelMeta.secondHeader, secondHeader);
      return this;
    }

    public VoilaBannerViewModelBase.TransactionBuilder goToVoilaButton(@Nonnull ButtonViewModel goToVoilaButton) {
      _transaction.put(com.pelranex.viewmodel.home.cells.VoilaBannerViewModelMeta.goToVoilaButton, goToVoilaButton);
      return this;
    }

    public VoilaBannerViewModelBase.TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
      _transaction.put(com.pelranex.viewmodel.home.cells.VoilaBannerViewModelMeta.isHidden, isHidden);
      return this;
    }

    /**
     * The only builder setter that accepts null, matching the optional tapAction field.
     */
    public VoilaBannerViewModelBase.TransactionBuilder tapAction(@Nullable ItemAction tapAction) {
      _transaction.put(com.pelranex.viewmodel.home.cells.VoilaBannerViewModelMeta.tapAction, tapAction);
      return this;
    }

    public VoilaBannerViewModelBase.TransactionBuilder identifier(@Nonnull Object identifier) {
      _transaction.put(com.pelranex.viewmodel.home.cells.VoilaBannerViewModelMeta.identifier, identifier);
      return this;
    }

    /**
     * Must be called once the values are set, or the transaction is never committed.
     */
    public void apply() {
      _transaction.apply();
    }
  }

  /**
   * Each call opens a new FieldsTransaction, so builders from separate calls do not share values.
   */
  public TransactionBuilder startTransaction() {
    return new TransactionBuilder(updateFields());
  }
}
