/*
 * Fans onResult out to each wrapped callback in list order; an empty list does nothing.
 */
package app.navigation

class RouteGroup(private val routes: List<ScreenCallback>) : ScreenCallback {
    override fun onResult() {
        routes.forEach { it.onResult() }
    }
}
