/*
 * Outer formats see only one string value, while the default Json instance encodes or decodes the
 * Fee array held inside it, so both passes rely on the same Fee field names.
 */
package com.pelranex.common.products.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

/** Serializes the fee list as a single string holding its JSON array. */
object FeesListSerializer: KSerializer<FeesList> {
    /**
     * Declared as a string kind to match the single encodeString and decodeString calls below.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FeesList", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: FeesList) {
        encoder.encodeString(Json.encodeToString(ListSerializer(Fee.serializer()),value.items))
    }

    override fun deserialize(decoder: Decoder): FeesList {
        // If the inner text is not a valid Fee array, decodeFromString throws, so the outer decode
        // fails as well.
        return FeesList(
            items = decoder.decodeString().let { Json.decodeFromString<ArrayList<Fee>>(it) }
        )
    }

}
