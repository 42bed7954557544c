/*
 * Converts in both directions, unlike the input-only adapters: reading looks up a constant by the
 * JSON string, and writing emits that constant's rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import face.yoga.skincare.util.amplify.generated.type.UserFocusArea

/**
 * The UserFocusArea enum, read and written as its raw string.
 */
object CurrentTargetAreaAdapter : Adapter<UserFocusArea> {
    /**
     * A JSON null makes nextString() return null, and !! then throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFocusArea =
        UserFocusArea.findByRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFocusArea) {
        // Emits rawValue, the same kind of string fromJson looks up.
        writer.value(value.rawValue)
    }
}
