package app.graphql.adapters

import com.apollographql.apollo.api.json.JsonReader
import v1.a_2
import v1.k
import z1.d

object FocusAreaAdapter : a_2<face.yoga.skincare.util.amplify.generated.type.FocusArea> {
  override fun b(reader: JsonReader, customScalarAdapters: k): face.yoga.skincare.util.amplify.generated.type.FocusArea {
    // A null string fails here; any other text goes to fromRawValue unchanged.
    val rawValue = reader.nextString()!!
    return face.yoga.skincare.util.amplify.generated.type.FocusArea.fromRawValue(rawValue)
  }

  override fun a(writer: d, customScalarAdapters: k, value: face.yoga.skincare.util.amplify.generated.type.FocusArea) {
    // Written as its raw string, the form the read above expects.
    writer.N(value.rawValue)
  }
}
