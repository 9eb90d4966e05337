/*
 * Supplies ApplicationContext answers that are mostly fixed: a fresh empty Profile on each call,
 * an empty CarmaUser observable, a placeholder favourite store, and an authentication state that
 * is always authentified. The only state is stateObservable, which setAuthenticationState feeds
 * and getAuthenticationStateObservable exposes, while getAuthenticationState ignores it. The other
 * setters and both clean-up methods discard their input, and several getters return null.
 */
package com.pelranex.context.pelranex;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableImpl;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.pelranex.context.AuthenticationInfo;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.context.iga.Profile;
import com.pelranex.context.iga.UserIGA;
import com.pelranex.model.AuthenticationState;
import com.pelranex.model.CarmaUser;
import com.pelranex.model.LocalizableString;
import com.pelranex.model.overture.StoreDetailOverture;

import javax.annotation.Nonnull;

public class ApplicationContextPelranex implements ApplicationContext {

	/**
	 * Single shared observable: every value passed to setAuthenticationState is pushed here, and
	 * getAuthenticationStateObservable returns this same instance, so its subscribers see each
	 * state that is set.
	 */
	private final SCRATCHObservableImpl<AuthenticationState> stateObservable = new SCRATCHObservableImpl<>(true);

	@Nonnull
	@Override
	public Profile getProfile() {
		// Built on each call and not kept, so changes made to a returned Profile are lost;
		// setProfile does not store one either.
		return new Profile();
	}

	@Nonnull
	@Override
	public SCRATCHObservable<CarmaUser> getCarmaUserObservable() {
		return SCRATCHObservables.empty();
	}

	@Override
	public SCRATCHObservable<StoreDetailOverture> getFavouriteStore() {
		// A new observable and a new placeholder store on every call; setFavouriteStore and
		// clearFavouriteStore leave this result unchanged.
		return new SCRATCHObservableImpl<>(true, new PelranexDummyStoreDetailOverture());
	}

	@Override
	public AuthenticationState getAuthenticationState() {
		// Fixed answer; a value given to setAuthenticationState reaches subscribers of the
		// observable but does not change this result.
		return AuthenticationState.authentified;
	}

	@Override
	public void setAuthenticationState(AuthenticationState authenticationState) {
		stateObservable.notifyEvent(authenticationState);
	}

	@Override
	public SCRATCHObservable<AuthenticationState> getAuthenticationStateObservable() {
		return stateObservable;
	}

	@Override
	public void cleanUpCachedData() {
		// Do nothing
	}

	@Override
	public void clearFavouriteStore() {
		// Do nothing
	}

	@Override
	public AuthenticationInfo getAuthenticationInfo() {
		return null;
	}

	@Override
	public CarmaUser getCarmaUser() {
		return null;
	}

	@Override
	public String getLanguage() {
		return null;
	}

	@Override
	public SCRATCHObservable<Profile> getProfileObservable() {
		// Returns null although getProfile never does, so callers must null-check before
		// subscribing.
		return null;
	}

	@Override
	public UserIGA getUser() {
		return null;
	}

	@Override
	public void setCarmaUser(CarmaUser carmaUser) {
		// Do nothing
	}

	@Override
	public void setFavouriteStore(StoreDetailOverture store) {
		// Do nothing
	}

	@Override
	public void setLanguage(String language) {
		// Do nothing
	}

	@Override
	public void setProfile(Profile profile) {
		// Do nothing
	}

	@Override
	public void setUser(UserIGA user) {
		// Do nothing
	}

	/**
	 * The only non-null field of this store is id "Pelranex". Callers reading any other field get
	 * null.
	 */
	private static class PelranexDummyStoreDetailOverture implements StoreDetailOverture {

		@Override
		public StoreSchedule deliverySchedule() {
			return null;
		}

		@Override
		public LocalizableString displayName() {
			return null;
		}

		@Override
		public String email() {
			return null;
		}

		@Override
		public FulfillmentLocation fulfillmentLocation() {
			return null;
		}

		@Override
		public String id() {
			return "Pelranex";
		}

		@Override
		public Location location() {
			return null;
		}

		@Override
		public String name() {
			return null;
		}

		@Override
		public String number() {
			return null;
		}

		@Override
		public String phoneNumber() {
			return null;
		}

		@Override
		public StoreSchedule pickUpSchedule() {
			return null;
		}

		@Override
		public PropertyBag propertyBag() {
			return null;
		}

		@Override
		public String scopeId() {
			return null;
		}

		@Override
		public StoreSchedule storeSchedule() {
			return null;
		}

	}

}
