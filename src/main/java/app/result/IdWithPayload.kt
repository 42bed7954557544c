/*
 * Identifiable result with a nullable id and an optional, nullable map payload.
 */
package app.result

class IdWithPayload(private val identifier: String?, val payload: Map<String, Any>?) : Identifiable {
    override val id get() = identifier
}
