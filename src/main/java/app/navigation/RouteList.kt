package app.navigation

class RouteList(
    private val routes: List<Route>
) : Route {

    /**
     * Runs the routes in list order. An empty list does nothing.
     */
    override fun onEvent() {
        for (route in routes) route.onEvent()
    }
}
