/*
 * Checks FeesList's serializer, which writes the whole list as one JSON string whose content is
 * the array of fees, with FeeType and FeeValues keys and Province and Value inside each value.
 * Null province and value are written out as nulls, and a round trip gives back an equal list.
 * Missing FeeValues decode as null, and an undeclared key inside a fee makes decoding throw.
 */
package com.pelranex.common.products.model

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FeesListSerializerTest {

    @Test
    fun feesTravelAsOneStringHoldingTheJsonArray() {
        val fees = FeesList(listOf(Fee("Deposit", listOf(FeeValue("QC", 0.1), FeeValue(null, null)))))

        val encoded = Json.encodeToString(FeesList.serializer(), fees)

        assertEquals(
            "\"[{\\\"FeeType\\\":\\\"Deposit\\\",\\\"FeeValues\\\":[{\\\"Province\\\":\\\"QC\\\",\\\"Value\\\":0.1},{\\\"Province\\\":null,\\\"Value\\\":null}]}]\"",
            encoded)
        assertEquals(fees, Json.decodeFromString(FeesList.serializer(), encoded))
    }

    @Test
    fun absentFeeValuesDecodeAsNull() {
        val decoded = Json.decodeFromString(FeesList.serializer(), "\"[{\\\"FeeType\\\":\\\"Eco\\\"}]\"")

        assertEquals("Eco", decoded.items.single().feeType)
        assertNull(decoded.items.single().feeValues)
    }

    @Test(expected = SerializationException::class)
    fun unknownKeyInsideAFeeFailsDecoding() {
        Json.decodeFromString(FeesList.serializer(), "\"[{\\\"FeeType\\\":\\\"Eco\\\",\\\"Other\\\":1}]\"")
    }
}
