package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader
import face.yoga.skincare.util.amplify.generated.type.SkinType

object SkinTypeAdapter : Adapter<SkinType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SkinType {
        // A JSON null makes !! throw NullPointerException before findByRawValue is reached.
        val rawValue = reader.nextString()!!
        return SkinType.findByRawValue(rawValue)
    }

    /**
     * Writes rawValue, which is the same string form that fromJson passes to findByRawValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SkinType) {
        writer.value(value.rawValue)
    }
}
