/*
 * Fans one onResult call out to each wrapped callback in list order; an empty list does nothing.
 */
package app.navigation

class RouteList(
    private val routes: List<ScreenCallback>
) : ScreenCallback {

    override fun onResult() {
        for (route in routes) route.onResult()
    }
}
