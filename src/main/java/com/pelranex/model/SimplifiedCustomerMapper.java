/*
 * Converts profile update bodies between SimplifiedCustomer and JSON, both as the HTTP mapper and
 * through static methods. Most values sit at the top level under their accessor names. The
 * property bag is a nested object handled by PropertyBagMapper, and the last connection store
 * number rides inside that nested object while it stays a flat field on the model. mapObject and
 * objectToString only pass the work to toObject and fromObject.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps {@link SimplifiedCustomer} to and from JSON; keys are the accessor names.
 */
public class SimplifiedCustomerMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<SimplifiedCustomer> {

    /**
     * Reads from the root's object node; if getObject gives null, toObject's null check returns
     * null.
     */
    @Override
    public SimplifiedCustomer mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    /**
     * object must be non-null: for null, fromObject returns null and calling toString on that
     * would throw.
     */
    @Override
    public String objectToString(SimplifiedCustomer object) {
        return fromObject(object).toString();
    }

    /**
     * Fills a new SimplifiedCustomerImpl key by key; lastConnectionStoreNumber is not read from
     * the top level, only from the nested bag further down.
     */
    public static SimplifiedCustomer toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final SimplifiedCustomerImpl model = new SimplifiedCustomerImpl();
        model.setEmail(node.getNullableString("email"));
        model.setFirstName(node.getNullableString("firstName"));
        model.setLastName(node.getNullableString("lastName"));
        model.setCellNumber(node.getNullableString("cellNumber"));
        model.setPhoneNumber(node.getNullableString("phoneNumber"));
        model.setPhoneExtension(node.getNullableString("phoneExtension"));
        model.setFaxNumber(node.getNullableString("faxNumber"));
        model.setFaxExtension(node.getNullableString("faxExtension"));
        model.setPhoneNumberWork(node.getNullableString("phoneNumberWork"));
        model.setPhoneExtensionWork(node.getNullableString("phoneExtensionWork"));
        model.setAccountType(node.getNullableString("accountType"));
        model.setPostalCode(node.getNullableString("postalCode"));
        model.setGender(node.getNullableString("gender"));
        model.setFidelityCardNumber(node.getNullableString("fidelityCardNumber"));
        model.setBirthday(node.getNullableString("birthday"));
        model.setUsername(node.getNullableString("username"));
        model.setDiets(node.getNullableString("diets"));
        // The bag model is built from the whole nested node, so a node that carries only
        // lastConnectionStoreNumber still yields a PropertyBagImpl with a null preference.
        model.setPropertyBag(PropertyBagMapper.toObject(node.getJsonNode("propertyBag")));
        // Sent inside the property bag, where a fetched Customer carries it too.
        SCRATCHJsonNode propertyBag = node.getJsonNode("propertyBag");
        // Without a propertyBag node, the store number stays null.
        model.setLastConnectionStoreNumber(propertyBag != null ? propertyBag.getNullableString("lastConnectionStoreNumber") : null);
        return model;
    }

    public static SCRATCHJsonNode fromObject(SimplifiedCustomer model) {
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(model, node);
    }

    /**
     * The node check runs first, so a node must be given even for a null model; the given node is
     * filled in place and returned.
     */
    public static SCRATCHJsonNode fromObject(SimplifiedCustomer model, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);

        if (model == null) {
            return null;
        }

        node.setString("email", model.email());
        node.setString("firstName", model.firstName());
        node.setString("lastName", model.lastName());
        node.setString("cellNumber", model.cellNumber());
        node.setString("phoneNumber", model.phoneNumber());
        node.setString("phoneExtension", model.phoneExtension());
        node.setString("faxNumber", model.faxNumber());
        node.setString("faxExtension", model.faxExtension());
        node.setString("phoneNumberWork", model.phoneNumberWork());
        node.setString("phoneExtensionWork", model.phoneExtensionWork());
        node.setString("accountType", model.accountType());
        node.setString("postalCode", model.postalCode());
        node.setString("gender", model.gender());
        node.setString("fidelityCardNumber", model.fidelityCardNumber());
        node.setString("birthday", model.birthday());
        node.setString("username", model.username());
        node.setString("diets", model.diets());
        // The last connection store goes inside the property bag, the field a fetched Customer
        // reads it from.
        SCRATCHMutableJsonNode propertyBag = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        // For a null bag, PropertyBagMapper.fromObject returns at once without writing, and its
        // return value is not used, so this node still receives the store number. Example: bag
        // null and store "12" give propertyBag {lastConnectionStoreNumber: "12"}.
        PropertyBagMapper.fromObject(model.propertyBag(), propertyBag);
        propertyBag.setString("lastConnectionStoreNumber", model.lastConnectionStoreNumber());
        // The nested key is written on every call, even when both the bag and the store number are
        // null.
        node.setJsonNode("propertyBag", propertyBag);
        return node;
    }

    /**
     * Maps the property bag of the request.
     */
    public static class PropertyBagMapper {

        /**
         * Reads only defaultSubstitutionPreference; other keys in the nested node, such as
         * lastConnectionStoreNumber, are left to the caller.
         */
        public static SimplifiedCustomer.PropertyBag toObject(SCRATCHJsonNode node) {
            if (node == null) {
                return null;
            }

            final SimplifiedCustomerImpl.PropertyBagImpl model = new SimplifiedCustomerImpl.PropertyBagImpl();
            model.setDefaultSubstitutionPreference(node.getNullableString("defaultSubstitutionPreference"));
            return model;
        }

        public static SCRATCHJsonNode fromObject(SimplifiedCustomer.PropertyBag model) {
            SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
            return fromObject(model, node);
        }

        /**
         * Same contract as the outer fromObject: a node is required, and a null model gives null
         * and leaves the node untouched.
         */
        public static SCRATCHJsonNode fromObject(SimplifiedCustomer.PropertyBag model, SCRATCHMutableJsonNode node) {
            Validate.notNull(node);

            if (model == null) {
                return null;
            }

            node.setString("defaultSubstitutionPreference", model.defaultSubstitutionPreference());
            return node;
        }
    }
}
