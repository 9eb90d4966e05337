/*
 * Converts a user to a flat JSON object and back, with one key per accessor: eight nullable
 * strings and three booleans. mapObject reads the root object into a new UserPelranexImpl through
 * its setters. objectToString fills a mutable node from the getters and serializes it. The key
 * strings appear in both methods and must match exactly, or a saved field reads back empty.
 */
package com.pelranex.context.pelranex;

import com.mirego.scratch.SCRATCHConfiguration;
import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.mirego.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Maps {@link UserPelranex} to and from the JSON kept in storage; keys are the accessor names.
 */
public class UserPelranexMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<UserPelranex> {

    @Override
    public UserPelranex mapObject(SCRATCHJsonRootNode rootNode) {
        SCRATCHJsonNode node = rootNode.getObject();
        // Always builds a UserPelranexImpl, whatever implementation was written.
        UserPelranex user = new UserPelranexImpl();
        user.setPositionLatitude(node.getNullableString("positionLatitude"));
        user.setPositionLongitude(node.getNullableString("positionLongitude"));
        user.setAirMilesNumber(node.getNullableString("airMilesNumber"));
        user.setFavoriteStoreId(node.getNullableString("favoriteStoreId"));
        user.setPushToken(node.getNullableString("pushToken"));
        user.setWebGui(node.getNullableString("webGui"));
        user.setFavoriteStoreNumber(node.getNullableString("favoriteStoreNumber"));
        user.setFavoriteStoreName(node.getNullableString("favoriteStoreName"));
        // The three notification flags are read without a nullable variant, unlike the string
        // fields above.
        user.setFlyerNotificationsEnabled(node.getBoolean("flyerNotificationsEnabled"));
        user.setOfferNotificationsEnabled(node.getBoolean("offerNotificationsEnabled"));
        user.setOtherNotificationsEnabled(node.getBoolean("otherNotificationsEnabled"));
        return user;
    }

    @Override
    public String objectToString(UserPelranex user) {
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        node.setString("positionLatitude", user.positionLatitude());
        node.setString("positionLongitude", user.positionLongitude());
        node.setString("airMilesNumber", user.airMilesNumber());
        node.setString("favoriteStoreId", user.favoriteStoreId());
        node.setString("pushToken", user.pushToken());
        node.setString("webGui", user.webGui());
        node.setString("favoriteStoreNumber", user.favoriteStoreNumber());
        node.setString("favoriteStoreName", user.favoriteStoreName());
        node.setBoolean("flyerNotificationsEnabled", user.flyerNotificationsEnabled());
        node.setBoolean("offerNotificationsEnabled", user.offerNotificationsEnabled());
        node.setBoolean("otherNotificationsEnabled", user.otherNotificationsEnabled());
        // This text is what mapObject later parses, so a new field needs a matching key in both
        // methods.
        return node.toString();
    }
}
