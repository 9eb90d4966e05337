/*
 * Converts the banner configuration between JSON and ConfigurationImpl in both directions for the
 * SCRATCH HTTP layer: mapObject reads a response root through toObject, and objectToString writes
 * through fromObject. The image URLs sit under productImageBaseUrls, one key per ImageSize
 * constant name.
 */
package com.pelranex.config;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Mapper for {@link Configuration}. The image base URLs sit in one object keyed by size name
 * ("small", "medium", "large").
 */
@SuppressWarnings({"all", "RedundantSuppression"})
public class ConfigurationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Configuration> {

    @Override
    public Configuration mapObject(SCRATCHJsonRootNode root) {
        return ConfigurationMapper.toObject(root.getObject());
    }

    @Override
    public String objectToString(Configuration configuration) {
        return ConfigurationMapper.fromObject(configuration).toString();
    }

    public static Configuration toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        ConfigurationImpl configuration = new ConfigurationImpl();
        configuration.setFeaturedStore(node.getNullableString("featuredStore"));
        configuration.setBrand(node.getNullableString("brand"));
        // Without the productImageBaseUrls object the map stays empty, so every size reads as
        // null.
        SCRATCHJsonNode imageBaseUrls = node.getJsonNode("productImageBaseUrls");
        if (imageBaseUrls != null) {
            // Each size is looked up by its enum name, so a missing key stores null for that size;
            // e.g. only "small" present gives null for medium and large.
            for (ImageSize imageSize : ImageSize.values()) {
                configuration.setProductImageBaseUrl(imageSize, imageBaseUrls.getNullableString(imageSize.name()));
            }
        }
        return configuration;
    }

    public static SCRATCHJsonNode fromObject(Configuration configuration) {
        return ConfigurationMapper.fromObject(configuration, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Configuration configuration, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        // A null configuration writes nothing and returns null rather than the node.
        if (configuration == null) {
            return null;
        }
        node.setString("featuredStore", configuration.getFeaturedStore());
        node.setString("brand", configuration.getBrand());
        // Every ImageSize gets a key in a fresh nested object, matching the shape toObject reads.
        SCRATCHMutableJsonNode imageBaseUrls = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        for (ImageSize imageSize : ImageSize.values()) {
            imageBaseUrls.setString(imageSize.name(), configuration.getProductImageBaseUrl(imageSize));
        }
        node.setJsonNode("productImageBaseUrls", imageBaseUrls);
        return node;
    }
}
