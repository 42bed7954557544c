package app.graphql.adapters

import com.apollographql.apollo.api.json.JsonReader
import face.yoga.skincare.util.amplify.generated.type.TargetGoal
import v1.a_2
import v1.k
import z1.d

object TargetGoalAdapter : a_2<TargetGoal> {
    override fun b(reader: JsonReader, customScalarAdapters: k): TargetGoal {
        // A JSON null makes !! throw NullPointerException before fromRawValue is reached.
        val rawValue = reader.nextString()!!
        return TargetGoal.fromRawValue(rawValue)
    }

    /**
     * Writes rawValue, which is the same string form that b passes to fromRawValue.
     */
    override fun a(writer: d, customScalarAdapters: k, value: TargetGoal) {
        writer.N(value.rawValue)
    }
}
