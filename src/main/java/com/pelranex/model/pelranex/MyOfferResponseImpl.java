/*
 * Holds a loaded flag and four lists of offers, with value equality, hashing, deep copying and a
 * fluent builder. Copying runs through copyFrom, which the copy constructor, newCopy and
 * Builder(source) all reach. It passes each list through deepCopyOffers, so a copy owns new lists
 * and new MyOfferImpl elements. The Builder mutates one instance in place: the plain list setters
 * store the caller's list as given, while the add...Element methods replace the list with a grown
 * copy. build returns that same instance via applyDefaults, which leaves it as is.
 */
package com.pelranex.model.pelranex;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class MyOfferResponseImpl implements MyOfferResponse, SCRATCHMutableCopyable<MyOfferResponse> {

    
    /**
     * A primitive, so it defaults to false and cannot be null, unlike the four lists that follow.
     */
    boolean offersWereLoaded;

    
    /**
     * Each of the four lists may be null, and copyFrom keeps a null list null instead of turning
     * it into an empty one.
     */
    List<MyOffer> activeOffers;

    
    List<MyOffer> redeemedOffers;

    
    List<MyOffer> pendingOffers;

    
    List<MyOffer> expiredOffers;

    public MyOfferResponseImpl(MyOfferResponse source) {
        this();
        copyFrom(source);
    }

    public MyOfferResponseImpl() {
    }

    @Override
    public boolean offersWereLoaded() {
        return offersWereLoaded;
    }

    @Override
    public List<MyOffer> activeOffers() {
        return activeOffers;
    }

    @Override
    public List<MyOffer> redeemedOffers() {
        return redeemedOffers;
    }

    @Override
    public List<MyOffer> pendingOffers() {
        return pendingOffers;
    }

    @Override
    public List<MyOffer> expiredOffers() {
        return expiredOffers;
    }

    public void setOffersWereLoaded(boolean offersWereLoaded) {
        this.offersWereLoaded = offersWereLoaded;
    }

    public void setActiveOffers(List<MyOffer> activeOffers) {
        this.activeOffers = activeOffers;
    }

    public void setRedeemedOffers(List<MyOffer> redeemedOffers) {
        this.redeemedOffers = redeemedOffers;
    }

    public void setPendingOffers(List<MyOffer> pendingOffers) {
        this.pendingOffers = pendingOffers;
    }

    public void setExpiredOffers(List<MyOffer> expiredOffers) {
        this.expiredOffers = expiredOffers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MyOfferResponse that = (MyOfferResponse) o;

        // The flag is checked first as a cheap primitive comparison; each list is then compared
        // null-safely with List.equals, which requires the same elements in the same order.
        if (offersWereLoaded() != that.offersWereLoaded()) return false;
        if (activeOffers() != null ? !activeOffers().equals(that.activeOffers()) : that.activeOffers() != null) return false;
        if (redeemedOffers() != null ? !redeemedOffers().equals(that.redeemedOffers()) : that.redeemedOffers() != null) return false;
        if (pendingOffers() != null ? !pendingOffers().equals(that.pendingOffers()) : that.pendingOffers() != null) return false;
        if (expiredOffers() != null ? !expiredOffers().equals(that.expiredOffers()) : that.expiredOffers() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds in the flag as 1 or 0 and then each list hash, with null as 0, using the 31 *
        // result pattern; with the flag true and all lists null, the steps give 1, 31, 961, 29791
        // and 923521.
        int result = 0;
        result = 31 * result + (offersWereLoaded() ? 1 : 0);
        result = 31 * result + (activeOffers() != null ? activeOffers().hashCode() : 0);
        result = 31 * result + (redeemedOffers() != null ? redeemedOffers().hashCode() : 0);
        result = 31 * result + (pendingOffers() != null ? pendingOffers().hashCode() : 0);
        result = 31 * result + (expiredOffers() != null ? expiredOffers().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "MyOfferResponse{" +
                "offersWereLoaded=" + offersWereLoaded +
                ", activeOffers=" + activeOffers +
                ", redeemedOffers=" + redeemedOffers +
                ", pendingOffers=" + pendingOffers +
                ", expiredOffers=" + expiredOffers +
                '}';
    }

    public @Nonnull MyOfferResponse validateNonnull() {
        final List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Override
    public @Nonnull MyOfferResponseImpl newCopy() {
        return new MyOfferResponseImpl(this);
    }

    /**
     * Null in gives null out. Otherwise it returns a new ArrayList in source order, where each
     * non-null offer becomes a new MyOfferImpl and null entries are kept, so even an unmodifiable
     * source list yields a modifiable copy.
     */
    private List<MyOffer> deepCopyOffers(List<MyOffer> list) {
        if (list == null) return null;
        List<MyOffer> copy = new ArrayList<MyOffer>();
        for (MyOffer offer : list) {
            copy.add((offer == null) ? null : new MyOfferImpl(offer));
        }
        return copy;
    }

    @Override
    public void copyFrom(@Nonnull MyOfferResponse source) {
        // Every field is overwritten, so calling copyFrom on an existing object fully replaces its
        // state rather than merging with it.
        offersWereLoaded = source.offersWereLoaded();
        activeOffers = deepCopyOffers(source.activeOffers());
        redeemedOffers = deepCopyOffers(source.redeemedOffers());
        pendingOffers = deepCopyOffers(source.pendingOffers());
        expiredOffers = deepCopyOffers(source.expiredOffers());
    }

    public static @Nonnull Builder builder() {
        return new Builder();
    }

    public static @Nonnull Builder builder(@Nonnull MyOfferResponse source) {
        return new Builder(source);
    }

    public @Nonnull MyOfferResponseImpl applyDefaults() {
        return this;
    }

    @SuppressWarnings("all")
    public static class Builder {

        /**
         * Shared target of all setters; build returns this very object, so setters called
         * afterwards also change the built response.
         */
        private final MyOfferResponseImpl instance;

        public Builder() {
            instance = new MyOfferResponseImpl();
        }

        public Builder(@Nonnull MyOfferResponse source) {
            instance = new MyOfferResponseImpl(source);
        }

        
        public Builder offersWereLoaded(boolean offersWereLoaded) {
            instance.setOffersWereLoaded(offersWereLoaded);
            return this;
        }

        
        /**
         * Keeps the caller's list reference, so the built object and the caller share that list.
         */
        public Builder activeOffers(List<MyOffer> activeOffers) {
            instance.setActiveOffers(activeOffers);
            return this;
        }

        /**
         * Copies the current active list, if there is one, appends the element and installs the
         * new list. Each call therefore costs a full copy and never touches a list passed earlier
         * to activeOffers. The redeemed, pending and expired adders below follow the same steps.
         */
        public Builder addActiveOffersElement(@Nonnull MyOffer arrayElement) {
            final List<MyOffer> array = new ArrayList<MyOffer>();
            if (instance.activeOffers() != null) {
                array.addAll(instance.activeOffers());
            }
            array.add(arrayElement);
            instance.setActiveOffers(array);
            return this;
        }

        
        public Builder redeemedOffers(List<MyOffer> redeemedOffers) {
            instance.setRedeemedOffers(redeemedOffers);
            return this;
        }

        public Builder addRedeemedOffersElement(@Nonnull MyOffer arrayElement) {
            final List<MyOffer> array = new ArrayList<MyOffer>();
            if (instance.redeemedOffers() != null) {
                array.addAll(instance.redeemedOffers());
            }
            array.add(arrayElement);
            instance.setRedeemedOffers(array);
            return this;
        }

        
        public Builder pendingOffers(List<MyOffer> pendingOffers) {
            instance.setPendingOffers(pendingOffers);
            return this;
        }

        public Builder addPendingOffersElement(@Nonnull MyOffer arrayElement) {
            final List<MyOffer> array = new ArrayList<MyOffer>();
            if (instance.pendingOffers() != null) {
                array.addAll(instance.pendingOffers());
            }
            array.add(arrayElement);
            instance.setPendingOffers(array);
            return this;
        }

        
        public Builder expiredOffers(List<MyOffer> expiredOffers) {
            instance.setExpiredOffers(expiredOffers);
            return this;
        }

        public Builder addExpiredOffersElement(@Nonnull MyOffer arrayElement) {
            final List<MyOffer> array = new ArrayList<MyOffer>();
            if (instance.expiredOffers() != null) {
                array.addAll(instance.expiredOffers());
            }
            array.add(arrayElement);
            instance.setExpiredOffers(array);
            return this;
        }
        public @Nonnull MyOfferResponseImpl build() {
            return instance.applyDefaults();
        }

    }
}
