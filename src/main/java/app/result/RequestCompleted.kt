package app.result

import app.request.Request2
import app.request.RequestContract

/**
 * Same shape as RequestStarted, so only the class tells completion apart.
 */
class RequestCompleted<D : RequestContract.RequestData>(val request: Request2<D>) : Status2 {
}
