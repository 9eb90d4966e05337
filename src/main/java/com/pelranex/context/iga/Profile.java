/*
 * Holds the customer's account details, diet, substitution preference, notification flag,
 * favourite store and subscriptions, and moves them between the commerce API customer, key-value
 * storage and request properties. Every field has its own storage key: save writes them all,
 * fromStorage reads them back only when the existence flag is set, and clearStorage removes the
 * same keys. Sets and lists are joined with a comma for storage and split again on load.
 */
package com.pelranex.context.iga;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.pelranex.bootstrap.DynamicItchPropertyResolver;
import com.pelranex.context.SubscriptionType;
import com.pelranex.model.Customer;
import com.pelranex.model.mealplanner.recipe.Diet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * The customer's profile and favourite store, kept in the application context and saved in
 * key-value storage. The diet is never null: a profile starts as a regular diet.
 */
public class Profile implements Serializable {
    /**
     * Existence flag: fromStorage returns null unless it reads true, and save writes it after
     * every other key.
     */
    private static final String EXISTS = "ProfileExists";
    /**
     * Each field has one storage key here, and clearStorage lists every key; a key added here must
     * also go into save, fromStorage and clearStorage, or it will be lost on load or left behind
     * on clear.
     */
    private static final String EMAIL = "ProfileEmail";
    private static final String FIRST_NAME = "ProfileFirstName";
    private static final String LAST_NAME = "ProfileLastName";
    private static final String USER_NAME = "ProfileUserName";
    private static final String CELL_NUMBER = "ProfileCellNumber";
    private static final String HOME_NUMBER = "ProfileHomeNumber";
    private static final String HOME_NUMBER_EXTENSION = "ProfileHomeNumberExtension";
    private static final String FAX_NUMBER = "ProfileFaxNumber";
    private static final String FAX_NUMBER_EXTENSION = "ProfileFaxNumberExtension";
    private static final String OFFICE_NUMBER = "ProfileOfficeNumber";
    private static final String OFFICE_NUMBER_EXTENSION = "ProfileOfficeNumberExtension";
    private static final String ACCOUNT_TYPE = "ProfileAccountType";
    private static final String POSTAL_CODE = "ProfilePostalCode";
    private static final String GENDER = "ProfileGender";
    private static final String DATE_OF_BIRTH = "ProfileDateOfBirth";
    private static final String AIR_MILES_CARD_NUMBER = "ProfileAirMilesCardNumber";
    private static final String DIET = "ProfileDiet";
    private static final String PREFERRED_SUBSTITUTION_OPTION = "ProfilePreferredSubstitutionOption";
    private static final String NOTIFICATIONS_ENABLED = "ProfileNotificationsEnabled";
    private static final String FAVORITE_STORE_ID = "ProfileFavoriteStoreId";
    private static final String FAVORITE_STORE_NAME = "ProfileFavoriteStoreName";
    private static final String FAVORITE_STORE_NUMBER = "ProfileFavoriteStoreNumber";
    private static final String FAVORITE_STORE_ALTERNATE_ID = "ProfileFavoriteStoreAlternateId";
    private static final String FAVORITE_STORE_SCOPE_ID = "ProfileFavoriteStoreScopeId";
    /**
     * Subscriptions are stored as their type keys and newsletters as raw GUID strings, each joined
     * with SEPARATOR.
     */
    private static final String SUBSCRIPTIONS = "ProfileSubscriptions";
    private static final String NEWSLETTER_GUIDS = "ProfileNewsletterGuids";
    // Lists are stored as one string joined by this separator.
    private static final String SEPARATOR = ",";

    private String email;
    private String firstName;
    private String lastName;
    private String userName;
    private String cellNumber;
    private String homeNumber;
    private String homeNumberExtension;
    private String faxNumber;
    private String faxNumberExtension;
    private String officeNumber;
    private String officeNumberExtension;
    private String accountType;
    private String postalCode;
    private String gender;
    private String dateOfBirth;
    private String airMilesCardNumber;
    /**
     * Starts as REGULAR, and update and fromStorage fall back to REGULAR for an unknown or missing
     * diet key.
     */
    private Diet diet = Diet.REGULAR;
    private String preferredSubstitutionOption;
    /**
     * False by default; fromStorage also reads false when the key is absent.
     */
    private boolean notificationsEnabled;
    private String favoriteStoreId;
    private String favoriteStoreName;
    private String favoriteStoreNumber;
    private String favoriteStoreAlternateId;
    private String favoriteStoreScopeId;
    /**
     * LinkedHashSet: a type is kept once, and save writes the keys in the order the types were
     * first subscribed.
     */
    private final Set<SubscriptionType> subscriptions = new LinkedHashSet<>();
    /**
     * Order and duplicates survive save and load, since the list is joined and split on commas.
     */
    private final List<String> newsletterGuids = new ArrayList<>();

    /**
     * Empty profile: every text field null, diet REGULAR, notifications off, and no subscriptions
     * or newsletters.
     */
    public Profile() {
    }

    /**
     * Copy for editing: changes to the copy leave the original untouched.
     */
    public Profile(Profile original) {
        email = original.email;
        firstName = original.firstName;
        lastName = original.lastName;
        userName = original.userName;
        cellNumber = original.cellNumber;
        homeNumber = original.homeNumber;
        homeNumberExtension = original.homeNumberExtension;
        faxNumber = original.faxNumber;
        faxNumberExtension = original.faxNumberExtension;
        officeNumber = original.officeNumber;
        officeNumberExtension = original.officeNumberExtension;
        accountType = original.accountType;
        postalCode = original.postalCode;
        gender = original.gender;
        dateOfBirth = original.dateOfBirth;
        airMilesCardNumber = original.airMilesCardNumber;
        diet = original.diet;
        preferredSubstitutionOption = original.preferredSubstitutionOption;
        notificationsEnabled = original.notificationsEnabled;
        favoriteStoreId = original.favoriteStoreId;
        favoriteStoreName = original.favoriteStoreName;
        favoriteStoreNumber = original.favoriteStoreNumber;
        favoriteStoreAlternateId = original.favoriteStoreAlternateId;
        favoriteStoreScopeId = original.favoriteStoreScopeId;
        // addAll fills this instance's own set and list, which keeps subscription and newsletter
        // edits on the copy apart from the original.
        subscriptions.addAll(original.subscriptions);
        newsletterGuids.addAll(original.newsletterGuids);
    }

    /**
     * Takes the customer's fields from the commerce API. The favourite store is not part of the
     * customer and is left as it is.
     */
    public void update(Customer customer) {
        // Every customer field overwrites the current one, nulls included; e.g. a customer without
        // an email clears the email held here.
        email = customer.email();
        firstName = customer.firstName();
        lastName = customer.lastName();
        userName = customer.username();
        cellNumber = customer.cellNumber();
        homeNumber = customer.phoneNumber();
        homeNumberExtension = customer.phoneExtension();
        faxNumber = customer.faxNumber();
        faxNumberExtension = customer.faxExtension();
        officeNumber = customer.phoneNumberWork();
        officeNumberExtension = customer.phoneExtensionWork();
        accountType = customer.accountType();
        postalCode = customer.postalCode();
        gender = customer.gender();
        dateOfBirth = customer.birthday();
        airMilesCardNumber = customer.fidelityCardNumber();
        // When fromKey gives null, the diet falls back to REGULAR rather than keeping its previous
        // value.
        Diet customerDiet = Diet.fromKey(customer.diets());
        diet = customerDiet != null ? customerDiet : Diet.REGULAR;
        // Without a property bag the substitution preference keeps its value; with one, the bag's
        // value replaces it, even when that is null.
        if (customer.propertyBag() != null) {
            preferredSubstitutionOption = customer.propertyBag().defaultSubstitutionPreference();
        }
    }

    /**
     * Publishes the favourite store to the request properties: its scope becomes the sale scope
     * of the catalogue calls. Unknown values leave the properties as they are.
     */
    public void updateProperties(DynamicItchPropertyResolver propertyResolver) {
        // A null or empty scope leaves saleScope unset, whereas an empty store name is still put;
        // only a null name is skipped.
        if (SCRATCHStringUtils.isNotEmpty(favoriteStoreScopeId)) {
            // Nothing is removed here, so a later profile without a scope leaves the previously
            // put saleScope in place.
            propertyResolver.put("saleScope", favoriteStoreScopeId);
        }
        if (favoriteStoreName != null) {
            propertyResolver.put("favoriteStoreName", favoriteStoreName);
        }
    }

    /**
     * Null when no profile was saved.
     */
    @Nullable
    public static Profile fromStorage(SCRATCHKeyValueStorage storage) {
        // The flag is checked first; without it, any other profile keys still in storage are
        // ignored.
        if (!storage.getBoolean(EXISTS, false)) {
            return null;
        }
        // The new profile starts with a REGULAR diet and empty collections, and each stored key
        // then overwrites its field.
        Profile profile = new Profile();
        // Each missing string key loads as null.
        profile.email = storage.getString(EMAIL, null);
        profile.firstName = storage.getString(FIRST_NAME, null);
        profile.lastName = storage.getString(LAST_NAME, null);
        profile.userName = storage.getString(USER_NAME, null);
        profile.cellNumber = storage.getString(CELL_NUMBER, null);
        profile.homeNumber = storage.getString(HOME_NUMBER, null);
        profile.homeNumberExtension = storage.getString(HOME_NUMBER_EXTENSION, null);
        profile.faxNumber = storage.getString(FAX_NUMBER, null);
        profile.faxNumberExtension = storage.getString(FAX_NUMBER_EXTENSION, null);
        profile.officeNumber = storage.getString(OFFICE_NUMBER, null);
        profile.officeNumberExtension = storage.getString(OFFICE_NUMBER_EXTENSION, null);
        profile.accountType = storage.getString(ACCOUNT_TYPE, null);
        profile.postalCode = storage.getString(POSTAL_CODE, null);
        profile.gender = storage.getString(GENDER, null);
        profile.dateOfBirth = storage.getString(DATE_OF_BIRTH, null);
        profile.airMilesCardNumber = storage.getString(AIR_MILES_CARD_NUMBER, null);
        // A stored key that Diet does not resolve loads as REGULAR.
        Diet storedDiet = Diet.fromKey(storage.getString(DIET, null));
        profile.diet = storedDiet != null ? storedDiet : Diet.REGULAR;
        profile.preferredSubstitutionOption = storage.getString(PREFERRED_SUBSTITUTION_OPTION, null);
        // A missing notifications key loads as off.
        profile.notificationsEnabled = storage.getBoolean(NOTIFICATIONS_ENABLED, false);
        profile.favoriteStoreId = storage.getString(FAVORITE_STORE_ID, null);
        profile.favoriteStoreName = storage.getString(FAVORITE_STORE_NAME, null);
        profile.favoriteStoreNumber = storage.getString(FAVORITE_STORE_NUMBER, null);
        profile.favoriteStoreAlternateId = storage.getString(FAVORITE_STORE_ALTERNATE_ID, null);
        profile.favoriteStoreScopeId = storage.getString(FAVORITE_STORE_SCOPE_ID, null);
        // Keys that SubscriptionType.from does not resolve are dropped; e.g. two stored keys of
        // which one no longer resolves give a single subscription.
        for (String key : split(storage.getString(SUBSCRIPTIONS, null))) {
            SubscriptionType type = SubscriptionType.from(key);
            if (type != null) {
                profile.subscriptions.add(type);
            }
        }
        // Newsletter GUIDs come back as stored, without any check.
        profile.newsletterGuids.addAll(split(storage.getString(NEWSLETTER_GUIDS, null)));
        return profile;
    }

    public static void clearStorage(SCRATCHKeyValueStorage storage) {
        // Removes exactly the keys save writes, existence flag included; removing that flag alone
        // already makes fromStorage return null.
        for (String key : Arrays.asList(EXISTS, EMAIL, FIRST_NAME, LAST_NAME, USER_NAME, CELL_NUMBER, HOME_NUMBER,
                HOME_NUMBER_EXTENSION, FAX_NUMBER, FAX_NUMBER_EXTENSION, OFFICE_NUMBER, OFFICE_NUMBER_EXTENSION,
                ACCOUNT_TYPE, POSTAL_CODE, GENDER, DATE_OF_BIRTH, AIR_MILES_CARD_NUMBER, DIET,
                PREFERRED_SUBSTITUTION_OPTION, NOTIFICATIONS_ENABLED, FAVORITE_STORE_ID, FAVORITE_STORE_NAME,
                FAVORITE_STORE_NUMBER, FAVORITE_STORE_ALTERNATE_ID, FAVORITE_STORE_SCOPE_ID, SUBSCRIPTIONS,
                NEWSLETTER_GUIDS)) {
            storage.remove(key);
        }
    }

    public void save(SCRATCHKeyValueStorage storage) {
        // Each field is written under its own key, the same set of keys fromStorage reads and
        // clearStorage removes.
        storage.putString(EMAIL, email);
        storage.putString(FIRST_NAME, firstName);
        storage.putString(LAST_NAME, lastName);
        storage.putString(USER_NAME, userName);
        storage.putString(CELL_NUMBER, cellNumber);
        storage.putString(HOME_NUMBER, homeNumber);
        storage.putString(HOME_NUMBER_EXTENSION, homeNumberExtension);
        storage.putString(FAX_NUMBER, faxNumber);
        storage.putString(FAX_NUMBER_EXTENSION, faxNumberExtension);
        storage.putString(OFFICE_NUMBER, officeNumber);
        storage.putString(OFFICE_NUMBER_EXTENSION, officeNumberExtension);
        storage.putString(ACCOUNT_TYPE, accountType);
        storage.putString(POSTAL_CODE, postalCode);
        storage.putString(GENDER, gender);
        storage.putString(DATE_OF_BIRTH, dateOfBirth);
        storage.putString(AIR_MILES_CARD_NUMBER, airMilesCardNumber);
        // The diet is stored as its key, which fromStorage turns back with Diet.fromKey.
        storage.putString(DIET, diet.getKey());
        storage.putString(PREFERRED_SUBSTITUTION_OPTION, preferredSubstitutionOption);
        storage.putBoolean(NOTIFICATIONS_ENABLED, notificationsEnabled);
        storage.putString(FAVORITE_STORE_ID, favoriteStoreId);
        storage.putString(FAVORITE_STORE_NAME, favoriteStoreName);
        storage.putString(FAVORITE_STORE_NUMBER, favoriteStoreNumber);
        storage.putString(FAVORITE_STORE_ALTERNATE_ID, favoriteStoreAlternateId);
        storage.putString(FAVORITE_STORE_SCOPE_ID, favoriteStoreScopeId);
        // Subscriptions are written as their keys in set order, joined by commas; e.g. two types
        // give "keyA,keyB".
        List<String> subscriptionKeys = new ArrayList<>();
        for (SubscriptionType type : subscriptions) {
            subscriptionKeys.add(type.getKey());
        }
        storage.putString(SUBSCRIPTIONS, SCRATCHStringUtils.join(subscriptionKeys, SEPARATOR));
        // GUIDs are joined unchanged, so one containing a comma is read back as two entries.
        storage.putString(NEWSLETTER_GUIDS, SCRATCHStringUtils.join(newsletterGuids, SEPARATOR));
        // Written last, so a profile counts as saved only once all its fields are.
        storage.putBoolean(EXISTS, true);
    }

    /**
     * Splits a stored joined value back into a list; null or empty gives an empty list rather than
     * one empty entry. String.split drops trailing empty strings, so "a,b," gives [a, b], while
     * "a,,b" keeps an empty middle entry.
     */
    private static List<String> split(@Nullable String joined) {
        List<String> values = new ArrayList<>();
        if (SCRATCHStringUtils.isNotEmpty(joined)) {
            values.addAll(Arrays.asList(joined.split(SEPARATOR)));
        }
        return values;
    }

    /**
     * Adding a type already present changes nothing and does not move its position.
     */
    public void subscribe(SubscriptionType subscriptionType) {
        subscriptions.add(subscriptionType);
    }

    /**
     * Removing an absent type changes nothing.
     */
    public void unsubscribe(SubscriptionType subscriptionType) {
        subscriptions.remove(subscriptionType);
    }

    /**
     * Returns the live set, not a copy: changes made through it alter this profile and are written
     * by the next save.
     */
    public Set<SubscriptionType> getSubscriptions() {
        return subscriptions;
    }

    /**
     * Returns the live list; since there is no setter, adding or removing GUIDs through it is the
     * way to change them on an existing profile.
     */
    public List<String> getNewsletterGuids() {
        return newsletterGuids;
    }

    public String getEmail() {
        return email;
    }

    /**
     * This and the other setters change memory only; nothing reaches storage until save is called.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * The user name has no setter; it comes only from update, fromStorage or the copy constructor.
     */
    public String getUserName() {
        return userName;
    }

    public String getCellNumber() {
        return cellNumber;
    }

    public void setCellNumber(String cellNumber) {
        this.cellNumber = cellNumber;
    }

    public String getHomeNumber() {
        return homeNumber;
    }

    public void setHomeNumber(String homeNumber) {
        this.homeNumber = homeNumber;
    }

    public String getHomeNumberExtension() {
        return homeNumberExtension;
    }

    public void setHomeNumberExtension(String homeNumberExtension) {
        this.homeNumberExtension = homeNumberExtension;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public String getFaxNumberExtension() {
        return faxNumberExtension;
    }

    public void setFaxNumberExtension(String faxNumberExtension) {
        this.faxNumberExtension = faxNumberExtension;
    }

    public String getOfficeNumber() {
        return officeNumber;
    }

    public void setOfficeNumber(String officeNumber) {
        this.officeNumber = officeNumber;
    }

    public String getOfficeNumberExtension() {
        return officeNumberExtension;
    }

    public void setOfficeNumberExtension(String officeNumberExtension) {
        this.officeNumberExtension = officeNumberExtension;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * Gender and date of birth have no setters either and come from the same three places.
     */
    public String getGender() {
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getAirMilesCardNumber() {
        return airMilesCardNumber;
    }

    public void setAirMilesCardNumber(String airMilesCardNumber) {
        this.airMilesCardNumber = airMilesCardNumber;
    }

    public Diet getDiet() {
        return diet;
    }

    /**
     * Takes the diet as given, without the REGULAR fallback that update and fromStorage apply.
     */
    public void setDiet(Diet diet) {
        this.diet = diet;
    }

    public String getPreferredSubstitutionOption() {
        return preferredSubstitutionOption;
    }

    public void setPreferredSubstitutionOption(String preferredSubstitutionOption) {
        this.preferredSubstitutionOption = preferredSubstitutionOption;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    /**
     * Store id and alternate id have setters but no getters; they leave this class only through
     * save and the copy constructor.
     */
    public void setFavoriteStoreId(String favoriteStoreId) {
        this.favoriteStoreId = favoriteStoreId;
    }

    public String getFavoriteStoreName() {
        return favoriteStoreName;
    }

    public void setFavoriteStoreName(String favoriteStoreName) {
        this.favoriteStoreName = favoriteStoreName;
    }

    public String getFavoriteStoreNumber() {
        return favoriteStoreNumber;
    }

    public void setFavoriteStoreNumber(String favoriteStoreNumber) {
        this.favoriteStoreNumber = favoriteStoreNumber;
    }

    public void setFavoriteStoreAlternateId(String favoriteStoreAlternateId) {
        this.favoriteStoreAlternateId = favoriteStoreAlternateId;
    }

    /**
     * The scope id set here is what updateProperties publishes as saleScope, when it is not empty.
     */
    public void setFavoriteStoreScopeId(String favoriteStoreScopeId) {
        this.favoriteStoreScopeId = favoriteStoreScopeId;
    }

    @Override
    public String toString() {
        // Prints only the user name, favourite store number and scope id, with no contact details
        // or other fields.
        return "Profile{"
                + "userName=" + userName
                + ", favoriteStoreNumber=" + favoriteStoreNumber
                + ", favoriteStoreScopeId=" + favoriteStoreScopeId
                + "}";
    }
}
