/*
 * Tracking contract with four logging variants that differ by params and a timed flag, plus
 * switches for enabling and consent.
 */
package analytics.tracking

interface Analyst {

    fun logEvent(event: String, params: Map<String, String>)
    fun logBareEvent(event: String)
    fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean)
    fun logTimedBareEvent(event: String, timed: Boolean)

    fun setEnabled(enabled: Boolean)
    fun setConsentGranted(consentGranted: Boolean)
}
