/*
 * Holds a profile update as plain settable fields behind the SimplifiedCustomer accessors, with
 * value equality, a readable toString and copying through SCRATCHMutableCopyable. The copy
 * constructor, newCopy and copyFrom all end in copyFrom, which reads the source only through its
 * interface, so any implementation can be copied in. equals and hashCode visit the same nineteen
 * values in the same order, which keeps the two consistent. The nested PropertyBagImpl repeats
 * this pattern for its single field.
 */
package com.pelranex.model;

import com.mirego.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

/**
 * Mutable profile update request.
 */
public class SimplifiedCustomerImpl implements SimplifiedCustomer, SCRATCHMutableCopyable<SimplifiedCustomer> {
    /**
     * Fields are package-private and start null; nothing here checks a format, so each accessor
     * returns whatever a setter or copyFrom last stored.
     */
    String email;
    String firstName;
    String lastName;
    String cellNumber;
    String phoneNumber;
    String phoneExtension;
    String faxNumber;
    String faxExtension;
    String phoneNumberWork;
    String phoneExtensionWork;
    String accountType;
    String postalCode;
    /**
     * Kept as a flat field here, although the mapper nests it in the JSON property bag.
     */
    String lastConnectionStoreNumber;
    String gender;
    String fidelityCardNumber;
    String birthday;
    String username;
    String diets;
    /**
     * A reference, not a value: copying a customer shares this bag object with the source, so a
     * later change to a PropertyBagImpl shows through both.
     */
    PropertyBag propertyBag;

    /**
     * original must be non-null, since copyFrom calls its accessors; the new object holds the same
     * values and shares the same bag.
     */
    public SimplifiedCustomerImpl(SimplifiedCustomer original) {
        this();
        copyFrom(original);
    }

    /**
     * Leaves every field null; the copy constructor runs it first and then calls copyFrom.
     */
    public SimplifiedCustomerImpl() {
    }

    /**
     * Accessors return the stored field with no copy or default, so a value that was never set
     * reads as null.
     */
    @Override
    public String email() {
        return email;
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
    public String cellNumber() {
        return cellNumber;
    }

    @Override
    public String phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String phoneExtension() {
        return phoneExtension;
    }

    @Override
    public String faxNumber() {
        return faxNumber;
    }

    @Override
    public String faxExtension() {
        return faxExtension;
    }

    @Override
    public String phoneNumberWork() {
        return phoneNumberWork;
    }

    @Override
    public String phoneExtensionWork() {
        return phoneExtensionWork;
    }

    @Override
    public String accountType() {
        return accountType;
    }

    @Override
    public String postalCode() {
        return postalCode;
    }

    @Override
    public String lastConnectionStoreNumber() {
        return lastConnectionStoreNumber;
    }

    @Override
    public String gender() {
        return gender;
    }

    @Override
    public String fidelityCardNumber() {
        return fidelityCardNumber;
    }

    @Override
    public String birthday() {
        return birthday;
    }

    @Override
    public String username() {
        return username;
    }

    @Override
    public String diets() {
        return diets;
    }

    /**
     * Returns the stored bag object itself, not a copy.
     */
    @Override
    public PropertyBag propertyBag() {
        return propertyBag;
    }

    /**
     * Setters store the argument as given, null or empty included, and return nothing, so they
     * cannot be chained.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCellNumber(String cellNumber) {
        this.cellNumber = cellNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public void setFaxExtension(String faxExtension) {
        this.faxExtension = faxExtension;
    }

    public void setPhoneNumberWork(String phoneNumberWork) {
        this.phoneNumberWork = phoneNumberWork;
    }

    public void setPhoneExtensionWork(String phoneExtensionWork) {
        this.phoneExtensionWork = phoneExtensionWork;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setLastConnectionStoreNumber(String lastConnectionStoreNumber) {
        this.lastConnectionStoreNumber = lastConnectionStoreNumber;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setFidelityCardNumber(String fidelityCardNumber) {
        this.fidelityCardNumber = fidelityCardNumber;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setDiets(String diets) {
        this.diets = diets;
    }

    /**
     * Keeps the caller's bag object, so later changes made to it through its setter show in this
     * customer and in its equality.
     */
    public void setPropertyBag(PropertyBag propertyBag) {
        this.propertyBag = propertyBag;
    }

    /**
     * Only an object of exactly this class can match, so a subclass instance is never equal; after
     * the cast, the other side is read through its accessors.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SimplifiedCustomer that = (SimplifiedCustomer) o;
        // Each value is compared null-safely: two nulls match, a single null does not, and
        // otherwise String.equals decides, case included.
        if (email() != null ? !email().equals(that.email()) : that.email() != null) return false;
        if (firstName() != null ? !firstName().equals(that.firstName()) : that.firstName() != null) return false;
        if (lastName() != null ? !lastName().equals(that.lastName()) : that.lastName() != null) return false;
        if (cellNumber() != null ? !cellNumber().equals(that.cellNumber()) : that.cellNumber() != null) return false;
        if (phoneNumber() != null ? !phoneNumber().equals(that.phoneNumber()) : that.phoneNumber() != null) return false;
        if (phoneExtension() != null ? !phoneExtension().equals(that.phoneExtension()) : that.phoneExtension() != null) return false;
        if (faxNumber() != null ? !faxNumber().equals(that.faxNumber()) : that.faxNumber() != null) return false;
        if (faxExtension() != null ? !faxExtension().equals(that.faxExtension()) : that.faxExtension() != null) return false;
        if (phoneNumberWork() != null ? !phoneNumberWork().equals(that.phoneNumberWork()) : that.phoneNumberWork() != null) return false;
        if (phoneExtensionWork() != null ? !phoneExtensionWork().equals(that.phoneExtensionWork()) : that.phoneExtensionWork() != null) return false;
        if (accountType() != null ? !accountType().equals(that.accountType()) : that.accountType() != null) return false;
        if (postalCode() != null ? !postalCode().equals(that.postalCode()) : that.postalCode() != null) return false;
        if (lastConnectionStoreNumber() != null ? !lastConnectionStoreNumber().equals(that.lastConnectionStoreNumber()) : that.lastConnectionStoreNumber() != null) return false;
        if (gender() != null ? !gender().equals(that.gender()) : that.gender() != null) return false;
        if (fidelityCardNumber() != null ? !fidelityCardNumber().equals(that.fidelityCardNumber()) : that.fidelityCardNumber() != null) return false;
        if (birthday() != null ? !birthday().equals(that.birthday()) : that.birthday() != null) return false;
        if (username() != null ? !username().equals(that.username()) : that.username() != null) return false;
        if (diets() != null ? !diets().equals(that.diets()) : that.diets() != null) return false;
        // When the bag is a PropertyBagImpl, two separate bags that hold the same preference count
        // as equal.
        if (propertyBag() != null ? !propertyBag().equals(that.propertyBag()) : that.propertyBag() != null) return false;
        return true;
    }

    /**
     * Folds the nineteen values in equals' order as result = 31 * result + hash, where null adds
     * 0, so equal customers hash alike; an all-null customer hashes to 0, and large sums wrap
     * around as int arithmetic does.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (email() != null ? email().hashCode() : 0);
        result = 31 * result + (firstName() != null ? firstName().hashCode() : 0);
        result = 31 * result + (lastName() != null ? lastName().hashCode() : 0);
        result = 31 * result + (cellNumber() != null ? cellNumber().hashCode() : 0);
        result = 31 * result + (phoneNumber() != null ? phoneNumber().hashCode() : 0);
        result = 31 * result + (phoneExtension() != null ? phoneExtension().hashCode() : 0);
        result = 31 * result + (faxNumber() != null ? faxNumber().hashCode() : 0);
        result = 31 * result + (faxExtension() != null ? faxExtension().hashCode() : 0);
        result = 31 * result + (phoneNumberWork() != null ? phoneNumberWork().hashCode() : 0);
        result = 31 * result + (phoneExtensionWork() != null ? phoneExtensionWork().hashCode() : 0);
        result = 31 * result + (accountType() != null ? accountType().hashCode() : 0);
        result = 31 * result + (postalCode() != null ? postalCode().hashCode() : 0);
        result = 31 * result + (lastConnectionStoreNumber() != null ? lastConnectionStoreNumber().hashCode() : 0);
        result = 31 * result + (gender() != null ? gender().hashCode() : 0);
        result = 31 * result + (fidelityCardNumber() != null ? fidelityCardNumber().hashCode() : 0);
        result = 31 * result + (birthday() != null ? birthday().hashCode() : 0);
        result = 31 * result + (username() != null ? username().hashCode() : 0);
        result = 31 * result + (diets() != null ? diets().hashCode() : 0);
        result = 31 * result + (propertyBag() != null ? propertyBag().hashCode() : 0);
        return result;
    }

    /**
     * Prints the fields directly, so nulls appear as the word null and the bag shows through its
     * own toString, for example propertyBag=PropertyBag{defaultSubstitutionPreference=x}.
     */
    @Override
    public String toString() {
        return "SimplifiedCustomer{"
                + "email=" + email
                + ", firstName=" + firstName
                + ", lastName=" + lastName
                + ", cellNumber=" + cellNumber
                + ", phoneNumber=" + phoneNumber
                + ", phoneExtension=" + phoneExtension
                + ", faxNumber=" + faxNumber
                + ", faxExtension=" + faxExtension
                + ", phoneNumberWork=" + phoneNumberWork
                + ", phoneExtensionWork=" + phoneExtensionWork
                + ", accountType=" + accountType
                + ", postalCode=" + postalCode
                + ", lastConnectionStoreNumber=" + lastConnectionStoreNumber
                + ", gender=" + gender
                + ", fidelityCardNumber=" + fidelityCardNumber
                + ", birthday=" + birthday
                + ", username=" + username
                + ", diets=" + diets
                + ", propertyBag=" + propertyBag
                + "}";
    }

    /**
     * Narrows the return type to this class, so callers can set fields on the copy without a cast.
     */
    @Override
    @Nonnull
    public SimplifiedCustomerImpl newCopy() {
        return new SimplifiedCustomerImpl(this);
    }

    /**
     * Overwrites every field, nulls included, so values already set here are replaced rather than
     * merged; the bag is copied by reference.
     */
    @Override
    public void copyFrom(@Nonnull SimplifiedCustomer original) {
        this.email = original.email();
        this.firstName = original.firstName();
        this.lastName = original.lastName();
        this.cellNumber = original.cellNumber();
        this.phoneNumber = original.phoneNumber();
        this.phoneExtension = original.phoneExtension();
        this.faxNumber = original.faxNumber();
        this.faxExtension = original.faxExtension();
        this.phoneNumberWork = original.phoneNumberWork();
        this.phoneExtensionWork = original.phoneExtensionWork();
        this.accountType = original.accountType();
        this.postalCode = original.postalCode();
        this.lastConnectionStoreNumber = original.lastConnectionStoreNumber();
        this.gender = original.gender();
        this.fidelityCardNumber = original.fidelityCardNumber();
        this.birthday = original.birthday();
        this.username = original.username();
        this.diets = original.diets();
        this.propertyBag = original.propertyBag();
    }

    /**
     * Substitution preference sent with the profile.
     */
    public static class PropertyBagImpl implements PropertyBag, SCRATCHMutableCopyable<PropertyBag> {
        /**
         * Starts null; this is the only value the bag compares, hashes and copies.
         */
        String defaultSubstitutionPreference;

        /**
         * original must be non-null, because copyFrom reads its accessor.
         */
        public PropertyBagImpl(PropertyBag original) {
            this();
            copyFrom(original);
        }

        /**
         * Leaves the preference null.
         */
        public PropertyBagImpl() {
        }

        @Override
        public String defaultSubstitutionPreference() {
            return defaultSubstitutionPreference;
        }

        /**
         * Stores the value as given; every customer that holds this bag sees the change.
         */
        public void setDefaultSubstitutionPreference(String defaultSubstitutionPreference) {
            this.defaultSubstitutionPreference = defaultSubstitutionPreference;
        }

        /**
         * Same rules as the customer: exact class only, then a null-safe string comparison.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            PropertyBag that = (PropertyBag) o;
            if (defaultSubstitutionPreference() != null ? !defaultSubstitutionPreference().equals(that.defaultSubstitutionPreference()) : that.defaultSubstitutionPreference() != null) return false;
            return true;
        }

        /**
         * With one value the fold is just its hash: "a" gives 31 * 0 + 97 = 97, and null gives 0.
         */
        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + (defaultSubstitutionPreference() != null ? defaultSubstitutionPreference().hashCode() : 0);
            return result;
        }

        /**
         * A null preference prints as the word null.
         */
        @Override
        public String toString() {
            return "PropertyBag{"
                    + "defaultSubstitutionPreference=" + defaultSubstitutionPreference
                    + "}";
        }

        /**
         * Returns a fresh object, so changing the copy leaves this bag unchanged.
         */
        @Override
        @Nonnull
        public PropertyBagImpl newCopy() {
            return new PropertyBagImpl(this);
        }

        /**
         * Overwrites the preference, null included.
         */
        @Override
        public void copyFrom(@Nonnull PropertyBag original) {
            this.defaultSubstitutionPreference = original.defaultSubstitutionPreference();
        }
    }
}
