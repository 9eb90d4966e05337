/*
 * Holds a string id and two int values as a mutable value with equality, hashing, copying and a
 * fluent builder. The copy constructor, newCopy and Builder(source) all route through copyFrom,
 * which copies the three fields directly. Builder setters mutate one instance, and build hands
 * back that instance unchanged via applyDefaults.
 */
package com.pelranex.model.pelranex;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MyOfferToLoadImpl implements MyOfferToLoad, SCRATCHMutableCopyable<MyOfferToLoad> {

    
    String id;

    
    /**
     * Both ints default to 0 when never set, so an object built without them is equal to one built
     * with explicit zeros.
     */
    int channel;

    
    int banner;

    public MyOfferToLoadImpl(MyOfferToLoad source) {
        this();
        copyFrom(source);
    }

    public MyOfferToLoadImpl() {
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public int channel() {
        return channel;
    }

    @Override
    public int banner() {
        return banner;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setBanner(int banner) {
        this.banner = banner;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MyOfferToLoad that = (MyOfferToLoad) o;

        // The id is compared null-safely and the two ints by value, and all three must match for
        // equality; the exact-class check above keeps other implementations of the interface
        // unequal.
        if (id() != null ? !id().equals(that.id()) : that.id() != null) return false;
        if (channel() != that.channel()) return false;
        if (banner() != that.banner()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Applies 31 * result + value for each field, with a null id counting as 0; for a null id,
        // channel 2 and banner 3, the steps give 0, 2 and 65.
        int result = 0;
        result = 31 * result + (id() != null ? id().hashCode() : 0);
        result = 31 * result + channel();
        result = 31 * result + banner();

        return result;
    }

    @Override
    public String toString() {
        return "MyOfferToLoad{" +
                "id=" + id +
                ", channel=" + channel +
                ", banner=" + banner +
                '}';
    }

    public @Nonnull MyOfferToLoad validateNonnull() {
        final List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Override
    public @Nonnull MyOfferToLoadImpl newCopy() {
        return new MyOfferToLoadImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull MyOfferToLoad source) {
        id = source.id();
        channel = source.channel();
        banner = source.banner();
    }

    public static @Nonnull Builder builder() {
        return new Builder();
    }

    public static @Nonnull Builder builder(@Nonnull MyOfferToLoad source) {
        return new Builder(source);
    }

    public @Nonnull MyOfferToLoadImpl applyDefaults() {
        return this;
    }

    @SuppressWarnings("all")
    public static class Builder {

        private final MyOfferToLoadImpl instance;

        public Builder() {
            instance = new MyOfferToLoadImpl();
        }

        public Builder(@Nonnull MyOfferToLoad source) {
            instance = new MyOfferToLoadImpl(source);
        }

        
        public Builder id(String id) {
            instance.setId(id);
            return this;
        }

        
        public Builder channel(int channel) {
            instance.setChannel(channel);
            return this;
        }

        
        public Builder banner(int banner) {
            instance.setBanner(banner);
            return this;
        }
        /**
         * Returns the same object the setters act on, so using the builder again after build
         * changes the object already handed out.
         */
        public @Nonnull MyOfferToLoadImpl build() {
            return instance.applyDefaults();
        }

    }
}
