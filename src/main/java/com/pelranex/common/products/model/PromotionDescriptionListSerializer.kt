/*
 * Stores a PromotionDescriptionList inside a single JSON string field. Encoding turns the items
 * into a JSON array text and writes it as a string, and decoding reverses this.
 */
package com.pelranex.common.products.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.serializer

/** Serializes the promotion descriptions as a single string holding their JSON array. */
object PromotionDescriptionListSerializer : KSerializer<PromotionDescriptionList> {
    /**
     * The descriptor is declared as a primitive STRING, so any format treats the field as a plain
     * string value.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PromotionDescriptionList", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: PromotionDescriptionList) {
        // For example, items ["A","B"] become the string value [\"A\",\"B\"]. The inner text is
        // always produced by the default Json instance, whatever format encodes the outer value.
        encoder.encodeString(Json.encodeToString(ListSerializer(String.serializer()), value.items))
    }

    override fun deserialize(decoder: Decoder): PromotionDescriptionList {
        // Reads the field as a string, then parses it as a JSON array of strings. Text that is not
        // such an array makes decodeFromString throw, and the exception reaches the caller.
        return PromotionDescriptionList(
            items = Json.decodeFromString(ListSerializer(String.serializer()), decoder.decodeString())
        )
    }
}
