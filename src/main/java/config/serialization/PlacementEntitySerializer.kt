/*
 * Decodes a placement from JSON by checking which keys are present and handing the object to the
 * serializer of the matching concrete placement type. Only JSON input is supported. Any other
 * decoder, or an element that is not an object, raises a SerializationException.
 */
package config.serialization

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.types.FixedSetPlacementEntity
import com.dradario.custompromos.config.entities.data.placement.types.RepeatedPlacementEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject

/**
 * Serializes and deserializes a [PlacementEntity].
 */
@Serializer(forClass = PlacementEntity::class)
internal object PlacementEntitySerializer : KSerializer<PlacementEntity> {

    override fun deserialize(decoder: Decoder): PlacementEntity {
        // Reading the raw element needs a JsonDecoder, so formats other than JSON are rejected
        // before anything is read.
        val jsonDecoder = decoder as? JsonDecoder ?: throw SerializationException(
            "Expected decoder as JsonDecoder. Actual: ${decoder::class}"
        )
        val jsonElement = jsonDecoder.decodeJsonElement()
        val jsonObject: JsonObject = jsonElement as? JsonObject ?: throw SerializationException(
            "Expected JsonObject for ${jsonElement::class}"
        )

        val eventNumbersElement = jsonObject["event_numbers"]
        val startingFromElement = jsonObject["starting_from"]
        val repeatEveryElement = jsonObject["repeat_every"]

        // Valid input has event_numbers, or both starting_from and repeat_every. For example, an
        // object with only starting_from throws here. A key given as JSON null still counts as
        // present, because only an absent key makes the map lookup return null.
        if (eventNumbersElement == null && (startingFromElement == null || repeatEveryElement == null)) {
            throw SerializationException(
                """
                Couldn't parse class "${PlacementEntity::class.simpleName}". 
                Expecting either "event_numbers" or both "starting_from" and "repeat_every".
                Actual values: "event_numbers": $eventNumbersElement, "starting_from": $startingFromElement, "repeat_every": $repeatEveryElement.
            """.trimIndent()
            )
        }

        // A fixed set of event numbers takes precedence over a repeated placement
        val deserializationStrategy = if (eventNumbersElement != null) {
            FixedSetPlacementEntity.serializer()
        } else {
            RepeatedPlacementEntity.serializer()
        }

        // The whole object, including any keys of the other variant, is decoded again by the
        // chosen serializer with the caller's Json instance, so its settings decide how the extra
        // keys are treated.
        return jsonDecoder.json.decodeFromJsonElement(deserializationStrategy, jsonObject)
    }
}
