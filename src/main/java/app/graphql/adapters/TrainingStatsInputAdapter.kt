/*
 * Writes a StatisticsInput as the fields of a JSON object, where each field is an optional list of
 * nested input objects. obj() wraps each list element in braces, so ProgressResultInputAdapter and
 * DailyTrainingInputAdapter only have to write names and values. Reading this input from JSON
 * always throws.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.input.StatisticsInput
import com.apollographql.apollo.api.json.JsonReader

object TrainingStatsInputAdapter : Adapter<StatisticsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatisticsInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Each field is left out entirely unless it is an Optional.Present. The innermost adapters are
     * ProgressResultInputAdapter and DailyTrainingInputAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatisticsInput) {
        if (value.pointsByArea is Optional.Present) {
            writer.name("points_by_area")
            // From the outside in, present() unwraps the Optional, nullable() allows a null list,
            // list() writes the array, nullable() allows null elements and obj() adds braces
            // around each element. For example, Present(listOf(null)) writes [null].
            ProgressResultInputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.pointsByArea)
        }
        if (value.daysTrained is Optional.Present) {
            writer.name("days_trained")
            DailyTrainingInputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.daysTrained)
        }
    }
}
