/*
 * Writes a ReminderConfigInput as the fields of a JSON object. Each field is written only if the
 * caller set it as an Optional.Present, so an input with every field Absent writes no fields. The
 * caller supplies the braces, and reading this input from JSON always throws.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.input.ReminderConfigInput
import com.apollographql.apollo.api.json.JsonReader

object ReminderScheduleInputAdapter : Adapter<ReminderConfigInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReminderConfigInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReminderConfigInput) {
        if (value.isOn is Optional.Present) {
            writer.name("is_on")
            // Present(false) writes "is_on": false and Present(null) writes "is_on": null. Only
            // Absent drops the name.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isOn)
        }
        if (value.hours is Optional.Present) {
            writer.name("hours")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.hours)
        }
        if (value.minutes is Optional.Present) {
            writer.name("minutes")
            // hours and minutes are separate nullable Ints, and this adapter checks no range on
            // either of them.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.minutes)
        }
        // weekdays is written only when it is an Optional.Present. Otherwise its name is left out entirely.
        if (value.weekdays is Optional.Present) {
            writer.name("weekdays")
            // The list may be null as a whole or hold null entries; for example, Present(listOf(1,
            // null)) writes [1, null].
            NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.weekdays)
        }
    }
}
