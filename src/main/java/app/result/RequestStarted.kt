package app.result

import app.request.Request2
import app.request.RequestContract

/**
 * D is erased at runtime, so is-checks match any RequestStarted.
 */
class RequestStarted<D : RequestContract.RequestData>(val request: Request2<D>) : Status2
