/*
 * Converts the onboarding object of the profile query between JSON and GetProfileQuery.Onboarding,
 * writing it back under the same keys it reads. fromJson fills local variables as selectName
 * matches names, then rejects the object if either type or __typename never arrived.
 */
package amplify.adapter

import app.profile.GetProfileQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OnboardingAdapter : Adapter<GetProfileQuery.Onboarding> {
    /**
     * Each name's position in this list is its branch number in fromJson, so reordering or
     * inserting a name means renumbering the when branches.
     */
    private val RESPONSE_NAMES = listOf("type", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.Onboarding {
        var type: String? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so an object lacking either string field fails here rather than
        // producing an Onboarding.
        if (type == null) {
            missingField(reader, "type")
        }
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return GetProfileQuery.Onboarding(
            type = type,
            __typename = typename
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileQuery.Onboarding) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
