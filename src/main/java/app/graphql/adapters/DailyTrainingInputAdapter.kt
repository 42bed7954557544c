/*
 * Writes a TrainedDayInput as the fields of a JSON object, with date first and the two optional
 * counters after it. The braces come from the obj() wrapper in TrainingStatsInputAdapter, which
 * writes a list of these days. Reading this input from JSON always throws.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.input.TrainedDayInput
import app.graphql.scalars.DateAdapter
import com.apollographql.apollo.api.json.JsonReader

object DailyTrainingInputAdapter : Adapter<TrainedDayInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrainedDayInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrainedDayInput) {
        // date is always written, through DateAdapter. training_time and streak_count appear only
        // when they are an Optional.Present.
        writer.name("date")
        DateAdapter.toJson(writer, customScalarAdapters, value.date)
        if (value.trainingTime is Optional.Present) {
            writer.name("training_time")
            // Present(null) writes "training_time": null, whereas Absent leaves the field out, so
            // a caller can send an explicit null apart from no value.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.trainingTime)
        }
        if (value.streakCount is Optional.Present) {
            writer.name("streak_count")
            // streak_count follows the same rule; for example, Present(5) writes "streak_count":
            // 5.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.streakCount)
        }
    }
}
