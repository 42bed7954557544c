/*
 * Status2 case that carries the completed Apollo request of data type D.
 */
package app.result

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation

class RequestCompleted<D : Operation.Data>(val request: ApolloRequest<D>) : Status2 {
}
