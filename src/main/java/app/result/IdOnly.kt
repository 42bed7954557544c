/*
 * Identifiable result that holds only a nullable id passed in at construction.
 */
package app.result

class IdOnly(private val identifier: String?) : Identifiable {
    override val id get() = identifier
}
