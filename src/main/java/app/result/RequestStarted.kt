/*
 * Status2 case that carries a started Apollo request of data type D.
 */
package app.result

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation

class RequestStarted<D : Operation.Data>(val request: ApolloRequest<D>) : Status2
