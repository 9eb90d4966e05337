/*
 * Converts CarmaUserRequest models to and from SCRATCH JSON nodes, for single objects and for
 * lists. Reading goes from mapObject to toObject, which fills a CarmaUserRequestImpl key by key
 * and hands the deviceInfo array and the properties node to the nested DeviceInfoMapper and
 * PropertiesMapper. Writing goes from objectToString to fromObject, which writes the same keys
 * into a mutable node. ListMapper reuses the static toList and fromList for a JSON root that is an
 * array. The static methods keep no state, and a null model, JSON node or list passed in yields
 * null, except that the target node given to fromObject must not be null.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonArray;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public class CarmaUserRequestMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CarmaUserRequest> {
    
    /**
     * Reads the root as an object; a root that is an array is handled by ListMapper instead.
     */
    @Override
    public CarmaUserRequest mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }
    
    /**
     * obj must be non-null: fromObject returns null for a null model, and toString would then be
     * called on null.
     */
    @Override
    public String objectToString(CarmaUserRequest obj) {
        return fromObject(obj).toString();
    }
    
    /**
     * The JSON keys here equal the model property names, and fromObject writes the same keys, so a
     * renamed key must change in both methods for a round trip to keep the value.
     */
    public static CarmaUserRequest toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        
        CarmaUserRequestImpl model = new CarmaUserRequestImpl();
        model.setOriginalId(jsonNode.getNullableString("originalId"));
        model.setListId(jsonNode.getNullableString("listId"));
        model.setFirstName(jsonNode.getNullableString("firstName"));
        model.setLastName(jsonNode.getNullableString("lastName"));
        model.setEmailAddress(jsonNode.getNullableString("emailAddress"));
        model.setDateOfBirth(jsonNode.getNullableString("dateOfBirth"));
        model.setSex(jsonNode.getNullableString("sex"));
        model.setZipcode(jsonNode.getNullableString("zipcode"));
        model.setMobileNumber(jsonNode.getNullableString("mobileNumber"));
        // If getJsonArray yields null, the model gets a null list rather than an empty one,
        // because DeviceInfoMapper.toList returns null for a null array.
        model.setDeviceInfo(DeviceInfoMapper.toList(jsonNode.getJsonArray("deviceInfo")));
        // Likewise, a null properties node leaves properties null, because
        // PropertiesMapper.toObject returns null for null.
        model.setProperties(PropertiesMapper.toObject(jsonNode.getJsonNode("properties")));
        // Called last, so it sees every value already read from the node.
        model.applyDefaults();
        
        return model;
    }
    
    /**
     * Maps each element in array order through toObject and wraps the result so callers cannot add
     * or remove entries; an element that getNode yields as null becomes a null entry.
     */
    public static List<CarmaUserRequest> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        
        List<CarmaUserRequest> models = new ArrayList<>();
        
        for (int i = 0; i < jsonArray.size(); i++) {
            models.add(toObject(jsonArray.getNode(i)));
        }
        
        return Collections.unmodifiableList(models);
    }
    
    /**
     * Writes into a fresh mutable node from the configured JSON factory; the two-argument form
     * lets a caller fill a node it already holds.
     */
    public static SCRATCHJsonNode fromObject(CarmaUserRequest model) {
        return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }
    
    public static SCRATCHJsonNode fromObject(CarmaUserRequest model, SCRATCHMutableJsonNode node) {
        // The node check runs before the null-model return, so it applies even when model is null.
        Validate.notNull(node);
        if (model == null) {
            return null;
        }
        
        // String fields are written without a null check, so a null value reaches setString as it
        // is.
        node.setString("originalId", model.originalId());
        node.setString("listId", model.listId());
        node.setString("firstName", model.firstName());
        node.setString("lastName", model.lastName());
        node.setString("emailAddress", model.emailAddress());
        node.setString("dateOfBirth", model.dateOfBirth());
        node.setString("sex", model.sex());
        node.setString("zipcode", model.zipcode());
        node.setString("mobileNumber", model.mobileNumber());
        
        // deviceInfo is written only when the list is present, so a null list leaves the key out,
        // while properties below is always passed to setJsonNode, as null when model.properties()
        // is null.
        if (model.deviceInfo() != null) {
            node.setJsonArray("deviceInfo", DeviceInfoMapper.fromList(model.deviceInfo()));
        }
        node.setJsonNode("properties", PropertiesMapper.fromObject(model.properties()));
        
        return node;
    }
    
    /**
     * Serializes each model in list order; a null element makes fromObject return null, and that
     * null is what addNode receives.
     */
    public static SCRATCHJsonArray fromList(List<CarmaUserRequest> models) {
        if (models == null) {
            return null;
        }
        
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        
        for (CarmaUserRequest model : models) {
            jsonArray.addNode(fromObject(model));
        }
        
        return jsonArray;
    }
    
    /**
     * Maps each entry of the deviceInfo array, with the same null rules as the outer mapper.
     */
    public static class DeviceInfoMapper {
        public static CarmaUserRequest.DeviceInfo toObject(SCRATCHJsonNode jsonNode) {
            if (jsonNode == null) {
                return null;
            }
            
            CarmaUserRequestImpl.DeviceInfoImpl model = new CarmaUserRequestImpl.DeviceInfoImpl();
            model.setDevicetoken(jsonNode.getNullableString("devicetoken"));
            model.setManufacturer(jsonNode.getNullableString("manufacturer"));
            model.setModel(jsonNode.getNullableString("model"));
            model.setOsVersion(jsonNode.getNullableString("osVersion"));
            model.setAppType(jsonNode.getNullableString("appType"));
            // sandboxToken is read with getBoolean, unlike the other device fields, which are read
            // as nullable strings.
            model.setSandboxToken(jsonNode.getBoolean("sandboxToken"));
            model.applyDefaults();
            
            return model;
        }
        
        public static List<CarmaUserRequest.DeviceInfo> toList(SCRATCHJsonArray jsonArray) {
            if (jsonArray == null) {
                return null;
            }
            
            List<CarmaUserRequest.DeviceInfo> models = new ArrayList<>();
            
            for (int i = 0; i < jsonArray.size(); i++) {
                models.add(toObject(jsonArray.getNode(i)));
            }
            
            return Collections.unmodifiableList(models);
        }
        
        public static SCRATCHJsonNode fromObject(CarmaUserRequest.DeviceInfo model) {
            return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
        }
        
        public static SCRATCHJsonNode fromObject(CarmaUserRequest.DeviceInfo model, SCRATCHMutableJsonNode node) {
            Validate.notNull(node);
            if (model == null) {
                return null;
            }
            
            node.setString("devicetoken", model.devicetoken());
            node.setString("manufacturer", model.manufacturer());
            node.setString("model", model.model());
            node.setString("osVersion", model.osVersion());
            node.setString("appType", model.appType());
            node.setBoolean("sandboxToken", model.sandboxToken());
            
            return node;
        }
        
        public static SCRATCHJsonArray fromList(List<CarmaUserRequest.DeviceInfo> models) {
            if (models == null) {
                return null;
            }
            
            SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            
            for (CarmaUserRequest.DeviceInfo model : models) {
                jsonArray.addNode(fromObject(model));
            }
            
            return jsonArray;
        }
    }
    
    /**
     * Maps the nested properties object; segmentNewsletterActive is read and written as a string,
     * unlike the four segment flags before it.
     */
    public static class PropertiesMapper {
        public static CarmaUserRequest.Properties toObject(SCRATCHJsonNode jsonNode) {
            if (jsonNode == null) {
                return null;
            }
            
            CarmaUserRequestImpl.PropertiesImpl model = new CarmaUserRequestImpl.PropertiesImpl();
            model.setSegmentFlyersActive(jsonNode.getBoolean("segmentFlyersActive"));
            model.setSegmentRecipesActive(jsonNode.getBoolean("segmentRecipesActive"));
            model.setSegmentOffersActive(jsonNode.getBoolean("segmentOffersActive"));
            model.setSegmentStoreActive(jsonNode.getBoolean("segmentStoreActive"));
            model.setSegmentNewsletterActive(jsonNode.getNullableString("segmentNewsletterActive"));
            // The JSON key air_miles_numbers differs from the model property name airMilesNumber,
            // and fromObject writes the same key, so both directions must change together.
            model.setAirMilesNumber(jsonNode.getNullableString("air_miles_numbers"));
            model.setFavoriteStoreNumber(jsonNode.getNullableString("favoriteStoreNumber"));
            model.setAccountType(jsonNode.getNullableString("accountType"));
            model.setFavoriteStoreName(jsonNode.getNullableString("favoriteStoreName"));
            model.setAppLanguage(jsonNode.getNullableString("appLanguage"));
            model.setDiet(jsonNode.getNullableString("diet"));
            model.setDateOfLastAppUse(jsonNode.getNullableString("dateOfLastAppUse"));
            model.applyDefaults();
            
            return model;
        }
        
        public static List<CarmaUserRequest.Properties> toList(SCRATCHJsonArray jsonArray) {
            if (jsonArray == null) {
                return null;
            }
            
            List<CarmaUserRequest.Properties> models = new ArrayList<>();
            
            for (int i = 0; i < jsonArray.size(); i++) {
                models.add(toObject(jsonArray.getNode(i)));
            }
            
            return Collections.unmodifiableList(models);
        }
        
        public static SCRATCHJsonNode fromObject(CarmaUserRequest.Properties model) {
            return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
        }
        
        public static SCRATCHJsonNode fromObject(CarmaUserRequest.Properties model, SCRATCHMutableJsonNode node) {
            Validate.notNull(node);
            if (model == null) {
                return null;
            }
            
            node.setBoolean("segmentFlyersActive", model.segmentFlyersActive());
            node.setBoolean("segmentRecipesActive", model.segmentRecipesActive());
            node.setBoolean("segmentOffersActive", model.segmentOffersActive());
            node.setBoolean("segmentStoreActive", model.segmentStoreActive());
            node.setString("segmentNewsletterActive", model.segmentNewsletterActive());
            node.setString("air_miles_numbers", model.airMilesNumber());
            node.setString("favoriteStoreNumber", model.favoriteStoreNumber());
            node.setString("accountType", model.accountType());
            node.setString("favoriteStoreName", model.favoriteStoreName());
            node.setString("appLanguage", model.appLanguage());
            node.setString("diet", model.diet());
            node.setString("dateOfLastAppUse", model.dateOfLastAppUse());
            
            return node;
        }
        
        public static SCRATCHJsonArray fromList(List<CarmaUserRequest.Properties> models) {
            if (models == null) {
                return null;
            }
            
            SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            
            for (CarmaUserRequest.Properties model : models) {
                jsonArray.addNode(fromObject(model));
            }
            
            return jsonArray;
        }
    }
    
    /**
     * Handles a JSON root that is an array of requests by delegating to the outer class's static
     * list methods; objectToString needs a non-null list, because fromList returns null for null.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<CarmaUserRequest>> {
        
        @Override
        public List<CarmaUserRequest> mapObject(SCRATCHJsonRootNode node) {
            return CarmaUserRequestMapper.toList(node.getArray());
        }
        
        @Override
        public String objectToString(List<CarmaUserRequest> obj) {
            return CarmaUserRequestMapper.fromList(obj).toString();
        }
    }
}
