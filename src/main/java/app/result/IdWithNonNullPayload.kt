/*
 * Identifiable result with a nullable id and a non-null map payload.
 */
package app.result

class IdWithNonNullPayload(
    private val identifier: String?,
    val payload: Map<String, Any>
) : Identifiable {
    override val id get() = identifier
}
