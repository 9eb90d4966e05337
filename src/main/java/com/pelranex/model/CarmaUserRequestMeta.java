/*
 * Describes each field of CarmaUserRequestImpl and of its nested DeviceInfoImpl and PropertiesImpl
 * as a SCRATCHModelProperty, and gives the ordered list of those descriptors to
 * SCRATCHBaseModelMeta. Each descriptor holds two strings equal to the field and accessor name,
 * the setter name the mapper calls, and the value class. All three meta classes follow the same
 * pattern: static final descriptors, an unmodifiable propertyFields list, and a constructor that
 * passes the model, the isFrozen and isInlinePatchEnabled flags and that list to the base class.
 */
package com.pelranex.model;

import com.mirego.scratch.model.SCRATCHModelProperty;
import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public class CarmaUserRequestMeta extends SCRATCHBaseModelMeta<CarmaUserRequestImpl> {

    /**
     * The first two strings equal the accessor originalId(), and the third names the setter
     * CarmaUserRequestMapper calls; renaming the field means updating all three.
     */
    public static final SCRATCHModelProperty<String> originalId = new SCRATCHModelProperty<>("originalId", "originalId", "setOriginalId", String.class);
    
    public static final SCRATCHModelProperty<String> listId = new SCRATCHModelProperty<>("listId", "listId", "setListId", String.class);
    
    public static final SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<>("firstName", "firstName", "setFirstName", String.class);
    
    public static final SCRATCHModelProperty<String> lastName = new SCRATCHModelProperty<>("lastName", "lastName", "setLastName", String.class);
    
    public static final SCRATCHModelProperty<String> emailAddress = new SCRATCHModelProperty<>("emailAddress", "emailAddress", "setEmailAddress", String.class);
    
    public static final SCRATCHModelProperty<String> dateOfBirth = new SCRATCHModelProperty<>("dateOfBirth", "dateOfBirth", "setDateOfBirth", String.class);
    
    public static final SCRATCHModelProperty<String> sex = new SCRATCHModelProperty<>("sex", "sex", "setSex", String.class);
    
    public static final SCRATCHModelProperty<String> zipcode = new SCRATCHModelProperty<>("zipcode", "zipcode", "setZipcode", String.class);
    
    public static final SCRATCHModelProperty<String> mobileNumber = new SCRATCHModelProperty<>("mobileNumber", "mobileNumber", "setMobileNumber", String.class);
    
    /**
     * The class token is the raw List.class because Java has no class literal for
     * List<DeviceInfo>; the element type appears only in the generic parameter.
     */
    public static final SCRATCHModelProperty<List<CarmaUserRequest.DeviceInfo>> deviceInfo = new SCRATCHModelProperty<>("deviceInfo", "deviceInfo", "setDeviceInfo", List.class);
    
    /**
     * Typed as the Properties interface, although the mapper fills it with a PropertiesImpl.
     */
    public static final SCRATCHModelProperty<CarmaUserRequest.Properties> properties = new SCRATCHModelProperty<>("properties", "properties", "setProperties", CarmaUserRequest.Properties.class);
    
    /**
     * Lists all eleven descriptors in declaration order, which is also the order toObject reads
     * them; a new field needs its descriptor added here too, or the base class never receives it.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(originalId, listId, firstName, lastName, emailAddress, dateOfBirth, sex, zipcode, mobileNumber, deviceInfo, properties));
    
    /**
     * Only forwards to the base class; propertyFields is static and shared by every instance.
     */
    public CarmaUserRequestMeta(CarmaUserRequestImpl model, boolean isFrozen, boolean isInlinePatchEnabled) {
        super(model, isFrozen, isInlinePatchEnabled, propertyFields);
    }
    
    /**
     * Describes one device entry; sandboxToken uses Boolean.class, matching the boolean the mapper
     * reads with getBoolean.
     */
    public static class DeviceInfoMeta extends SCRATCHBaseModelMeta<CarmaUserRequestImpl.DeviceInfoImpl> {

        public static final SCRATCHModelProperty<String> devicetoken = new SCRATCHModelProperty<>("devicetoken", "devicetoken", "setDevicetoken", String.class);
        
        public static final SCRATCHModelProperty<String> manufacturer = new SCRATCHModelProperty<>("manufacturer", "manufacturer", "setManufacturer", String.class);
        
        public static final SCRATCHModelProperty<String> model = new SCRATCHModelProperty<>("model", "model", "setModel", String.class);
        
        public static final SCRATCHModelProperty<String> osVersion = new SCRATCHModelProperty<>("osVersion", "osVersion", "setOsVersion", String.class);
        
        public static final SCRATCHModelProperty<String> appType = new SCRATCHModelProperty<>("appType", "appType", "setAppType", String.class);
        
        public static final SCRATCHModelProperty<Boolean> sandboxToken = new SCRATCHModelProperty<>("sandboxToken", "sandboxToken", "setSandboxToken", Boolean.class);
        
        /**
         * Six descriptors, in the order DeviceInfoMapper reads them.
         */
        public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(devicetoken, manufacturer, model, osVersion, appType, sandboxToken));
        
        public DeviceInfoMeta(CarmaUserRequestImpl.DeviceInfoImpl model, boolean isFrozen, boolean isInlinePatchEnabled) {
            super(model, isFrozen, isInlinePatchEnabled, propertyFields);
        }
    }
    
    public static class PropertiesMeta extends SCRATCHBaseModelMeta<CarmaUserRequestImpl.PropertiesImpl> {

        public static final SCRATCHModelProperty<Boolean> segmentFlyersActive = new SCRATCHModelProperty<>("segmentFlyersActive", "segmentFlyersActive", "setSegmentFlyersActive", Boolean.class);
        
        public static final SCRATCHModelProperty<Boolean> segmentRecipesActive = new SCRATCHModelProperty<>("segmentRecipesActive", "segmentRecipesActive", "setSegmentRecipesActive", Boolean.class);
        
        public static final SCRATCHModelProperty<Boolean> segmentOffersActive = new SCRATCHModelProperty<>("segmentOffersActive", "segmentOffersActive", "setSegmentOffersActive", Boolean.class);
        
        public static final SCRATCHModelProperty<Boolean> segmentStoreActive = new SCRATCHModelProperty<>("segmentStoreActive", "segmentStoreActive", "setSegmentStoreActive", Boolean.class);
        
        public static final SCRATCHModelProperty<String> segmentNewsletterActive = new SCRATCHModelProperty<>("segmentNewsletterActive", "segmentNewsletterActive", "setSegmentNewsletterActive", String.class);
        
        /**
         * The descriptor name is airMilesNumber, while the mapper's JSON key for the same value is
         * air_miles_numbers, so the two names cannot be used in place of each other.
         */
        public static final SCRATCHModelProperty<String> airMilesNumber = new SCRATCHModelProperty<>("airMilesNumber", "airMilesNumber", "setAirMilesNumber", String.class);
        
        public static final SCRATCHModelProperty<String> favoriteStoreNumber = new SCRATCHModelProperty<>("favoriteStoreNumber", "favoriteStoreNumber", "setFavoriteStoreNumber", String.class);
        
        public static final SCRATCHModelProperty<String> accountType = new SCRATCHModelProperty<>("accountType", "accountType", "setAccountType", String.class);
        
        public static final SCRATCHModelProperty<String> favoriteStoreName = new SCRATCHModelProperty<>("favoriteStoreName", "favoriteStoreName", "setFavoriteStoreName", String.class);
        
        public static final SCRATCHModelProperty<String> appLanguage = new SCRATCHModelProperty<>("appLanguage", "appLanguage", "setAppLanguage", String.class);
        
        public static final SCRATCHModelProperty<String> diet = new SCRATCHModelProperty<>("diet", "diet", "setDiet", String.class);
        
        public static final SCRATCHModelProperty<String> dateOfLastAppUse = new SCRATCHModelProperty<>("dateOfLastAppUse", "dateOfLastAppUse", "setDateOfLastAppUse", String.class);
        
        /**
         * Twelve descriptors, in the order PropertiesMapper reads them.
         */
        public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(segmentFlyersActive, segmentRecipesActive, segmentOffersActive, segmentStoreActive, segmentNewsletterActive, airMilesNumber, favoriteStoreNumber, accountType, favoriteStoreName, appLanguage, diet, dateOfLastAppUse));
        
        public PropertiesMeta(CarmaUserRequestImpl.PropertiesImpl model, boolean isFrozen, boolean isInlinePatchEnabled) {
            super(model, isFrozen, isInlinePatchEnabled, propertyFields);
        }
    }
}
