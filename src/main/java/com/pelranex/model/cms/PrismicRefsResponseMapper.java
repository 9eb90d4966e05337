/*
 * Converts Prismic refs JSON to and from PrismicRefsResponse. Reading goes from mapObject to
 * toObject, which takes the "refs" array and passes each element to RefMapper.toObject. That
 * method reads "id" and "ref" as nullable strings and "isMasterRef" as a boolean. Writing reverses
 * this through fromObject and fromList, and ListMapper does the same for a root that is an array
 * of responses. Null input at any level maps to null output.
 */
package com.pelranex.model.cms;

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

@SuppressWarnings("WeakerAccess")
public class PrismicRefsResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PrismicRefsResponse> {

    @Override
    public PrismicRefsResponse mapObject(SCRATCHJsonRootNode rootNode) {
        return PrismicRefsResponseMapper.toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(PrismicRefsResponse object) {
        return PrismicRefsResponseMapper.fromObject(object).toString();
    }

    /**
     * applyDefaults runs after setRefs. So when toList yields null for the "refs" array, the
     * response gets the default list instead of null.
     */
    public static PrismicRefsResponse toObject(SCRATCHJsonNode from) {
        if (from == null) {
            return null;
        }
        PrismicRefsResponseImpl result = new PrismicRefsResponseImpl();
        result.setRefs(PrismicRefsResponseMapper.RefMapper.toList(from.getJsonArray("refs")));
        result.applyDefaults();
        return result;
    }

    /**
     * Maps nodes by index, and null elements become null entries. The returned list is
     * unmodifiable.
     */
    public static List<PrismicRefsResponse> toList(SCRATCHJsonArray from) {
        if (from == null) {
            return null;
        }
        List<PrismicRefsResponse> result = new ArrayList<PrismicRefsResponse>();
        for (int i = 0; i < from.size(); i++) {
            result.add(PrismicRefsResponseMapper.toObject(from.getNode(i)));
        }
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(PrismicRefsResponse object) {
        return PrismicRefsResponseMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The target is validated before the source null check. Writes only "refs" into the given node
     * and returns that node.
     */
    public static SCRATCHJsonNode fromObject(PrismicRefsResponse source, SCRATCHMutableJsonNode to) {
        Validate.notNull(to);
        if (source == null) {
            return null;
        }
        to.setJsonArray("refs", PrismicRefsResponseMapper.RefMapper.fromList(source.refs()));
        return to;
    }

    public static SCRATCHJsonArray fromList(List<PrismicRefsResponse> source) {
        if (source == null) {
            return null;
        }
        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PrismicRefsResponse item : source) {
            result.addNode(PrismicRefsResponseMapper.fromObject(item));
        }
        return result;
    }

    public static class RefMapper {

        /**
         * Unlike the CMS result mapper, this path never calls validateNonnull. RefImpl has no
         * defaults, so applyDefaults leaves the fields exactly as they were read.
         */
        public static PrismicRefsResponse.Ref toObject(SCRATCHJsonNode from) {
            if (from == null) {
                return null;
            }
            PrismicRefsResponseImpl.RefImpl result = new PrismicRefsResponseImpl.RefImpl();
            result.setId(from.getNullableString("id"));
            result.setRef(from.getNullableString("ref"));
            // Uses getBoolean rather than a nullable getter, because the field is a primitive
            // boolean.
            result.setIsMasterRef(from.getBoolean("isMasterRef"));
            result.applyDefaults();
            return result;
        }

        public static List<PrismicRefsResponse.Ref> toList(SCRATCHJsonArray from) {
            if (from == null) {
                return null;
            }
            List<PrismicRefsResponse.Ref> result = new ArrayList<PrismicRefsResponse.Ref>();
            for (int i = 0; i < from.size(); i++) {
                result.add(PrismicRefsResponseMapper.RefMapper.toObject(from.getNode(i)));
            }
            // The list is unmodifiable, which is why the Builder's addRefsElement copies it before
            // appending.
            return Collections.unmodifiableList(result);
        }

        public static SCRATCHJsonNode fromObject(PrismicRefsResponse.Ref object) {
            return PrismicRefsResponseMapper.RefMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
        }

        /**
         * Writes all three fields into the given node, including id or ref values that are null.
         */
        public static SCRATCHJsonNode fromObject(PrismicRefsResponse.Ref source, SCRATCHMutableJsonNode to) {
            Validate.notNull(to);
            if (source == null) {
                return null;
            }
            to.setString("id", source.id());
            to.setString("ref", source.ref());
            to.setBoolean("isMasterRef", source.isMasterRef());
            return to;
        }

        public static SCRATCHJsonArray fromList(List<PrismicRefsResponse.Ref> source) {
            if (source == null) {
                return null;
            }
            SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (PrismicRefsResponse.Ref item : source) {
                result.addNode(PrismicRefsResponseMapper.RefMapper.fromObject(item));
            }
            return result;
        }
    }

    /**
     * Handles a root JSON array of whole responses. Each element goes through toObject or
     * fromObject.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PrismicRefsResponse>> {

        @Override
        public List<PrismicRefsResponse> mapObject(SCRATCHJsonRootNode rootNode) {
            return PrismicRefsResponseMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<PrismicRefsResponse> object) {
            return PrismicRefsResponseMapper.fromList(object).toString();
        }
    }
}
