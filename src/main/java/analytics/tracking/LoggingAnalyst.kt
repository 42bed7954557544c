package analytics.tracking

class LoggingAnalyst : Analyst {

    /**
     * Starts false, so nothing is printed until setEnabled(true) is called.
     */
    private var enabled = false

    override fun logEvent(event: String, params: Map<String, String>) {
        printEvent(event, params, null)
    }

    override fun logBareEvent(event: String) {
        // Passing null rather than an empty map omits the params section entirely.
        printEvent(event, null, null)
    }

    override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) {
        printEvent(event, params, timed)
    }

    override fun logTimedBareEvent(event: String, timed: Boolean) {
        printEvent(event, null, timed)
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun setConsentGranted(consentGranted: Boolean) {}

    /**
     * Null params or timed leave that section out; for example, logTimedEvent("open", {a=1}, true)
     * prints Analyst event = [open], params = [{a=1}], timed = [true].
     */
    private fun printEvent(event: String, params: Map<String, String>?, timed: Boolean?) {
        if (!enabled) return
        val message = buildString {
            append("Analyst event = [")
            append(event)
            append("]")
            if (params != null) {
                append(", params = [")
                append(params)
                append("]")
            }
            if (timed != null) {
                append(", timed = [")
                append(timed)
                append("]")
            }
        }
        println(message)
    }
}
