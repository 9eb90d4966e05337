/*
 * Holds a personnel record whose only data is a nested property bag of first name, last name and
 * job title, both levels being mutable value objects with setters, a Builder and copy support.
 * Copying the outer object goes through copyFrom, which builds a fresh PropertyBagImpl from the
 * source's bag, so a copy never shares its bag with the source. setPropertyBag and the Builder, by
 * contrast, store whatever bag they are given. Equality and hashing of the outer object delegate
 * to the bag's own equals and hashCode.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class KeyPersonnelImpl implements KeyPersonnel, SCRATCHMutableCopyable<KeyPersonnel> {
    /**
     * May be null; every method here checks for null before calling into it.
     */
    PropertyBag propertyBag;

    /**
     * Copies through copyFrom, so the new object gets its own PropertyBagImpl; a null model throws
     * a NullPointerException there.
     */
    public KeyPersonnelImpl(KeyPersonnel model) {
        this();
        copyFrom(model);
    }

    public KeyPersonnelImpl() {
    }

    @Override
    public PropertyBag propertyBag() {
        return propertyBag;
    }

    public void setPropertyBag(PropertyBag propertyBag) {
        this.propertyBag = propertyBag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // An exact class match is required, so a KeyPersonnel from another implementation never
        // equals this one, even with an equal bag.
        if (other == null || getClass() != other.getClass()) return false;

        KeyPersonnel otherImpl = (KeyPersonnel)other;
        // Delegates to the bag's equals; when this bag is a PropertyBagImpl, its exact-class check
        // makes a bag of another implementation compare unequal.
        if (propertyBag() != null ? !propertyBag().equals(otherImpl.propertyBag()) : otherImpl.propertyBag() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With one field, the result is the bag's hash, or 0 when the bag is null; the multiply by
        // 31 acts on 0 and has no effect.
        result = 31 * result + (propertyBag() != null ? propertyBag().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "KeyPersonnel{" +
                "propertyBag=" + propertyBag +
                "}";
    }

    @Nonnull
    public KeyPersonnel validateNonnull() {
        // No nonnull fields are declared, so this never throws and returns this; the nested bag is
        // not validated.
        final List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public KeyPersonnelImpl newCopy() {
        return new KeyPersonnelImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull KeyPersonnel source) {
        // A fresh PropertyBagImpl is built even if the source bag already is one, so changes to
        // the copy's bag through its setters never reach the source; a null bag stays null.
        this.propertyBag = (source.propertyBag() == null) ? null : new PropertyBagImpl(source.propertyBag());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull KeyPersonnel model) {
        return new Builder(model);
    }

    public KeyPersonnelImpl applyDefaults() {
        return this;
    }

    /**
     * build returns the builder's own instance rather than a copy, so later builder calls change
     * objects already built.
     */
    public static class Builder {
        private final KeyPersonnelImpl instance;

        public Builder() {
            super();
            instance = new KeyPersonnelImpl();
        }

        public Builder(@Nonnull KeyPersonnel model) {
            super();
            instance = new KeyPersonnelImpl(model);
        }

        public Builder propertyBag(PropertyBag propertyBag) {
            instance.setPropertyBag(propertyBag);
            return this;
        }

        @Nonnull
        public KeyPersonnelImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Mutable bag of three name and title strings, copied field by field and compared on all
     * three, with nulls equal only to nulls.
     */
    public static class PropertyBagImpl implements PropertyBag, SCRATCHMutableCopyable<PropertyBag> {
        String firstName;
        String lastName;
        String jobTitle;

        public PropertyBagImpl(PropertyBag model) {
            this();
            copyFrom(model);
        }

        public PropertyBagImpl() {
        }

        @Override
        public String firstName() {
            return firstName;
        }

        @Override
        public String lastName() {
            return lastName;
        }

        @Override
        public String jobTitle() {
            return jobTitle;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (other == null || getClass() != other.getClass()) return false;

            PropertyBag otherImpl = (PropertyBag)other;
            if (firstName() != null ? !firstName().equals(otherImpl.firstName()) : otherImpl.firstName() != null) return false;
            if (lastName() != null ? !lastName().equals(otherImpl.lastName()) : otherImpl.lastName() != null) return false;
            if (jobTitle() != null ? !jobTitle().equals(otherImpl.jobTitle()) : otherImpl.jobTitle() != null) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Folds in field order with a factor of 31 and 0 for null: firstName "a" alone (hash
            // 97) gives 97 × 31² = 93,217, and jobTitle "a" alone gives 97.
            result = 31 * result + (firstName() != null ? firstName().hashCode() : 0);
            result = 31 * result + (lastName() != null ? lastName().hashCode() : 0);
            result = 31 * result + (jobTitle() != null ? jobTitle().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "PropertyBag{" +
                    "firstName=" + firstName +
                    ", lastName=" + lastName +
                    ", jobTitle=" + jobTitle +
                    "}";
        }

        @Nonnull
        public PropertyBag validateNonnull() {
            final List<String> nullFields = new ArrayList<String>();
            if (!nullFields.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
            }
            return this;
        }

        @Override
        @Nonnull
        public PropertyBagImpl newCopy() {
            return new PropertyBagImpl(this);
        }

        /**
         * Copies string references only; Strings are immutable, so this already makes the bag
         * independent of its source.
         */
        @Override
        public void copyFrom(@Nonnull PropertyBag source) {
            this.firstName = source.firstName();
            this.lastName = source.lastName();
            this.jobTitle = source.jobTitle();
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        @Nonnull
        public static Builder builder(@Nonnull PropertyBag model) {
            return new Builder(model);
        }

        public PropertyBagImpl applyDefaults() {
            return this;
        }

        /**
         * Like the outer builder, build hands back the single instance it holds, so reuse after
         * build mutates that object.
         */
        public static class Builder {
            private final PropertyBagImpl instance;

            public Builder() {
                super();
                instance = new PropertyBagImpl();
            }

            public Builder(@Nonnull PropertyBag model) {
                super();
                instance = new PropertyBagImpl(model);
            }

            public Builder firstName(String firstName) {
                instance.setFirstName(firstName);
                return this;
            }

            public Builder lastName(String lastName) {
                instance.setLastName(lastName);
                return this;
            }

            public Builder jobTitle(String jobTitle) {
                instance.setJobTitle(jobTitle);
                return this;
            }

            @Nonnull
            public PropertyBagImpl build() {
                return instance.applyDefaults();
            }
        }

    }
}
