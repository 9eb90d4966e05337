/*
 * Implements the all-flyers screen model by storing its fields in a SimpleViewModel delegate,
 * keyed by AllFlyersViewModelMeta: the flyer grid, an optional dialog, a title, a subtitle and two
 * loading flags. Every getter, setter, observation and lifecycle call forwards to that delegate.
 * The constructor gives observeAll() to an Android data-binding adapter, which serves the
 * property-change callbacks. Writes happen one at a time through updateField, or in batches
 * through a FieldsTransaction from startTransaction or applyDefaults, committed by apply.
 * applyDefaults fills both loading flags from a boolean default provider; allFlyers has no default
 * and must be set explicitly.
 */
package com.pelranex.viewmodel.flyer;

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
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("all")
public abstract class AllFlyersViewModelBase extends AllFlyersViewModel {
	/**
	 * This delegate owns all field storage and lifecycle, and equals and hashCode compare through
	 * it.
	 */
	private final SimpleViewModel simpleViewModelDelegate;

	/**
	 * The adapter wraps the delegate's all-fields observable for androidx data-binding callbacks
	 * and is created once in the constructor.
	 */
	private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

	AllFlyersViewModelBase() {
		super();
		simpleViewModelDelegate = new SimpleViewModel();
		// The adapter must be created after the delegate, because observeAll() forwards to
		// simpleViewModelDelegate and would dereference a null field before it is assigned.
		this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this,this.observeAll());
	}

	@Nonnull
	public AllFlyersViewModel validateNonnull() {
		// The method checks three required fields and throws once, listing every null one. For
		// example, if all three are null, the message reads "Null nonnull fields: allFlyers,
		// isLoading, isBlockingLoading" in that order. Otherwise it returns this.
		List<String> __nullFields = new ArrayList<>();
		if (this.getAllFlyers() == null) __nullFields.add("allFlyers");
		if (this.isLoading() == null) __nullFields.add("isLoading");
		if (this.isBlockingLoading() == null) __nullFields.add("isBlockingLoading");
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
	 * This is synchronized on this instance and opens a new delegate transaction, which is
	 * committed by its apply.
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
		// attach and detach are final, so subclasses cannot override them and supply lifecycle
		// work through the runnables set below instead.
		simpleViewModelDelegate.attach();
	}

	@Override
	public final void detach() {
		simpleViewModelDelegate.detach();
	}

	@Override
	public void setAttachRunnable(final Runnable runnable) {
		simpleViewModelDelegate.setAttachRunnable(runnable);
	}

	@Override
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
		if (!(obj instanceof AllFlyersViewModelBase)) return false;
		AllFlyersViewModelBase other = (AllFlyersViewModelBase) obj;
		return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
	}

	@Override
	@Nonnull
	public GridViewModel getAllFlyers() {
		return this.getField(AllFlyersViewModelMeta.allFlyers);
	}

	@Override
	@Nullable
	public DialogViewModel getDialog() {
		// The dialog is optional and is not checked by validateNonnull.
		return this.getField(AllFlyersViewModelMeta.dialog);
	}

	@Override
	@Nullable
	public String getTitle() {
		return this.getField(AllFlyersViewModelMeta.title);
	}

	@Override
	@Nullable
	public String getSubtitle() {
		return this.getField(AllFlyersViewModelMeta.subtitle);
	}

	@Override
	@Nonnull
	public Boolean isLoading() {
		// The value is a boxed Boolean. If the field holds null, unboxing it into a boolean throws
		// NullPointerException, so apply the defaults or set the flag first.
		return this.getField(AllFlyersViewModelMeta.isLoading);
	}

	@Override
	@Nonnull
	public Boolean isBlockingLoading() {
		return this.getField(AllFlyersViewModelMeta.isBlockingLoading);
	}

	/**
	 * Each setter writes one field on its own. Use startTransaction to change several fields in
	 * one transaction.
	 */
	public void setAllFlyers( @Nonnull final GridViewModel value) {
		this.updateField(AllFlyersViewModelMeta.allFlyers, value);
	}

	public void setDialog( @Nullable final DialogViewModel value) {
		this.updateField(AllFlyersViewModelMeta.dialog, value);
	}

	public void setTitle( @Nullable final String value) {
		this.updateField(AllFlyersViewModelMeta.title, value);
	}

	public void setSubtitle( @Nullable final String value) {
		this.updateField(AllFlyersViewModelMeta.subtitle, value);
	}

	@Override
	public void setIsLoading( @Nonnull final Boolean value) {
		this.updateField(AllFlyersViewModelMeta.isLoading, value);
	}

	public void setIsBlockingLoading( @Nonnull final Boolean value) {
		this.updateField(AllFlyersViewModelMeta.isBlockingLoading, value);
	}

	@Override
	public void addOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback callback) {
		androidObservableAdapter.addOnPropertyChangedCallback(callback);
	}

	@Override
	public void removeOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback callback) {
		androidObservableAdapter.removeOnPropertyChangedCallback(callback);
	}

	public void applyDefaults(final FieldsTransaction transaction) {
		// A default is written only when transaction.get returns null for that flag, so a value
		// already put into the same transaction wins. For example, if isLoading was put as true,
		// it stays true, while an unset isBlockingLoading gets the provider's result for a "value"
		// of false.
		if (transaction.get(AllFlyersViewModelMeta.isLoading) == null) {
			// The provider reads its setting from a params map under the key "value". Each flag
			// builds its own map, so the two defaults are independent.
			final Map __params = ((Map) SCRATCHMapBuilder.builder().and("value", false).build());
			transaction.put(AllFlyersViewModelMeta.isLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, __params));

		}

		if (transaction.get(AllFlyersViewModelMeta.isBlockingLoading) == null) {
			final Map __params = ((Map) SCRATCHMapBuilder.builder().and("value", false).build());
			transaction.put(AllFlyersViewModelMeta.isBlockingLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, __params));

		}

	}

	public AllFlyersViewModelBase applyDefaults() {
		// The method opens a transaction, fills the missing flags, commits them, and returns this,
		// so it can be chained before validateNonnull.
		final FieldsTransaction transaction = updateFields();
		applyDefaults(transaction);
		transaction.apply();
		return this;

	}

	public TransactionBuilder startTransaction() {
		// The caller must end the chain with the builder's apply, or nothing put into the builder
		// is committed.
		return new TransactionBuilder(updateFields());
	}

	/**
	 * Each method is a fluent setter that puts one value into the wrapped transaction and returns
	 * the builder, for example startTransaction().allFlyers(grid).isLoading(true).apply(). No
	 * defaults are added along the way.
	 */
	public static class TransactionBuilder {
		private final FieldsTransaction _transaction;

		TransactionBuilder(final FieldsTransaction transaction) {
			_transaction = transaction;
		}

		public TransactionBuilder allFlyers( @Nonnull final GridViewModel value) {
			_transaction.put(AllFlyersViewModelMeta.allFlyers, value);
			return this;

		}

		public TransactionBuilder dialog( @Nullable final DialogViewModel value) {
			_transaction.put(AllFlyersViewModelMeta.dialog, value);
			return this;

		}

		public TransactionBuilder title( @Nullable final String value) {
			_transaction.put(AllFlyersViewModelMeta.title, value);
			return this;

		}

		public TransactionBuilder subtitle( @Nullable final String value) {
			_transaction.put(AllFlyersViewModelMeta.subtitle, value);
			return this;

		}

		public TransactionBuilder isLoading( @Nonnull final Boolean value) {
			_transaction.put(AllFlyersViewModelMeta.isLoading, value);
			return this;

		}

		public TransactionBuilder isBlockingLoading( @Nonnull final Boolean value) {
			_transaction.put(AllFlyersViewModelMeta.isBlockingLoading, value);
			return this;

		}

		/**
		 * apply commits every value put through this builder in a single transaction.
		 */
		public void apply() {
			_transaction.apply();
		}
	}
}
