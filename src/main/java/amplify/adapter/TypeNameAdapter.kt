/*
 * Converts an Onboarding value of UpdateProfileMutation to and from JSON; it holds just two
 * strings, type and __typename, and both are required. fromJson reads them in whichever order they
 * arrive and fails through missingField if either is absent, while toJson writes type first and
 * __typename second without object braces.
 */
package amplify.adapter

import app.profile.UpdateProfileMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypeNameAdapter: Adapter<UpdateProfileMutation.Onboarding> {
    /**
     * selectName returns 0 for "type" and 1 for "__typename", matching the branches in fromJson.
     */
    private val FIELD_NAMES = listOf("type", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Onboarding {
        var type: String? = null
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Checks run type first, so an object lacking both fields reports "type".
        if (type == null) {
            missingField(reader, "type")
        }
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return UpdateProfileMutation.Onboarding(
            type = type!!,
            __typename = __typename!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Onboarding) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
