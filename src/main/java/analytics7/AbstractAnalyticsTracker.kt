/*
 * Decorates another Analyst so that every event it forwards carries the extra parameters a
 * subclass supplies, each turned into a string with toString. All logging methods are final and go
 * through the wrapped analyst, so bare events get the extras too. Enable and consent calls pass
 * straight through.
 */
package analytics7

import analytics.tracking.Analyst

abstract class AbstractAnalyticsTracker(private val analyst: Analyst) : Analyst {
    abstract fun getExtraParams(): Map<String, Any>

    /**
     * Called on every event, so the extras show their values at logging time.
     */
    private fun toStringParams() = getExtraParams().mapValues { it.value.toString() }

    final override fun logEvent(event: String, params: Map<String, String>) {
        // With plus, an extra key replaces a caller parameter of the same name.
        analyst.logEvent(event, params.plus(toStringParams()))
    }

    final override fun logBareEvent(event: String) {
        logEvent(event = event, mapOf())
    }

    final override fun logTimedEvent(
        event: String,
        params: Map<String, String>,
        timed: Boolean
    ) {
        analyst.logTimedEvent(event, params.plus(toStringParams()), timed)
    }

    final override fun logTimedBareEvent(event: String, timed: Boolean) {
        logTimedEvent(event = event, mapOf(), timed)
    }

    override fun setEnabled(enabled: Boolean) {
        analyst.setEnabled(enabled)
    }

    override fun setConsentGranted(consentGranted: Boolean) {
        analyst.setConsentGranted(consentGranted)
    }
}
