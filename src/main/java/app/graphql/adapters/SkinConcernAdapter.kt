package app.graphql.adapters

import com.apollographql.apollo.api.json.JsonReader
import face.yoga.skincare.util.amplify.generated.type.SkinConcern
import v1.a_2
import v1.k
import z1.d

object SkinConcernAdapter : a_2<SkinConcern> {
    override fun b(reader: JsonReader, customScalarAdapters: k): SkinConcern {
        // A JSON null makes !! throw NullPointerException before fromRawValue is reached.
        val rawValue = reader.nextString()!!
        return SkinConcern.fromRawValue(rawValue)
    }

    /**
     * Writes rawValue, which is the same string form that b passes to fromRawValue.
     */
    override fun a(writer: d, customScalarAdapters: k, value: SkinConcern) {
        writer.N(value.rawValue)
    }
}
