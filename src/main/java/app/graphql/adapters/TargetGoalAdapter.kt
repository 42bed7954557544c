package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader
import face.yoga.skincare.util.amplify.generated.type.TargetGoal

object TargetGoalAdapter : Adapter<TargetGoal> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TargetGoal {
        // A JSON null makes !! throw NullPointerException before findByRawValue is reached.
        val rawValue = reader.nextString()!!
        return TargetGoal.findByRawValue(rawValue)
    }

    /**
     * Writes rawValue, which is the same string form that fromJson passes to findByRawValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TargetGoal) {
        writer.value(value.rawValue)
    }
}
