package network.request

import com.apollographql.apollo.api.http.HttpBody
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.http.HttpMethod
import kotlin.jvm.JvmOverloads
import com.apollographql.apollo.api.ExecutionContext

class HttpRequest private constructor(
    /**
     * The HTTP method.
     */
    val method: HttpMethod,
    /**
     * The HTTP URL.
     */
    val url: String,
    /**
     * The HTTP headers.
     */
    val headers: List<HttpHeader>,

    /**
     * The request body. Can be null.
     */
    val body: HttpBody?,

    private val executionContext: ExecutionContext
) {
    /**
     * Get an [HttpRequest.Builder] as a base for the new [HttpRequest].
     *
     * @param method the override HTTP Method.
     * @param url the url for the new request.
     */
    @JvmOverloads
    fun newBuilder(method: HttpMethod = this.method, url: String = this.url): Builder {
        // Copies method, URL, body, headers and execution context into a new builder; the method
        // and URL may be overridden, and the rest is carried over unchanged.
        return Builder(method, url).apply {
            // The body is copied only when present, because setBody accepts a non-null value.
            this@HttpRequest.body?.let { setBody(it) }
            addHeaders(this@HttpRequest.headers)
            setExecutionContext(this@HttpRequest.executionContext)
        }
    }

    class Builder(private val method: HttpMethod, private val url: String) {
        private var body: HttpBody? = null
        private val headers = mutableListOf<HttpHeader>()
        private var executionContext: ExecutionContext = ExecutionContext.Empty

        fun setExecutionContext(executionContext: ExecutionContext): Builder{
            // Applies `+` to the current context (initially ExecutionContext.Empty) instead of
            // assigning, so a call combines with what the builder already holds.
            this.executionContext += executionContext
            return this
        }
        fun addHeader(name: String, value: String): Builder {
            headers.add(HttpHeader(name, value))
            return this
        }

        fun addHeaders(headers: List<HttpHeader>): Builder {
            this.headers.addAll(headers)
            return this
        }

        fun setBody(body: HttpBody): Builder {
            this.body = body
            return this
        }

        fun build(): HttpRequest {
            return HttpRequest(method, url, headers, body, executionContext)
        }
    }
}
