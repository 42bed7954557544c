/*
 * Defers building an AmplitudeTracker by giving FactoryAnalyst an initializer that holds the
 * constructor arguments and creates the tracker when initialize is called. The amplitude property
 * reads through to the tracker's client and is null while analyst is null.
 */
package analytics9

import android.app.Application
import analytics.tracking.AnalystFactory
import analytics.tracking.EventFilter
import analytics.tracking.FactoryAnalyst
import com.amplitude.android.Amplitude

class AmplitudeTrackerFactory internal constructor(
    application: Application,
    apiKey: String,
    trackSessionEvents: Boolean,
    eventFilter: EventFilter,
    consentGranted: Boolean
) : FactoryAnalyst<AmplitudeTracker>(
    initializer = AmplitudeTrackerInitializer(
        application = application,
        apiKey = apiKey,
        trackSessionEvents = trackSessionEvents,
        eventFilter = eventFilter,
        consentGranted = consentGranted
    )
) {

    /**
     * Keeps the arguments as given; each initialize call constructs a new tracker, and with it a
     * new Amplitude client.
     */
    private class AmplitudeTrackerInitializer(
        private val application: Application,
        private val apiKey: String,
        private val trackSessionEvents: Boolean,
        private val eventFilter: EventFilter,
        private val consentGranted: Boolean
    ) : AnalystFactory<AmplitudeTracker> {

        override fun initialize(): AmplitudeTracker {
            return AmplitudeTracker(
                application = application,
                apiKey = apiKey,
                trackSessionEvents = trackSessionEvents,
                eventFilter = eventFilter,
                consentGranted = consentGranted
            )
        }
    }

    /**
     * Read at each access, so after a consent change it returns the client that replaced the old
     * one.
     */
    val amplitude: Amplitude?
        get() = analyst?.amplitude
}
