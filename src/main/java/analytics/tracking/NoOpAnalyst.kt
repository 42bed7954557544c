/*
 * Analyst that ignores every call; the consentGranted constructor argument is never stored or
 * read. It is open, so subclasses can override selected methods.
 */
package analytics.tracking

open class NoOpAnalyst(consentGranted: Boolean) : Analyst {

    override fun logEvent(event: String, params: Map<String, String>) {}
    override fun logBareEvent(event: String) {}
    override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) {}
    override fun logTimedBareEvent(event: String, timed: Boolean) {}

    override fun setEnabled(enabled: Boolean) {}
    override fun setConsentGranted(consentGranted: Boolean) {}
}
