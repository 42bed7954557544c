/*
 * Receives request outcomes; by default the header-aware success drops the headers and forwards to
 * onSuccess.
 */
package api

internal interface ApiCallback {
    fun onSuccess(response: String)
    fun onFailure(statusCode: Int?, response: String?, throwable: Throwable?)

    fun onResponseHeaders(headers: Map<String, List<String>>, response: String) {
        onSuccess(response)
    }
}
