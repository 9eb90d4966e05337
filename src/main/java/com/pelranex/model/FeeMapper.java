/*
 * Converts between JSON nodes and Fee objects in both directions, either one fee or a list at a
 * time. Reading maps the keys FeeType and FeeValues onto a new FeeImpl and hands the nested array
 * to FeeValueMapper. Writing sets the same keys on a mutable node. Null input yields null at each
 * level, and lists read from JSON come back unmodifiable. ListMapper applies the same list
 * conversions to a root JSON array.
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

public class FeeMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Fee> {
    
    @Override
    public Fee mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }
    
    @Override
    public String objectToString(Fee object) {
        return fromObject(object).toString();
    }
    
    public static Fee toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        FeeImpl fee = new FeeImpl();
        fee.setFeeType(jsonNode.getNullableString("FeeType"));
        // If getJsonArray yields null, feeValues stays null rather than becoming an empty list,
        // because FeeValueMapper.toList returns null for a null array.
        fee.setFeeValues(FeeValueMapper.toList(jsonNode.getJsonArray("FeeValues")));
        
        fee.applyDefaults();
        return fee;
    }
    
    public static List<Fee> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<Fee> list = new ArrayList<Fee>();
        for (int i = 0; i < jsonArray.size(); ++i) {
            list.add(toObject(jsonArray.getNode(i)));
        }
        // The result is wrapped read-only, so add or remove on it throws
        // UnsupportedOperationException; elements keep the order of the JSON array.
        return Collections.unmodifiableList(list);
    }
    
    public static SCRATCHJsonNode fromObject(Fee object) {
        // Each call allocates a fresh node from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }
    
    public static SCRATCHJsonNode fromObject(Fee object, SCRATCHMutableJsonNode outputNode) {
        // The output node is checked before the null object test, so a null node is rejected even
        // when object is null.
        Validate.notNull(outputNode);
        if (object == null) {
            return null;
        }
        
        outputNode.setString("FeeType", object.feeType());
        outputNode.setJsonArray("FeeValues", FeeValueMapper.fromList(object.feeValues()));
        return outputNode;
    }
    
    public static SCRATCHJsonArray fromList(List<Fee> object) {
        if (object == null) {
            return null;
        }
        SCRATCHMutableJsonArray outputArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Fee feeObject : object) {
            outputArray.addNode(fromObject(feeObject));
        }
        return outputArray;
    }
    
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Fee>> {
        @Override
        public List<Fee> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return FeeMapper.toList(jsonRootNode.getArray());
        }
        
        @Override
        public String objectToString(List<Fee> object) {
            return FeeMapper.fromList(object).toString();
        }
    }
}
