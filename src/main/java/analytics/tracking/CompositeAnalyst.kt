/*
 * Fans every call out to each child analyst in list order; with no children, every call does
 * nothing.
 */
package analytics.tracking

class CompositeAnalyst(children: List<Analyst>) : Analyst {

    /**
     * The list is copied at construction, so later changes to the caller's list, such as further
     * builder adds, are not seen.
     */
    private val analysts = children.toMutableList()

    override fun logEvent(event: String, params: Map<String, String>) {
        // An exception from one child ends the loop, so the children after it miss that event.
        for (analyst in analysts) {
            analyst.logEvent(event, params)
        }
    }

    override fun logBareEvent(event: String) {
        for (analyst in analysts) {
            analyst.logBareEvent(event)
        }
    }

    override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) {
        for (analyst in analysts) {
            analyst.logTimedEvent(event, params, timed)
        }
    }

    override fun logTimedBareEvent(event: String, timed: Boolean) {
        for (analyst in analysts) {
            analyst.logTimedBareEvent(event, timed)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        for (analyst in analysts) {
            analyst.setEnabled(enabled)
        }
    }

    override fun setConsentGranted(consentGranted: Boolean) {
        for (analyst in analysts) {
            analyst.setConsentGranted(consentGranted)
        }
    }
}
