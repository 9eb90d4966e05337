/*
 * Holds a user's eleven values in package-visible fields and gives them value semantics: equals
 * and hashCode cover the same eleven values, so equal users hash alike. Copies made by the copy
 * constructor, newCopy or Builder(UserPelranex) all go through copyFrom, which takes every value
 * from any UserPelranex, so later changes to the source do not reach the copy. The Builder edits
 * one instance through the setters, and build returns that same instance after applyDefaults,
 * which returns it unchanged.
 */
package com.pelranex.context.pelranex;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class UserPelranexImpl extends UserPelranex implements SCRATCHMutableCopyable<UserPelranex> {

	/**
	 * Fields have package access, so classes in this package can change them without going through
	 * the setters.
	 */
	String positionLatitude;

	String positionLongitude;

	String airMilesNumber;

	String favoriteStoreId;

	String pushToken;

	String webGui;

    String favoriteStoreNumber;

    String favoriteStoreName;

	boolean flyerNotificationsEnabled;

	boolean offerNotificationsEnabled;

	boolean otherNotificationsEnabled;

	/**
	 * Starts from the no-argument state and then overwrites all eleven values through copyFrom; a
	 * null argument fails with a NullPointerException on the first accessor call.
	 */
	public UserPelranexImpl(UserPelranex userPelranex) {
		this();
		copyFrom(userPelranex);
	}

	/**
	 * Leaves every String null and every flag false; UserServicePelranex.loadUser switches the
	 * three flags on when it creates a user with nothing stored.
	 */
	public UserPelranexImpl() {
	}

	@Override
	public String positionLatitude() {
		return positionLatitude;
	}

	@Override
	public String positionLongitude() {
		return positionLongitude;
	}

	@Override
	public String airMilesNumber() {
		return airMilesNumber;
	}

	@Override
	public String favoriteStoreId() {
		return favoriteStoreId;
	}

    @Override
    public String pushToken() {
        return pushToken;
    }

    @Override
    public String webGui() {
        return webGui;
    }

    @Override
    public String favoriteStoreNumber() {
        return favoriteStoreNumber;
    }

    @Override
    public String favoriteStoreName() {
        return favoriteStoreName;
    }

    @Override
    public boolean flyerNotificationsEnabled() {
        return flyerNotificationsEnabled;
    }

    @Override
    public boolean offerNotificationsEnabled() {
        return offerNotificationsEnabled;
    }

    @Override
    public boolean otherNotificationsEnabled() {
        return otherNotificationsEnabled;
    }

    @Override
	public void setPositionLatitude(String positionLatitude) {
		this.positionLatitude = positionLatitude;
	}

	@Override
	public void setPositionLongitude(String positionLongitude) {
		this.positionLongitude = positionLongitude;
	}

	@Override
	public void setAirMilesNumber(String airMilesNumber) {
		this.airMilesNumber = airMilesNumber;
	}

	@Override
	public void setFavoriteStoreId(String favoriteStoreId) {
		this.favoriteStoreId = favoriteStoreId;
	}

    @Override
    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    @Override
    public void setWebGui(String webGui) {
        this.webGui = webGui;
    }

    @Override
    public void setFavoriteStoreNumber(String storeNumber) {
        this.favoriteStoreNumber = storeNumber;
    }

    @Override
    public void setFavoriteStoreName(String favoriteStoreName) {
        this.favoriteStoreName = favoriteStoreName;
    }

    @Override
    public void setFlyerNotificationsEnabled(boolean flyerNotificationsEnabled) {
        this.flyerNotificationsEnabled = flyerNotificationsEnabled;
    }

    @Override
    public void setOfferNotificationsEnabled(boolean offerNotificationsEnabled) {
        this.offerNotificationsEnabled = offerNotificationsEnabled;
    }

    @Override
    public void setOtherNotificationsEnabled(boolean otherNotificationsEnabled) {
        this.otherNotificationsEnabled = otherNotificationsEnabled;
    }

    @Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// The getClass check means an instance of a subclass is never equal to a UserPelranexImpl,
		// which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		// The getClass check guarantees that o is a UserPelranexImpl; values are still read
		// through the accessors.
		UserPelranex that = (UserPelranex) o;

		// Null-safe comparison used for each String: two nulls match, null against a value does
		// not, and otherwise String.equals decides.
		if (positionLatitude() != null ? !positionLatitude().equals(that.positionLatitude()) : that.positionLatitude() != null) {
			return false;
		}
		if (positionLongitude() != null ? !positionLongitude().equals(that.positionLongitude()) : that.positionLongitude() != null) {
			return false;
		}
		if (airMilesNumber() != null ? !airMilesNumber().equals(that.airMilesNumber()) : that.airMilesNumber() != null) {
			return false;
		}
		if (favoriteStoreId() != null ? !favoriteStoreId().equals(that.favoriteStoreId()) : that.favoriteStoreId() != null) {
			return false;
		}
        if (pushToken() != null ? !pushToken().equals(that.pushToken()) : that.pushToken() != null) {
            return false;
        }
        if (webGui() != null ? !webGui().equals(that.webGui()) : that.webGui() != null) {
            return false;
        }
        if (favoriteStoreNumber() != null ? !favoriteStoreNumber().equals(that.favoriteStoreNumber()) : that.favoriteStoreNumber() != null) {
            return false;
        }
        if (favoriteStoreName() != null ? !favoriteStoreName().equals(that.favoriteStoreName()) : that.favoriteStoreName() != null) {
            return false;
        }
        // Flags compare as primitives; the comparison of the last flag becomes the method's
        // result.
        if (flyerNotificationsEnabled() != that.flyerNotificationsEnabled()) {
            return false;
        }
        if (offerNotificationsEnabled() != that.offerNotificationsEnabled()) {
            return false;
        }
        return otherNotificationsEnabled() == that.otherNotificationsEnabled();

    }

    @Override
    public int hashCode() {
        // Starts at 0 and multiplies by 31 before adding each value, with null and false counting
        // as 0 and true as 1. Example: for a user whose only set value is
        // offerNotificationsEnabled true, that step gives 1 and the last flag makes it 31*1+0 =
        // 31; with only otherNotificationsEnabled true, the result is 1. Large sums wrap around
        // under int arithmetic.
        int result = 0;

        result = 31 * result + (positionLatitude() != null ? positionLatitude().hashCode() : 0);
        result = 31 * result + (positionLongitude() != null ? positionLongitude().hashCode() : 0);
		result = 31 * result + (airMilesNumber() != null ? airMilesNumber().hashCode() : 0);
        result = 31 * result + (favoriteStoreId() != null ? favoriteStoreId().hashCode() : 0);
        result = 31 * result + (pushToken() != null ? pushToken().hashCode() : 0);
        result = 31 * result + (webGui() != null ? webGui().hashCode() : 0);
        result = 31 * result + (favoriteStoreNumber() != null ? favoriteStoreNumber().hashCode() : 0);
        result = 31 * result + (favoriteStoreName() != null ? favoriteStoreName().hashCode() : 0);
        result = 31 * result + (flyerNotificationsEnabled() ? 1 : 0);
        result = 31 * result + (offerNotificationsEnabled() ? 1 : 0);
        result = 31 * result + (otherNotificationsEnabled() ? 1 : 0);
        return result;
    }

	@Override
	public String toString() {
		// Prints the raw field values, including pushToken and airMilesNumber; UserServicePelranex
		// writes this text to its debug log when it updates or loads a user.
		return "UserPelranex{" +
				"positionLatitude=" + positionLatitude +
				", positionLongitude=" + positionLongitude +
				", airMilesNumber=" + airMilesNumber +
				", favoriteStoreId=" + favoriteStoreId +
				", pushToken=" + pushToken +
				", webGui=" + webGui +
                ", favoriteStoreNumber=" + favoriteStoreNumber +
                ", favoriteStoreName=" + favoriteStoreName +
                ", flyerNotificationsEnabled=" + flyerNotificationsEnabled +
                ", offerNotificationsEnabled=" + offerNotificationsEnabled +
                ", otherNotificationsEnabled=" + otherNotificationsEnabled +
                '}';
    }

    @Nonnull
	public UserPelranex validateNonnull() {
		List<String> errors = new ArrayList<>();

		if (!errors.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errors, ", "));
		}
		return this;
	}

	@SuppressWarnings("unused")
	@Override
	@Nonnull
	public UserPelranexImpl newCopy() {
		// Returns a separate instance holding the same values, so it equals this one until either
		// of them is changed.
		return new UserPelranexImpl(this);
	}

	@Override
	public void copyFrom(@Nonnull UserPelranex userPelranex) {
		// Reads through the accessors, so the source may be any UserPelranex; every field is
		// overwritten, nulls included, and Strings and booleans need no deeper copy.
		positionLatitude = userPelranex.positionLatitude();
        positionLongitude = userPelranex.positionLongitude();
        airMilesNumber = userPelranex.airMilesNumber();
        favoriteStoreId = userPelranex.favoriteStoreId();
        pushToken = userPelranex.pushToken();
        webGui = userPelranex.webGui();
        favoriteStoreNumber = userPelranex.favoriteStoreNumber();
        favoriteStoreName = userPelranex.favoriteStoreName();
        flyerNotificationsEnabled = userPelranex.flyerNotificationsEnabled();
        offerNotificationsEnabled = userPelranex.offerNotificationsEnabled();
        otherNotificationsEnabled = userPelranex.otherNotificationsEnabled();
	}

	@Nonnull
	public static Builder builder() {
		// Starts from the no-argument state: null Strings and false flags.
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull UserPelranex userPelranex) {
		// Starts from a copy of the given user, so builder calls leave that user untouched.
		return new Builder(userPelranex);
	}

	@SuppressWarnings("UnnecessaryReturnStatement")
	public UserPelranexImpl applyDefaults() {
		return this;
	}

	@SuppressWarnings({"UnusedDeclaration", "WeakerAccess"})
	public static class Builder {

		// The one object that all builder calls modify; build hands out this object itself.
		private final UserPelranexImpl instance;

		public Builder() {
			instance = new UserPelranexImpl();
		}

		public Builder(@Nonnull UserPelranex userPelranex) {
			instance = new UserPelranexImpl(userPelranex);
		}

		// Each builder method forwards to the matching setter and returns the builder, so calls
		// can be chained in any order, and a repeated call keeps the last value.
		public Builder positionLatitude(String positionLatitude) {
			instance.setPositionLatitude(positionLatitude);
			return this;
		}

		public Builder positionLongitude(String positionLongitude) {
			instance.setPositionLongitude(positionLongitude);
			return this;
		}

		public Builder airMilesNumber(String airMilesNumber) {
			instance.setAirMilesNumber(airMilesNumber);
			return this;
		}

		public Builder favoriteStoreId(String favoriteStoreId) {
			instance.setFavoriteStoreId(favoriteStoreId);
			return this;
		}

        public Builder pushToken(String pushToken) {
            instance.setPushToken(pushToken);
            return this;
        }

        public Builder webGui(String webGui) {
            instance.setWebGui(webGui);
            return this;
        }

        public Builder favoriteStoreNumber(String favoriteStoreNumber) {
            instance.setFavoriteStoreNumber(favoriteStoreNumber);
            return this;
        }

        public Builder favoriteStoreName(String favoriteStoreName) {
            instance.setFavoriteStoreName(favoriteStoreName);
            return this;
        }

        public Builder flyerNotificationsEnabled(boolean flyerNotificationsEnabled) {
            instance.setFlyerNotificationsEnabled(flyerNotificationsEnabled);
            return this;
        }

        public Builder offerNotificationsEnabled(boolean offerNotificationsEnabled) {
            instance.setOfferNotificationsEnabled(offerNotificationsEnabled);
            return this;
        }

        public Builder otherNotificationsEnabled(boolean otherNotificationsEnabled) {
            instance.setOtherNotificationsEnabled(otherNotificationsEnabled);
            return this;
        }

        @Nonnull
		public UserPelranexImpl build() {
			// Returns the builder's own instance, not a copy, since applyDefaults returns this.
			// Builder calls made after build change the built object, and a second build returns
			// the same object.
			return instance.applyDefaults();
		}

	}

}
