package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader
import face.yoga.skincare.util.amplify.generated.type.Tool

object ToolAdapter : Adapter<Tool> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tool {
        // A JSON null makes !! throw NullPointerException before findByRawValue is reached.
        val rawValue = reader.nextString()!!
        return Tool.findByRawValue(rawValue)
    }

    /**
     * Writes rawValue, which is the string form that fromJson passes to findByRawValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tool) {
        writer.value(value.rawValue)
    }
}
