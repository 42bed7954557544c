package app.graphql.adapters

import app.graphql.input.TrainedDayInput
import app.graphql.scalars.DateAdapter
import com.apollographql.apollo.api.json.JsonReader
import v1.a_2
import v1.b_2
import v1.k
import v1.z_2
import z1.d

object DailyTrainingInputAdapter : a_2<TrainedDayInput> {
    /**
     * Reading always throws IllegalStateException, so this type is only ever written.
     */
    override fun b(reader: JsonReader, customScalarAdapters: k): TrainedDayInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun a(writer: d, customScalarAdapters: k, value: TrainedDayInput) {
        // date is always written, through DateAdapter. training_time and streak_count appear only
        // when they are a z_2.c_2.
        writer.F("date")
        DateAdapter.a(writer, customScalarAdapters, value.date)
        if (value.trainingTime is z_2.c_2) {
            writer.F("training_time")
            b_2.e(b_2.k).a(writer, customScalarAdapters, value.trainingTime)
        }
        if (value.streakCount is z_2.c_2) {
            writer.F("streak_count")
            b_2.e(b_2.k).a(writer, customScalarAdapters, value.streakCount)
        }
    }
}
