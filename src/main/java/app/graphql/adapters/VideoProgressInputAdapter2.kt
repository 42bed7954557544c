/*
 * Writes a TrainingSampleInput as the fields of a JSON object, with three required values and two
 * optional ones placed between them. The required values go through non-null String, Double and
 * Long adapters, so they must be set. The optional values go through present() and are left out
 * when Absent. Reading this input from JSON always throws.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.input.TrainingSampleInput
import com.apollographql.apollo.api.json.JsonReader

object VideoProgressInputAdapter2 : Adapter<TrainingSampleInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrainingSampleInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * videoId, progress and timestamp are always written, while second and source are written only
     * when they are an Optional.Present. The names keep this order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrainingSampleInput) {
        writer.name("video_id")
        StringAdapter.toJson(writer, customScalarAdapters, value.videoId)
        if (value.second is Optional.Present) {
            writer.name("second")
            // Present(null) writes "second": null, and Present(12) writes "second": 12.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.second)
        }
        writer.name("progress")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.progress)
        if (value.source is Optional.Present) {
            writer.name("source")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.source)
        }
        writer.name("timestamp")
        // LongAdapter writes timestamp as a whole number, so it is not limited to the Int range.
        LongAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }
}
