/*
 * Stateless singleton Listener; event() has no effect, so it fits where a Listener is required.
 */
package app.navigation

object NoOpListener : Listener {
    override fun event() { }
}
