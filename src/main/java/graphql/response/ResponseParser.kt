package graphql.response

import com.apollographql.apollo.api.json.JsonReader
import java.util.UUID
import v1.e
import v1.k
import v1.l
import v1.o
import v1.q
import v1.x_2

object ResponseParser {
    /**
     * Parses the data, errors and extensions of an operation response from [jsonReader].
     */
    fun <D : x_2.a_2> parseResponse(
        jsonReader: JsonReader,
        operation: x_2<D>,
        requestUuid: UUID?,
        customScalarAdapters: k,
        deferredFragmentIds: Set<l>?
    ): e<D> {
        // The reader must be positioned at the start of the response object.
        jsonReader.beginObject()
        var data: D? = null
        var errors: List<o>? = null
        var extensions: Map<String, Any?>? = null

        // Keys may come in any order. errors are handed to the data parser only if they came
        // first, and unknown keys are skipped.
        while (jsonReader.hasNext()) {
            when (jsonReader.nextName()) {
                "data" ->
                    data =
                        q
                            .b(
                                operation,
                                jsonReader,
                                customScalarAdapters,
                                q.a(operation, customScalarAdapters),
                                deferredFragmentIds,
                                errors
                            )
                "errors" ->
                    errors = GraphQlErrorParser.parseErrors(jsonReader)
                "extensions" ->
                    extensions = com.apollographql.apollo.api.json.a_2.d(jsonReader) as? Map<String, Any?>
                else ->
                    jsonReader.skipValue()
            }
        }
        jsonReader.endObject()

        return e
            .a_2(
                operation,
                requestUuid ?: UUID.randomUUID()
            )
            .d(errors)
            .c(data)
            .f(extensions)
            .b()
    }
}
