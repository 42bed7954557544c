/*
 * Converts a reminder setting between JSON and Reminders. fromJson gathers hours, is_on, minutes,
 * weekdays and __typename by name, and toJson writes them back in that same order. Only __typename
 * is required; every other field may be absent or null, and both cases give null.
 */
package amplify.adapter

import app.profile.GetProfileQuery.Reminders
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

object ReminderTimeAdapter : Adapter<Reminders> {

    /**
     * The positions here are the indexes that selectName returns and that the when branches test.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "hours",
        "is_on",
        "minutes",
        "weekdays",
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reminders {
        var hours: Int? = null
        var isOn: Boolean? = null
        var minutes: Int? = null
        var weekdays: List<Int?>? = null
        var typename: String? = null
        // A name seen twice keeps its last value, and an unmatched result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hours = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> isOn = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> minutes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // weekdays is a nullable list of nullable ints: [1,null,5] reads as a
                // three-element list with a null middle entry, and a JSON null gives a null list.
                3 -> weekdays = NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                4 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so a reminder without __typename fails the whole read.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return Reminders(
            hours = hours,
            isOn = isOn,
            minutes = minutes,
            weekdays = weekdays,
            __typename = typename
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Reminders) {
        writer.name("hours")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.hours)
        writer.name("is_on")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOn)
        writer.name("minutes")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minutes)
        writer.name("weekdays")
        // This uses the same adapter chain as the read, so a list written here reads back element
        // for element.
        NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.weekdays)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
