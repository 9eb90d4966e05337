/*
 * Serializes a token invalidation request into a JSON body and reads nothing back. fromObject
 * builds an object holding originalId, listId and a deviceInfo array with one entry per device.
 * objectToString turns that into the string that is sent, and mapObject ignores the node it is
 * given.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonArray;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Writes the body of a token invalidation; the service answers with no body to read.
 */
@SuppressWarnings("all")
public class CarmaInvalidateTokenRequestMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CarmaInvalidateTokenRequest> {

    @Override
    public CarmaInvalidateTokenRequest mapObject(SCRATCHJsonRootNode node) {
        return null;
    }

    @Override
    public String objectToString(CarmaInvalidateTokenRequest obj) {
        return fromObject(obj).toString();
    }

    /**
     * The model's deviceInfo() must not be null, because the for-each throws NullPointerException
     * on null; an empty list gives an empty array. Two devices give "deviceInfo" holding two
     * objects, each with its own deviceToken and invalidationType, in list order.
     */
    public static SCRATCHJsonNode fromObject(CarmaInvalidateTokenRequest model) {
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        node.setString("originalId", model.originalId());
        node.setString("listId", model.listId());
        SCRATCHMutableJsonArray deviceInfo = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (CarmaInvalidateTokenRequest.DeviceInfo info : model.deviceInfo()) {
            SCRATCHMutableJsonNode infoNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
            infoNode.setString("deviceToken", info.deviceToken());
            infoNode.setString("invalidationType", info.invalidationType());
            deviceInfo.addNode(infoNode);
        }
        node.setJsonArray("deviceInfo", deviceInfo);
        return node;
    }
}
