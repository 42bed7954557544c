package app.graphql.adapters

import app.graphql.input.StatisticsInput
import com.apollographql.apollo.api.json.JsonReader
import v1.a_2
import v1.b_2
import v1.k
import v1.z_2
import z1.d

object TrainingStatsInputAdapter : a_2<StatisticsInput> {
    /**
     * Reading always throws IllegalStateException.
     */
    override fun b(reader: JsonReader, customScalarAdapters: k): StatisticsInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Each field is left out entirely unless it is a z_2.c_2. The innermost adapters are
     * ProgressResultInputAdapter and DailyTrainingInputAdapter.
     */
    override fun a(writer: d, customScalarAdapters: k, value: StatisticsInput) {
        if (value.pointsByArea is z_2.c_2) {
            writer.F("points_by_area")
            b_2.e(b_2.b(b_2.a(b_2.b(b_2.d(ProgressResultInputAdapter))))).a(writer, customScalarAdapters, value.pointsByArea)
        }
        if (value.daysTrained is z_2.c_2) {
            writer.F("days_trained")
            b_2.e(b_2.b(b_2.a(b_2.b(b_2.d(DailyTrainingInputAdapter))))).a(writer, customScalarAdapters, value.daysTrained)
        }
    }
}
