package network.request

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation

interface HttpRequestFactory {
    /**
     * Converts an ApolloRequest of any Operation.Data type into an HttpRequest.
     */
    fun <D : Operation.Data> toHttpRequest(apolloRequest: ApolloRequest<D>): HttpRequest
}
