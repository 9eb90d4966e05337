/*
 * Converts diagnostic info between JSON and a model with two string keys, "serverDateTime" and
 * "compressionHeader". Parsing goes through toObject into a new DiagnosticInfoImpl. Serialising
 * goes through fromObject onto a node from the configured JSON factory.
 */
package com.pelranex.model;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Mapper for {@link DiagnosticInfo} model
 */
@SuppressWarnings({"all", "RedundantSuppression"})
public class DiagnosticInfoMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<DiagnosticInfo> {

    @Override
    public DiagnosticInfo mapObject(SCRATCHJsonRootNode root) {
        // A null object node under the root yields null.
        return DiagnosticInfoMapper.toObject(root.getObject());
    }

    @Override
    public String objectToString(DiagnosticInfo diagnosticInfo) {
        return DiagnosticInfoMapper.fromObject(diagnosticInfo).toString();
    }

    public static DiagnosticInfo toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        // Both values are read as nullable strings; no date parsing happens here.
        DiagnosticInfoImpl diagnosticInfo = new DiagnosticInfoImpl();
        diagnosticInfo.setServerDateTime(node.getNullableString("serverDateTime"));
        diagnosticInfo.setCompressionHeader(node.getNullableString("compressionHeader"));
        return diagnosticInfo;
    }

    public static SCRATCHJsonNode fromObject(DiagnosticInfo diagnosticInfo) {
        // Allocates the node inline and delegates to the two-argument overload.
        return DiagnosticInfoMapper.fromObject(diagnosticInfo, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(DiagnosticInfo diagnosticInfo, SCRATCHMutableJsonNode node) {
        // Checked before the null-model return, so a null node is caught even when there is
        // nothing to write.
        Validate.notNull(node);
        if (diagnosticInfo == null) {
            return null;
        }
        node.setString("serverDateTime", diagnosticInfo.serverDateTime());
        node.setString("compressionHeader", diagnosticInfo.compressionHeader());
        return node;
    }
}
