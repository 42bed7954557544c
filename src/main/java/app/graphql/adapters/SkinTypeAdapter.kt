package app.graphql.adapters

import com.apollographql.apollo.api.json.JsonReader
import face.yoga.skincare.util.amplify.generated.type.SkinType
import v1.a_2
import v1.k
import z1.d

object SkinTypeAdapter : a_2<SkinType> {
    override fun b(reader: JsonReader, customScalarAdapters: k): SkinType {
        // A JSON null makes !! throw NullPointerException before fromRawValue is reached.
        val rawValue = reader.nextString()!!
        return SkinType.fromRawValue(rawValue)
    }

    /**
     * Writes rawValue, which is the same string form that b passes to fromRawValue.
     */
    override fun a(writer: d, customScalarAdapters: k, value: SkinType) {
        writer.N(value.rawValue)
    }
}
