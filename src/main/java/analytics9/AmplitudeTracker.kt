/*
 * Sends analytics events to Amplitude after filtering and rebuilds the Amplitude client whenever
 * consent changes. logEvent and logBareEvent both end in logTimedEvent, which tracks an event only
 * when both the injected filter and the session filter accept it; the timed flag is ignored. The
 * client is created in the constructor and replaced by setConsentGranted, and later calls,
 * including the lifecycle flush, use whichever client was assigned last.
 */
package analytics9

import android.app.Application
import analytics.tracking.EventFilter
import analytics.tracking.NoOpAnalyst
import analytics.tracking.SessionEventFilter
import com.amplitude.android.AutocaptureOption
import com.amplitude.android.Configuration as AmplitudeConfiguration
import com.amplitude.android.TrackingOptions as PrivacyConfig
import com.amplitude.android.Amplitude
import com.amplitude.common.Logger
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

class AmplitudeTracker internal constructor(
    private val application: Application,
    private val apiKey: String,
    private val trackSessionEvents: Boolean,
    private val eventFilter: EventFilter,
    consentGranted: Boolean
) : NoOpAnalyst(consentGranted), EventFilter {

    /**
     * Assigned only by setupAmplitude, which init calls first, so it is set before any other
     * member can read it; it is internal so the factory can expose it.
     */
    internal lateinit var amplitude: Amplitude private set
    /**
     * Built from the same flag that turns on session autocapture, so session filtering and session
     * capture are switched together.
     */
    private val sessionEventFilter = SessionEventFilter(trackSessionEvents)

    init {
        setupAmplitude(consentGranted)
        // With session-only autocapture this SDK version registers no activity callbacks, so it would never flush
        // on close: the process lifecycle has the current client flush when the app leaves the foreground.
        Handler(Looper.getMainLooper()).post { ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) = amplitude.flush()
        }) }
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        logTimedEvent(event, params, false)
    }

    override fun logBareEvent(event: String) {
        logTimedBareEvent(event, false)
    }

    /**
     * Both filters must accept, and && stops at the first rejection, so the session filter is not
     * consulted when the injected filter says no.
     */
    override fun acceptEvent(eventName: String, params: Map<String, String>): Boolean {
        return eventFilter.acceptEvent(eventName, params)
                && sessionEventFilter.acceptEvent(eventName, params)
    }

    override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) {
        if (acceptEvent(event, params)) {
            amplitude.track(event, params)
        }
    }

    /**
     * Routes through logEvent with an empty map, so bare events pass the same filters as events
     * with parameters.
     */
    override fun logTimedBareEvent(event: String, timed: Boolean) {
        logEvent(event, emptyMap())
    }

    /**
     * Only switches the SDK logger between DEBUG and OFF on the client current at call time;
     * events are still tracked either way.
     */
    override fun setEnabled(enabled: Boolean) {
        val logLevel = when {
            enabled -> Logger.LogMode.DEBUG
            else -> Logger.LogMode.OFF
        }
        amplitude.logger.logMode = logLevel
    }

    override fun setConsentGranted(consentGranted: Boolean) {
        setupAmplitude(consentGranted)
    }

    /**
     * With consent the default options are kept; without it, ADID, app set ID and IP address are
     * all disabled, chained because each disable call returns the options.
     */
    private fun createConfiguration(consentGranted: Boolean): PrivacyConfig {
        return PrivacyConfig().apply {
            if (!consentGranted) {
                disableAdid().disableAppSetId().disableIpAddress()
            }
        }
    }

    private fun setupAmplitude(consentGranted: Boolean) {
        val config = createConfiguration(consentGranted)

        amplitude = Amplitude(
            AmplitudeConfiguration(
                apiKey = apiKey,
                context = application,
                trackingOptions = config,
                serverUrl = System.getProperty("facetory.amplitude.url", "http://127.0.0.1:8787/amplitude/2/httpapi"),
                autocapture = if (trackSessionEvents) setOf(AutocaptureOption.SESSIONS) else emptySet()
            )
        )
    }
}
