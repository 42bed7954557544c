package amplify.adapter

import app.profile.DeleteProfileMutation
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads the deleteProfile flag.
 */
object DeleteProfileAdapter : v1.a_2<DeleteProfileMutation.Data2> {
    private val FIELD_NAMES = listOf(
        "deleteProfile"
    )

    override fun b(
        reader: JsonReader,
        customScalarAdapters: v1.k
    ): DeleteProfileMutation.Data2 {
        // Stays null if the key is absent. No fallback applies, so callers see null rather than an
        // error.
        var _deleteProfile: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _deleteProfile = v1.b_2.l.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteProfileMutation.Data2(
            deleteProfile = _deleteProfile
        )
    }

    override fun a(
        writer: z1.d,
        customScalarAdapters: v1.k,
        value: DeleteProfileMutation.Data2
    ) {
        writer.F("deleteProfile")
        v1.b_2.l.a(writer, customScalarAdapters, value.deleteProfile)
    }
}
