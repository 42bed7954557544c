package app.graphql.adapters

import com.apollographql.apollo.api.json.JsonReader
import face.yoga.skincare.util.amplify.generated.type.Tool
import v1.a_2
import v1.k
import z1.d

object ToolAdapter : a_2<Tool> {
    override fun b(reader: JsonReader, customScalarAdapters: k): Tool {
        // A JSON null makes !! throw NullPointerException before fromRawValue is reached.
        val rawValue = reader.nextString()!!
        return Tool.fromRawValue(rawValue)
    }

    /**
     * Writes rawValue, which is the string form that b passes to fromRawValue.
     */
    override fun a(writer: d, customScalarAdapters: k, value: Tool) {
        writer.N(value.rawValue)
    }
}
