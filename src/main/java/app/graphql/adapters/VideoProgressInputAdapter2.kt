package app.graphql.adapters

import app.graphql.input.TrainingSampleInput
import com.apollographql.apollo.api.json.JsonReader
import v1.a_2
import v1.b_2
import v1.k
import v1.z_2
import z1.d

object VideoProgressInputAdapter2 : a_2<TrainingSampleInput> {
    /**
     * Reading always throws IllegalStateException.
     */
    override fun b(reader: JsonReader, customScalarAdapters: k): TrainingSampleInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * videoId, progress and timestamp are always written, while second and source are written only
     * when they are a z_2.c_2. The names keep this order.
     */
    override fun a(writer: d, customScalarAdapters: k, value: TrainingSampleInput) {
        writer.F("video_id")
        b_2.a.a(writer, customScalarAdapters, value.videoId)
        if (value.second is z_2.c_2) {
            writer.F("second")
            b_2.e(b_2.k).a(writer, customScalarAdapters, value.second)
        }
        writer.F("progress")
        b_2.c.a(writer, customScalarAdapters, value.progress)
        if (value.source is z_2.c_2) {
            writer.F("source")
            b_2.e(b_2.i).a(writer, customScalarAdapters, value.source)
        }
        writer.F("timestamp")
        b_2.e.a(writer, customScalarAdapters, value.timestamp)
    }
}
