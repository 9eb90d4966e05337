/*
 * Converts between the SCRATCH JSON tree and the CMS response model in both directions. Reading
 * goes from mapObject to toObject, then to ResultMapper.toList and ResultMapper.toObject, which
 * passes each "data" node to CmsBannerResponseMapper. Writing mirrors that path through fromObject
 * and fromList, down to the same banner mapper. All conversion methods are static and stateless,
 * so the outer mapper and ListMapper differ only in whether the root is read as an object or as an
 * array. Each method returns null for null input instead of building an empty model.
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
public class CmsResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CmsResponse> {

    @Override
    public CmsResponse mapObject(SCRATCHJsonRootNode rootNode) {
        return CmsResponseMapper.toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(CmsResponse object) {
        return CmsResponseMapper.fromObject(object).toString();
    }

    /**
     * Builds the impl and fills results from the "results" array. Defaults are applied last, so a
     * null list coming back from toList can be replaced before the object is returned.
     */
    public static CmsResponse toObject(SCRATCHJsonNode from) {
        if (from == null) {
            return null;
        }
        CmsResponseImpl result = new CmsResponseImpl();
        result.setResults(CmsResponseMapper.ResultMapper.toList(from.getJsonArray("results")));
        result.applyDefaults();
        return result;
    }

    /**
     * Maps each node by index, and a null node becomes a null element. The returned list is
     * unmodifiable, so callers must copy it before adding to it.
     */
    public static List<CmsResponse> toList(SCRATCHJsonArray from) {
        if (from == null) {
            return null;
        }
        List<CmsResponse> result = new ArrayList<CmsResponse>();
        for (int i = 0; i < from.size(); i++) {
            result.add(CmsResponseMapper.toObject(from.getNode(i)));
        }
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(CmsResponse object) {
        return CmsResponseMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The target is checked before the source, so a null target is rejected even when there is
     * nothing to write. Returns the same node it was given, now holding "results".
     */
    public static SCRATCHJsonNode fromObject(CmsResponse source, SCRATCHMutableJsonNode to) {
        Validate.notNull(to);
        if (source == null) {
            return null;
        }
        to.setJsonArray("results", CmsResponseMapper.ResultMapper.fromList(source.results()));
        return to;
    }

    public static SCRATCHJsonArray fromList(List<CmsResponse> source) {
        if (source == null) {
            return null;
        }
        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (CmsResponse item : source) {
            result.addNode(CmsResponseMapper.fromObject(item));
        }
        return result;
    }

    public static class ResultMapper {

        /**
         * Reads only the "data" child. applyDefaults runs before validateNonnull, so the check
         * sees the defaulted values rather than gaps left by the JSON.
         */
        public static CmsResponse.Result toObject(SCRATCHJsonNode from) {
            if (from == null) {
                return null;
            }
            CmsResponseImpl.ResultImpl result = new CmsResponseImpl.ResultImpl();
            result.setData(CmsBannerResponseMapper.toObject(from.getJsonNode("data")));
            result.applyDefaults();
            return result.validateNonnull();
        }

        public static List<CmsResponse.Result> toList(SCRATCHJsonArray from) {
            if (from == null) {
                return null;
            }
            List<CmsResponse.Result> result = new ArrayList<CmsResponse.Result>();
            for (int i = 0; i < from.size(); i++) {
                result.add(CmsResponseMapper.ResultMapper.toObject(from.getNode(i)));
            }
            return Collections.unmodifiableList(result);
        }

        public static SCRATCHJsonNode fromObject(CmsResponse.Result object) {
            return CmsResponseMapper.ResultMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
        }

        public static SCRATCHJsonNode fromObject(CmsResponse.Result source, SCRATCHMutableJsonNode to) {
            Validate.notNull(to);
            if (source == null) {
                return null;
            }
            to.setJsonNode("data", CmsBannerResponseMapper.fromObject(source.data()));
            return to;
        }

        public static SCRATCHJsonArray fromList(List<CmsResponse.Result> source) {
            if (source == null) {
                return null;
            }
            SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (CmsResponse.Result item : source) {
                result.addNode(CmsResponseMapper.ResultMapper.fromObject(item));
            }
            return result;
        }
    }

    /**
     * Handles a top-level JSON array. Each element goes through the same single-object toObject
     * and fromObject path.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<CmsResponse>> {

        @Override
        public List<CmsResponse> mapObject(SCRATCHJsonRootNode rootNode) {
            return CmsResponseMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<CmsResponse> object) {
            return CmsResponseMapper.fromList(object).toString();
        }
    }
}
