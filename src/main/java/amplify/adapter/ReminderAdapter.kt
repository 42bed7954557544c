/*
 * Converts the reminders object returned by the profile update mutation between JSON and
 * UpdateProfileMutation.Reminders. Every reminder setting is optional, so fromJson fails only when
 * __typename is missing. toJson writes all five keys in list order, with nulls written out. As
 * with the other adapters here, the caller opens the enclosing object.
 */
package amplify.adapter

import app.profile.UpdateProfileMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object ReminderAdapter : Adapter<UpdateProfileMutation.Reminders> {
    /**
     * The when branches in fromJson rely on these positions; for example, "weekdays" is at 3.
     */
    private val RESPONSE_NAMES = listOf("hours", "is_on", "minutes", "weekdays", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Reminders {
        var hours:  Int? = null
        var isOn: Boolean? = null
        var minutes: Int? = null
        var weekdays: List<Int?>? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // hours and minutes are read as separate nullable ints; nothing here combines them
                // or checks their range.
                0 -> hours = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> isOn = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> minutes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // weekdays is a nullable list whose entries may also be null; for example, [1,
                // null] stays listOf(1, null).
                3 -> weekdays =
                    NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                4 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is the only required field; missingField throws when it was not read.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return UpdateProfileMutation.Reminders(
            hours = hours,
            isOn = isOn,
            minutes = minutes,
            weekdays = weekdays,
            __typename = typename
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Reminders) {
        writer.name("hours")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.hours)
        writer.name("is_on")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOn)
        writer.name("minutes")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minutes)
        writer.name("weekdays")
        NullableIntAdapter.list().nullable()
            .toJson(writer, customScalarAdapters, value.weekdays)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
