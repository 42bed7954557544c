/*
 * Converts the data object of UpdateProfileMutation between JSON and UpdateProfileMutation.Data.
 * It hands the single updateProfile value to UserProfileAdapter2, wrapped so that it is read and
 * written as an object that may be null.
 */
package amplify.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.profile.UpdateProfileMutation
import com.apollographql.apollo.api.json.JsonReader

object UpdateProfileAdapter : Adapter<UpdateProfileMutation.Data> {
    private val FIELD_NAMES = listOf(
        "updateProfile"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateProfileMutation.Data {
        // Stays null both when the key is absent and when it holds JSON null, and a null result is
        // passed to the constructor as is.
        var _updateProfile: UpdateProfileMutation.UpdateProfile? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _updateProfile =
                    UserProfileAdapter2.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }

        return UpdateProfileMutation.Data(
            updateProfile = _updateProfile
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateProfileMutation.Data
    ) {
        // Writes JSON null for a null updateProfile rather than leaving the key out.
        writer.name("updateProfile")
        UserProfileAdapter2.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.updateProfile
        )
    }
}
