/*
 * Converts between SCRATCH JSON nodes and the remote configuration model in both directions.
 * toObject reads each key into a RemoteConfigurationResponseImpl builder and hands the two date
 * arrays to FeatureAvailabilityDatesMapper. fromObject writes the same keys into a mutable node,
 * so a model survives a round trip field by field. The list variants loop over these per-item
 * methods. The instance methods connect the static ones to SCRATCHHttpJsonBidirectionalMapperImpl,
 * with ListMapper covering a root array.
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

/**
 * Mapper for {@link RemoteConfigurationResponse} model
 */
@SuppressWarnings({"all", "RedundantSuppression"})
public class RemoteConfigurationResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<RemoteConfigurationResponse> {

    // Expects the root to be a JSON object.
    @Override
    public RemoteConfigurationResponse mapObject(SCRATCHJsonRootNode root) {
        return RemoteConfigurationResponseMapper.toObject(root.getObject());
    }

    // Serializes by building a fresh node with fromObject and rendering it to text.
    @Override
    public String objectToString(RemoteConfigurationResponse remoteConfigurationResponse) {
        return RemoteConfigurationResponseMapper.fromObject(remoteConfigurationResponse).toString();
    }

    // A null node gives a null model. Strings and optional flags are read with the nullable
    // getters to match the model's nullable fields. maintenanceMode uses getBoolean because its
    // model field is a primitive.
    public static RemoteConfigurationResponse toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        RemoteConfigurationResponseImpl.Builder builder = RemoteConfigurationResponseImpl.builder();
        builder.endpointUrl(node.getNullableString("endpointUrl"));
        builder.anonymousToken(node.getNullableString("anonymousToken"));
        builder.maintenanceMode(node.getBoolean("maintenanceMode"));
        builder.homeFeaturedProductsEnabled(node.getNullableBoolean("homeFeaturedProductsEnabled"));
        builder.flyerRecommendedProductsEnabled(node.getNullableBoolean("flyerRecommendedProductsEnabled"));
        builder.productDetailsRecommendedProductsEnabled(node.getNullableBoolean("productDetailsRecommendedProductsEnabled"));
        // A null array maps to a null list, so the model keeps null rather than an empty list.
        builder.stampsAppButtonAvailabilities(FeatureAvailabilityDatesMapper.toList(node.getJsonArray("stampsAppButtonAvailabilities")));
        builder.groceryContestAvailabilities(FeatureAvailabilityDatesMapper.toList(node.getJsonArray("groceryContestAvailabilities")));
        return builder.build();
    }

    // Preserves array order and maps a null node to a null entry. The result is unmodifiable, so
    // callers that need to append must copy it, as the Builder's add methods do.
    public static List<RemoteConfigurationResponse> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<RemoteConfigurationResponse> list = new ArrayList<RemoteConfigurationResponse>();
        for (int i = 0; i < array.size(); i++) {
            list.add(RemoteConfigurationResponseMapper.toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    // Writes into a new empty node from the configured SCRATCH JSON factory.
    public static SCRATCHJsonNode fromObject(RemoteConfigurationResponse remoteConfigurationResponse) {
        return RemoteConfigurationResponseMapper.fromObject(remoteConfigurationResponse, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    // Checks the node before the model, so the node requirement applies even when the model is
    // null. A null model returns null instead of the node.
    public static SCRATCHJsonNode fromObject(RemoteConfigurationResponse remoteConfigurationResponse, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (remoteConfigurationResponse == null) {
            return null;
        }
        // Uses the same key names toObject reads, which is what makes the round trip work.
        node.setString("endpointUrl", remoteConfigurationResponse.endpointUrl());
        node.setString("anonymousToken", remoteConfigurationResponse.anonymousToken());
        node.setBoolean("maintenanceMode", remoteConfigurationResponse.maintenanceMode());
        node.setBoolean("homeFeaturedProductsEnabled", remoteConfigurationResponse.homeFeaturedProductsEnabled());
        node.setBoolean("flyerRecommendedProductsEnabled", remoteConfigurationResponse.flyerRecommendedProductsEnabled());
        node.setBoolean("productDetailsRecommendedProductsEnabled", remoteConfigurationResponse.productDetailsRecommendedProductsEnabled());
        node.setJsonArray("stampsAppButtonAvailabilities", FeatureAvailabilityDatesMapper.fromList(remoteConfigurationResponse.stampsAppButtonAvailabilities()));
        node.setJsonArray("groceryContestAvailabilities", FeatureAvailabilityDatesMapper.fromList(remoteConfigurationResponse.groceryContestAvailabilities()));
        return node;
    }

    // A null list gives null. Each item gets its own fresh node, appended in list order.
    public static SCRATCHJsonArray fromList(List<RemoteConfigurationResponse> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (RemoteConfigurationResponse item : list) {
            array.addNode(RemoteConfigurationResponseMapper.fromObject(item));
        }
        return array;
    }

    /**
     * Mapper for lists of {@link RemoteConfigurationResponse}
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<RemoteConfigurationResponse>> {

        /**
         * Expects the root to be a JSON array.
         */
        @Override
        public List<RemoteConfigurationResponse> mapObject(SCRATCHJsonRootNode root) {
            return RemoteConfigurationResponseMapper.toList(root.getArray());
        }

        @Override
        public String objectToString(List<RemoteConfigurationResponse> list) {
            return RemoteConfigurationResponseMapper.fromList(list).toString();
        }
    }

    // Handles the nested start/end date pairs, with the same null rules as the outer mapper.
    @SuppressWarnings({"all", "RedundantSuppression"})
    public static class FeatureAvailabilityDatesMapper {

        // A null node gives null. Both dates are read with the nullable string getter.
        public static RemoteConfigurationResponse.FeatureAvailabilityDates toObject(SCRATCHJsonNode node) {
            if (node == null) {
                return null;
            }
            RemoteConfigurationResponseImpl.FeatureAvailabilityDatesImpl.Builder builder = RemoteConfigurationResponseImpl.FeatureAvailabilityDatesImpl.builder();
            builder.startDate(node.getNullableString("startDate"));
            builder.endDate(node.getNullableString("endDate"));
            return builder.build();
        }

        // Keeps array order and returns an unmodifiable list.
        public static List<RemoteConfigurationResponse.FeatureAvailabilityDates> toList(SCRATCHJsonArray array) {
            if (array == null) {
                return null;
            }
            List<RemoteConfigurationResponse.FeatureAvailabilityDates> list = new ArrayList<RemoteConfigurationResponse.FeatureAvailabilityDates>();
            for (int i = 0; i < array.size(); i++) {
                list.add(FeatureAvailabilityDatesMapper.toObject(array.getNode(i)));
            }
            return Collections.unmodifiableList(list);
        }

        public static SCRATCHJsonNode fromObject(RemoteConfigurationResponse.FeatureAvailabilityDates featureAvailabilityDates) {
            return FeatureAvailabilityDatesMapper.fromObject(featureAvailabilityDates, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
        }

        // Checks the node first and returns null for a null date pair.
        public static SCRATCHJsonNode fromObject(RemoteConfigurationResponse.FeatureAvailabilityDates featureAvailabilityDates, SCRATCHMutableJsonNode node) {
            Validate.notNull(node);
            if (featureAvailabilityDates == null) {
                return null;
            }
            node.setString("startDate", featureAvailabilityDates.startDate());
            node.setString("endDate", featureAvailabilityDates.endDate());
            return node;
        }

        // A null list gives null. Otherwise each pair is written to a fresh node and appended in
        // order.
        public static SCRATCHJsonArray fromList(List<RemoteConfigurationResponse.FeatureAvailabilityDates> list) {
            if (list == null) {
                return null;
            }
            SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (RemoteConfigurationResponse.FeatureAvailabilityDates item : list) {
                array.addNode(FeatureAvailabilityDatesMapper.fromObject(item));
            }
            return array;
        }
    }

}
