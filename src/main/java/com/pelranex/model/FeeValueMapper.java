/*
 * Converts between JSON nodes and FeeValue objects, singly and as lists, and serves as the element
 * mapper for the FeeValues array in FeeMapper. Reading copies the Province and Value keys into a
 * new FeeValueImpl. Writing sets the same keys on a mutable node. A null node, object or list maps
 * to null, and lists read from JSON are wrapped as unmodifiable. ListMapper runs the list
 * conversions on a root JSON array.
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

public class FeeValueMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<FeeValue> {
    
    @Override
    public FeeValue mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }
    
    @Override
    public String objectToString(FeeValue object) {
        return fromObject(object).toString();
    }
    
    public static FeeValue toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        FeeValueImpl feeValue = new FeeValueImpl();
        feeValue.setProvince(jsonNode.getNullableString("Province"));
        // The value is stored in a boxed Double field, which can hold null, unlike the primitive
        // doubles in Product.Prices.
        feeValue.setValue(jsonNode.getNullableDouble("Value"));
        
        feeValue.applyDefaults();
        return feeValue;
    }
    
    public static List<FeeValue> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<FeeValue> list = new ArrayList<FeeValue>();
        for (int i = 0; i < jsonArray.size(); ++i) {
            // Element i of the array becomes element i of the list; if getNode returns null,
            // toObject puts a null entry there.
            list.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }
    
    public static SCRATCHJsonNode fromObject(FeeValue object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }
    
    public static SCRATCHJsonNode fromObject(FeeValue object, SCRATCHMutableJsonNode outputNode) {
        // A null outputNode is rejected even when object is null, because this check runs first.
        Validate.notNull(outputNode);
        if (object == null) {
            return null;
        }
        
        outputNode.setString("Province", object.province());
        outputNode.setDouble("Value", object.value());
        return outputNode;
    }
    
    public static SCRATCHJsonArray fromList(List<FeeValue> object) {
        if (object == null) {
            return null;
        }
        // Each element is serialized into its own fresh node before it is appended, which keeps
        // the list order.
        SCRATCHMutableJsonArray outputArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (FeeValue feeValueObject : object) {
            outputArray.addNode(fromObject(feeValueObject));
        }
        return outputArray;
    }
    
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<FeeValue>> {
        @Override
        public List<FeeValue> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return FeeValueMapper.toList(jsonRootNode.getArray());
        }
        
        @Override
        public String objectToString(List<FeeValue> object) {
            return FeeValueMapper.fromList(object).toString();
        }
    }
}
