/*
 * Parses remote configuration JSON into a response and writes it back to text, checking that
 * values survive a second parse and that an empty object gives defaults.
 */
package com.pelranex.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mirego.scratch.core.json.minimal.MinimalJsonRootNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigurationResponseMapperTest {

    /**
     * One mapper serves both directions, mapObject for reading and objectToString for writing.
     */
    private final RemoteConfigurationResponseMapper mapper = new RemoteConfigurationResponseMapper();

    @Test
    public void readsTheRemoteConfigurationAndWritesItBack() {
        // The input mixes a boolean, a wrapper Boolean, strings and a list of availability objects
        // so that every kind of value is read.
        RemoteConfigurationResponse response = mapper.mapObject(new MinimalJsonRootNode(
                "{\"endpointUrl\":\"http://127.0.0.1:8080/api\",\"anonymousToken\":\"anon\",\"maintenanceMode\":true,"
                        + "\"homeFeaturedProductsEnabled\":false,"
                        + "\"stampsAppButtonAvailabilities\":[{\"startDate\":\"2026-01-01\",\"endDate\":\"2026-02-01\"}]}"));

        assertEquals("http://127.0.0.1:8080/api", response.endpointUrl());
        assertEquals("anon", response.anonymousToken());
        assertTrue(response.maintenanceMode());
        // Compared with Boolean.FALSE, because this value is a nullable wrapper rather than a
        // primitive.
        assertEquals(Boolean.FALSE, response.homeFeaturedProductsEnabled());
        assertEquals("2026-02-01", response.stampsAppButtonAvailabilities().get(0).endDate());

        // The written text is parsed again, so a field the writer drops would show up here as null
        // or false.
        RemoteConfigurationResponse again = mapper.mapObject(new MinimalJsonRootNode(mapper.objectToString(response)));
        assertEquals(response.endpointUrl(), again.endpointUrl());
        assertTrue(again.maintenanceMode());
        assertEquals("2026-01-01", again.stampsAppButtonAvailabilities().get(0).startDate());
    }

    @Test
    public void absentKeysGiveNoMaintenanceAndNullValues() {
        // An empty object has no keys. The maintenance flag falls back to false, while each
        // wrapper and list stays null rather than empty.
        RemoteConfigurationResponse response = mapper.mapObject(new MinimalJsonRootNode("{}"));

        assertFalse(response.maintenanceMode());
        assertNull(response.endpointUrl());
        assertNull(response.homeFeaturedProductsEnabled());
        assertNull(response.groceryContestAvailabilities());
    }
}
