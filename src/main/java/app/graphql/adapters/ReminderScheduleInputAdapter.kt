package app.graphql.adapters

import app.graphql.input.ReminderConfigInput
import com.apollographql.apollo.api.json.JsonReader
import v1.a_2
import v1.b_2
import v1.k
import v1.z_2
import z1.d

/**
 * Each of the four fields is checked on its own, so any subset of them, including none, may be
 * written.
 */
object ReminderScheduleInputAdapter : a_2<ReminderConfigInput> {
    /**
     * Reading always throws IllegalStateException.
     */
    override fun b(reader: JsonReader, customScalarAdapters: k): ReminderConfigInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun a(writer: d, customScalarAdapters: k, value: ReminderConfigInput) {
        if (value.isOn is z_2.c_2) {
            writer.F("is_on")
            b_2.e(b_2.l).a(writer, customScalarAdapters, value.isOn)
        }
        if (value.hours is z_2.c_2) {
            writer.F("hours")
            b_2.e(b_2.k).a(writer, customScalarAdapters, value.hours)
        }
        if (value.minutes is z_2.c_2) {
            writer.F("minutes")
            b_2.e(b_2.k).a(writer, customScalarAdapters, value.minutes)
        }
        // weekdays is written only when it is a z_2.c_2. Otherwise its name is left out entirely.
        if (value.weekdays is z_2.c_2) {
            writer.F("weekdays")
            b_2.e(b_2.b(b_2.a(b_2.k))).a(writer, customScalarAdapters, value.weekdays)
        }
    }
}
