/*
 * Model that exposes an id, which implementations may leave null.
 */
package app.result

interface Identifiable : Model {
    val id: String?
}
