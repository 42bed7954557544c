/*
 * Reads and writes the top-level data of GetProfileQuery, whose only field is getProfile; the
 * nested profile object is handled by UserProfileAdapter wrapped in obj(), which supplies the
 * object braces, and nullable(), which allows JSON null.
 */
package amplify.adapter

import app.profile.GetProfileQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ProfileQueryAdapter : Adapter<GetProfileQuery.Data> {
    private val FIELD_NAMES = listOf("getProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.Data {
        var getProfile: GetProfileQuery.Profile? = null

        loop@while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> getProfile = UserProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No field is required: if getProfile is absent or null, Data is built with profile = null
        // instead of failing.
        return GetProfileQuery.Data(
            profile = getProfile
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileQuery.Data) {
        writer.name("getProfile")
        UserProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
}
