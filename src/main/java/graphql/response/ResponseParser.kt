/*
 * Builds an ApolloResponse from a complete GraphQL JSON response by reading the top-level object
 * once, key by key. "data" goes to the operation's generated parser, "errors" to
 * GraphQlErrorParser and "extensions" is kept only when it is a map; any other key is skipped.
 * Keys are handled in stream order, which decides which errors parseData can see.
 */
@file:OptIn(com.apollographql.apollo.annotations.ApolloInternal::class)

package graphql.response

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DeferredFragmentIdentifier
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.falseVariables
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.readAny
import com.apollographql.apollo.api.parseData
import java.util.UUID

object ResponseParser {
    /**
     * Parses the data, errors and extensions of an operation response from [jsonReader].
     */
    fun <D : Operation.Data> parseResponse(
        jsonReader: JsonReader,
        operation: Operation<D>,
        requestUuid: UUID?,
        customScalarAdapters: CustomScalarAdapters,
        deferredFragmentIds: Set<DeferredFragmentIdentifier>?
    ): ApolloResponse<D> {
        jsonReader.beginObject()
        var data: D? = null
        var errors: List<Error>? = null
        var extensions: Map<String, Any?>? = null

        while (jsonReader.hasNext()) {
            // errors is passed to parseData as read so far. When "data" comes before "errors" in
            // the JSON, parseData receives null.
            when (jsonReader.nextName()) {
                "data" ->
                    data =
                        operation
                            .parseData(
                                jsonReader,
                                customScalarAdapters,
                                operation.falseVariables(customScalarAdapters),
                                deferredFragmentIds,
                                errors
                            )
                "errors" ->
                    errors = GraphQlErrorParser.parseErrors(jsonReader)
                "extensions" ->
                    extensions = jsonReader.readAny() as? Map<String, Any?>
                else ->
                    jsonReader.skipValue()
            }
        }
        jsonReader.endObject()

        // A null requestUuid is replaced by a random one, since the builder needs an id.
        return ApolloResponse
            .Builder(
                operation,
                requestUuid ?: UUID.randomUUID()
            )
            .errors(errors)
            .data(data)
            .extensions(extensions)
            .build()
    }
}
