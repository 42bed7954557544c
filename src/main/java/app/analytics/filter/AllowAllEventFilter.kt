/*
 * Event filter that lets every event name through, whatever it is.
 */
package app.analytics.filter

class AllowAllEventFilter: EventFilter {

    override fun isAllowed(eventName: String): Boolean = true
}
