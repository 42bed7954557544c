package amplify.adapter

import app.profile.UpdateProfileMutation
import com.apollographql.apollo.api.json.JsonReader

/**
 * Top-level result of updateProfile. The nested object is handled by UserProfileAdapter2.
 */
object UpdateProfileAdapter : v1.a_2<UpdateProfileMutation.Data2> {
    private val FIELD_NAMES = listOf(
        "updateProfile"
    )

    override fun b(
        reader: JsonReader,
        customScalarAdapters: v1.k
    ): UpdateProfileMutation.Data2 {
        var _updateProfile: UpdateProfileMutation.UpdateProfile? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _updateProfile =
                    v1.b_2.b(v1.b_2.d(UserProfileAdapter2)).b(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }

        // updateProfile is null when its key is absent, and nested required fields are checked
        // only if it appears.
        return UpdateProfileMutation.Data2(
            updateProfile = _updateProfile
        )
    }

    override fun a(
        writer: z1.d,
        customScalarAdapters: v1.k,
        value: UpdateProfileMutation.Data2
    ) {
        writer.F("updateProfile")
        v1.b_2.b(v1.b_2.d(UserProfileAdapter2)).a(
            writer,
            customScalarAdapters,
            value.updateProfile
        )
    }
}
