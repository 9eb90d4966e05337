/*
 * Holds the state of a featured-offer cell as named fields inside a SimpleViewModel delegate, and
 * forwards every field read, write, observation and lifecycle call to that delegate. Each getter
 * and setter maps one property to its FeaturedOfferCellViewModelMeta key through getField or
 * updateField. The constructor gives the delegate's observeAll() stream to an Android data-binding
 * adapter, and the property-change callbacks are registered on that adapter. Several fields can be
 * written together in one FieldsTransaction, built by TransactionBuilder from startTransaction or
 * filled by applyDefaults, and committed by apply. validateNonnull treats identifier as the only
 * required field.
 */
package com.pelranex.viewmodel.components.myoffer;

import androidx.databinding.Observable;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.pelranex.viewmodel.components.ItemAction;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("all")
public abstract class FeaturedOfferCellViewModelBase extends FeaturedOfferCellViewModel {
	/**
	 * This delegate holds all field storage and lifecycle, and equals and hashCode compare through
	 * it, so two cells with equal delegates count as equal.
	 */
	private final SimpleViewModel simpleViewModelDelegate;

	/**
	 * The adapter is created once in the constructor, and both callback methods at the end of the
	 * class depend on it.
	 */
	private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

	FeaturedOfferCellViewModelBase() {
		super();
		simpleViewModelDelegate = new SimpleViewModel();
		// This line must follow the delegate assignment, because observeAll() forwards to
		// simpleViewModelDelegate, and calling it earlier would dereference a null field.
		this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this,this.observeAll());
	}

	@Nonnull
	public FeaturedOfferCellViewModel validateNonnull() {
		// The method collects the names of all null required fields before throwing, so one
		// exception lists every one of them. Here only identifier is checked, so a cell with no
		// logo, image or button still passes. It returns this so it can be chained.
		List<String> __nullFields = new ArrayList<>();
		if (this.getIdentifier() == null) __nullFields.add("identifier");
		// For example, when identifier is null the message reads "Null nonnull fields:
		// identifier".
		if (!__nullFields.isEmpty()) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(__nullFields, ", "));
		return this;
	}

	@Override
	public int hashCode() {
		return simpleViewModelDelegate.hashCode();
	}

	@Override
	public <T> SCRATCHObservable<T> observeOne(final FieldInterface<T> field) {
		return simpleViewModelDelegate.observeOne(field);
	}

	@Override
	public SCRATCHObservable<Fields> observe(final List<? extends FieldInterface> fields) {
		return simpleViewModelDelegate.observe(fields);
	}

	@Override
	public SCRATCHObservable<Fields> observeAll() {
		return simpleViewModelDelegate.observeAll();
	}

	/**
	 * This is synchronized on this instance and returns a new delegate transaction. Values put
	 * into it are committed by calling its apply.
	 */
	public synchronized FieldsTransaction updateFields() {
		return simpleViewModelDelegate.updateFields();
	}

	public <T> void cancelAndReplaceField(final FieldInterface<T> field, final T value) {
		simpleViewModelDelegate.cancelAndReplaceField(field, value);
	}

	public <T> void updateField(final FieldInterface<T> field, final T value) {
		simpleViewModelDelegate.updateField(field, value);
	}

	public <T> T getField(final FieldInterface<T> field) {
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

	public void setAttachRunnable(final Runnable runnable) {
		simpleViewModelDelegate.setAttachRunnable(runnable);
	}

	public void setDetachRunnable(final Runnable runnable) {
		simpleViewModelDelegate.setDetachRunnable(runnable);
	}

	public SCRATCHSubscriptionManager subscriptionManager() {
		return simpleViewModelDelegate.subscriptionManager();
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) return true;
		// The instanceof check accepts any subclass, and the result then depends only on the two
		// delegates.
		if (!(obj instanceof FeaturedOfferCellViewModelBase)) return false;
		FeaturedOfferCellViewModelBase other = (FeaturedOfferCellViewModelBase) obj;
		return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
	}

	@Override
	public ImageViewModel getMyOfferLogo() {
		return this.getField(FeaturedOfferCellViewModelMeta.myOfferLogo);
	}

	@Override
	public ImageViewModel getBackgroundImage() {
		return this.getField(FeaturedOfferCellViewModelMeta.backgroundImage);
	}

	@Override
	public ButtonViewModel getAllOffersButton() {
		return this.getField(FeaturedOfferCellViewModelMeta.allOffersButton);
	}

	@Override
	@Nullable
	public ItemAction getTapAction() {
		return this.getField(FeaturedOfferCellViewModelMeta.tapAction);
	}

	@Override
	@Nonnull
	public Object getIdentifier() {
		return this.getField(FeaturedOfferCellViewModelMeta.identifier);
	}

	public void setMyOfferLogo(final ImageViewModel value) {
		this.updateField(FeaturedOfferCellViewModelMeta.myOfferLogo, value);
	}

	public void setBackgroundImage(final ImageViewModel value) {
		this.updateField(FeaturedOfferCellViewModelMeta.backgroundImage, value);
	}

	public void setAllOffersButton(final ButtonViewModel value) {
		this.updateField(FeaturedOfferCellViewModelMeta.allOffersButton, value);
	}

	public void setTapAction( @Nullable final ItemAction value) {
		this.updateField(FeaturedOfferCellViewModelMeta.tapAction, value);
	}

	/**
	 * Each setter writes one field on its own. Use startTransaction to change several fields in
	 * one transaction.
	 */
	public void setIdentifier( @Nonnull final Object value) {
		this.updateField(FeaturedOfferCellViewModelMeta.identifier, value);
	}

	@Override
	public void addOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback callback) {
		androidObservableAdapter.addOnPropertyChangedCallback(callback);
	}

	@Override
	public void removeOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback callback) {
		androidObservableAdapter.removeOnPropertyChangedCallback(callback);
	}

	public FeaturedOfferCellViewModelBase applyDefaults() {
		// The hook fills the transaction before apply commits it, and the method returns this for
		// chaining.
		final FieldsTransaction transaction = updateFields();
		applyDefaults(transaction);
		transaction.apply();
		return this;

	}

	/**
	 * The caller must end the chain with the builder's apply, or nothing put into the builder is
	 * committed.
	 */
	public TransactionBuilder startTransaction() {
		return new TransactionBuilder(updateFields());
	}

	/**
	 * This hook is empty, so unless a subclass overrides it, applyDefaults() applies an empty
	 * transaction.
	 */
	public void applyDefaults(final FieldsTransaction transaction) {

	}

	/**
	 * Each method is a fluent setter that puts one value into the wrapped transaction and returns
	 * the same builder, for example startTransaction().identifier(id).tapAction(null).apply().
	 */
	public static class TransactionBuilder {
		private final FieldsTransaction _transaction;

		TransactionBuilder(final FieldsTransaction transaction) {
			_transaction = transaction;
		}

		public TransactionBuilder myOfferLogo(final ImageViewModel value) {
			_transaction.put(FeaturedOfferCellViewModelMeta.myOfferLogo, value);
			return this;

		}

		public TransactionBuilder backgroundImage(final ImageViewModel value) {
			_transaction.put(FeaturedOfferCellViewModelMeta.backgroundImage, value);
			return this;

		}

		public TransactionBuilder allOffersButton(final ButtonViewModel value) {
			_transaction.put(FeaturedOfferCellViewModelMeta.allOffersButton, value);
			return this;

		}

		public TransactionBuilder tapAction( @Nullable final ItemAction value) {
			_transaction.put(FeaturedOfferCellViewModelMeta.tapAction, value);
			return this;

		}

		public TransactionBuilder identifier( @Nonnull final Object value) {
			_transaction.put(FeaturedOfferCellViewModelMeta.identifier, value);
			return this;

		}

		/**
		 * apply commits the wrapped transaction and keeps the reference to it.
		 */
		public void apply() {
			_transaction.apply();
		}
	}
}
