/*
 * Lets a field typed as a JSON object accept an empty string, which becomes an empty JsonObject
 * before normal object decoding runs.
 */
package config.serialization

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * Deserializes an empty string primitive as an empty [JsonObject].
 */
internal object EmptyObjectSerializer : JsonTransformingSerializer<JsonObject>(JsonObject.serializer()) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        // Any other element, including a non-empty string, is passed to the JsonObject serializer
        // as it is.
        return if (element is JsonPrimitive && element.content.isEmpty()) {
            JsonObject(mapOf())
        } else {
            element
        }
    }
}
