package com.pelranex.common.lists.model

import com.pelranex.common.extensions.toCulture
import com.pelranex.common.model.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A text in several languages, written in JSON as an object keyed by culture name
 * ("en-CA", "fr-CA").
 */
@Serializable(with = LocalizableStringSerializer::class)
data class LocalizableString(
    val values: Map<String, String>
) {
    /**
     * Null when the text has no entry for the locale's culture.
     */
    fun value(locale: Locale): String? = values[locale.toCulture]
}

object LocalizableStringSerializer : KSerializer<LocalizableString> {
    private val mapSerializer = MapSerializer(String.serializer(), String.serializer())

    override val descriptor: SerialDescriptor = mapSerializer.descriptor

    override fun serialize(encoder: Encoder, value: LocalizableString) {
        encoder.encodeSerializableValue(mapSerializer, value.values)
    }

    override fun deserialize(decoder: Decoder): LocalizableString =
        LocalizableString(decoder.decodeSerializableValue(mapSerializer))
}
