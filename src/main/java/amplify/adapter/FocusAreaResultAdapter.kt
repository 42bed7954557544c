/*
 * Converts a PointsByArea entry of UpdateProfileMutation to and from JSON field by field, with the
 * nested area value delegated to FocusAreaAdapter and the date to DateAdapter. Only area is
 * required; the other three fields default to null when absent. Unlike the neighbouring adapters,
 * no __typename is read or written.
 */
package amplify.adapter

import app.graphql.adapters.FocusAreaAdapter
import app.profile.UpdateProfileMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import face.yoga.skincare.util.amplify.generated.type.FocusArea
import java.time.LocalDate
import app.graphql.scalars.DateAdapter

object FocusAreaResultAdapter: Adapter<UpdateProfileMutation.PointsByArea> {
    /**
     * Indexes 0..3 here are the branches of fromJson's when, so reordering this list means
     * renumbering them.
     */
    private val FIELD_NAMES = listOf("area", "date", "result", "today_result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.PointsByArea {
        var area: FocusArea? = null
        var date: LocalDate? = null

        var result: Int? = null

        var todayResult: Int? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> area = FocusAreaAdapter.fromJson(reader, customScalarAdapters)
                1 -> date = DateAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> result = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> todayResult = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If "area" never appeared, missingField throws before area!! is reached; a present
        // "date": null just stays null.
        if (area == null) {
            missingField(reader, "area")
        }

        return UpdateProfileMutation.PointsByArea(
            area = area!!,
            date = date,
            result = result,
            todayResult = todayResult
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.PointsByArea) {
        writer.name("area")
        FocusAreaAdapter.toJson(writer, customScalarAdapters, value.area)

        // date, result and today_result are always written, as null when unset, in the same order
        // as FIELD_NAMES.
        writer.name("date")
        DateAdapter.nullable().toJson(writer, customScalarAdapters, value.date)

        writer.name("result")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.result)

        writer.name("today_result")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.todayResult)
    }
}
