/*
 * Converts the data object of DeleteProfileMutation between JSON and DeleteProfileMutation.Data,
 * whose only field is the deleteProfile flag, read and written through NullableBooleanAdapter.
 */
package amplify.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonWriter
import app.profile.DeleteProfileMutation
import com.apollographql.apollo.api.json.JsonReader

object DeleteProfileAdapter : Adapter<DeleteProfileMutation.Data> {
    private val FIELD_NAMES = listOf(
        "deleteProfile"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeleteProfileMutation.Data {
        // Ends up as true, false or null. A missing key and a JSON null both leave it null, so
        // callers cannot tell those two cases apart from the Data.
        var _deleteProfile: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _deleteProfile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteProfileMutation.Data(
            deleteProfile = _deleteProfile
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteProfileMutation.Data
    ) {
        writer.name("deleteProfile")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteProfile)
    }
}
