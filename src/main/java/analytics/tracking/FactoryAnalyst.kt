/*
 * Buffered analyst that builds its wrapped analyst through the factory on the first markReady and
 * forwards each send to it. A consent value given before that point is remembered and applied once
 * the analyst exists; setEnabled is not remembered and has no effect while there is no analyst.
 */
package analytics.tracking

open class FactoryAnalyst<T : Analyst>(private val initializer: AnalystFactory<T>) :
    BufferedAnalyst() {

    private var _analyst: T? = null
    /**
     * Holds the last consent value passed in; null means none has been given yet.
     */
    private var enabledState: Boolean? = null

    val analyst: T?
        get() = _analyst

    override fun sendEvent(event: String, params: Map<String, String>) {
        _analyst?.logEvent(event, params)
    }

    override fun initialize() {
        _analyst = initializer.initialize()
        // Replays the stored consent onto the newly created analyst, so consent granted during
        // buffering is not lost.
        enabledState?.let { _analyst?.setConsentGranted(it) }
    }

    override fun sendTimedEvent(event: String, params: Map<String, String>, timed: Boolean) {
        _analyst?.logTimedEvent(event, params, timed)
    }

    override fun setEnabled(enabled: Boolean) {
        _analyst?.setEnabled(enabled)
    }

    override fun setConsentGranted(consentGranted: Boolean) {
        enabledState = consentGranted
        _analyst?.setConsentGranted(consentGranted)
    }

    override fun sendBareEvent(event: String) {
        _analyst?.logBareEvent(event)
    }

    override fun sendTimedBareEvent(event: String, timed: Boolean) {
        _analyst?.logTimedBareEvent(event, timed)
    }
}
