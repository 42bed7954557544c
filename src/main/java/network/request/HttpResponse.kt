/*
 * Holds an HTTP status code, headers and an optional body, which is either a stream or an
 * in-memory ByteString, assembled through a Builder.
 */
package network.request

import com.apollographql.apollo.api.http.HttpHeader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class HttpResponse private constructor(
    val statusCode: Int,
    val headers: List<HttpHeader>,
    private val bodySource: BufferedSource?,
    private val bodyString: ByteString?,
) {

    /**
     * The stream is preferred. Otherwise the ByteString is wrapped in a new Buffer on each access,
     * so that form can be read more than once.
     */
    val body: BufferedSource?
        get() = bodySource ?: bodyString?.let { Buffer().write(it) }

    class Builder(private val statusCode: Int) {
        private var bodySource: BufferedSource? = null
        private var bodyString: ByteString? = null
        private val headers = mutableListOf<HttpHeader>()

        fun addHeaders(headers: List<HttpHeader>): Builder {
            this.headers.addAll(headers)
            return this
        }

        fun setBodySource(bodySource: BufferedSource): Builder {
            // Only one body may be set, so a second call throws IllegalStateException.
            check(!hasBody()) { "body() can only be called once" }
            this.bodySource = bodySource
            return this
        }

        fun build(): HttpResponse {
            return HttpResponse(statusCode, headers, bodySource, bodyString)
        }

        private fun hasBody(): Boolean {
            return bodySource != null || bodyString != null
        }
    }
}
