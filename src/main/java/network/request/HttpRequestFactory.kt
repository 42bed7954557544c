package network.request

import v1.Request2
import v1.RequestContract

interface HttpRequestFactory {
    /**
     * Converts a Request2 of any RequestData type into an HttpRequest.
     */
    fun <D : RequestContract.RequestData> toHttpRequest(apolloRequest: Request2<D>): HttpRequest
}
