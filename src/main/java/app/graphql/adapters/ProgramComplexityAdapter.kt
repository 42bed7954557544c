/*
 * Converts the ProgramComplexity enum to and from its raw string, reading through findByRawValue
 * and writing rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader

object ProgramComplexityAdapter : Adapter<face.yoga.skincare.util.amplify.generated.type.ProgramComplexity> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): face.yoga.skincare.util.amplify.generated.type.ProgramComplexity {
    // A null string fails here; any other text goes to findByRawValue unchanged.
    val rawValue = reader.nextString()!!
    return face.yoga.skincare.util.amplify.generated.type.ProgramComplexity.findByRawValue(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: face.yoga.skincare.util.amplify.generated.type.ProgramComplexity) {
    // Writes only the string, so the caller must have named the field first.
    writer.value(value.rawValue)
  }
}
