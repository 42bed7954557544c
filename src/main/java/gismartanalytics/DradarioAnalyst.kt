package gismartanalytics

import analytics.tracking.Analyst
import android.content.Context
import android.util.Log
import org.json.JSONObject
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The maker's BI analyst. Each event, with the app's analytics id, the time and its params, is kept
 * as one JSON line in the app's files (dradario_bi/events.jsonl), from where it is collected; it
 * opens no network connection. Nothing is kept while consent is withdrawn.
 */
class DradarioAnalyst(
    context: Context,
    private val config: DradarioAnalyticsConfig,
) : Analyst {

    enum class Mode { Default }

    private val eventsFile = File(context.applicationContext.filesDir, "dradario_bi/events.jsonl")

    /** Writes run one after another, off the caller's thread. */
    private val writer: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "dradario-bi").apply { isDaemon = true }
    }

    @Volatile
    private var consentGranted = true

    @Volatile
    private var debugLogging = false

    override fun logEvent(event: String, params: Map<String, String>) = store(event, params, false)

    override fun logBareEvent(event: String) = store(event, emptyMap(), false)

    override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) =
        store(event, params, timed)

    override fun logTimedBareEvent(event: String, timed: Boolean) = store(event, emptyMap(), timed)

    /** Turns debug logging of each kept event on or off; events are kept either way. */
    override fun setEnabled(enabled: Boolean) {
        debugLogging = enabled
    }

    override fun setConsentGranted(consentGranted: Boolean) {
        this.consentGranted = consentGranted
    }

    private fun store(event: String, params: Map<String, String>, timed: Boolean) {
        if (!consentGranted) return
        val line = JSONObject()
            .put("app_id", config.analyticsId)
            .put("event", event)
            .put("time", System.currentTimeMillis())
            .put("timed", timed)
            .put("params", JSONObject(params.toMap()))
            .toString()
        writer.execute {
            eventsFile.parentFile?.mkdirs()
            eventsFile.appendText(line + "\n")
            if (debugLogging) Log.d(TAG, line)
        }
    }

    private companion object {
        const val TAG = "DradarioAnalyst"
    }
}
