/*
 * Builds Event.Custom values from filtered events and passes them to a_2.h.b().b. All four logging
 * methods funnel into logTimedEvent, which stamps each event with ZonedDateTime.now() and turns
 * each map entry into a Parameter. Consent drives both the local enabled flag and push through the
 * ProfileSyncListener.
 */
package analytics10

import analytics.tracking.Analyst
import analytics.tracking.EventFilter
import com.pelveno.core.a_2
import java.time.ZonedDateTime
import model.Event
import model.Parameter
import app.api.ProfileSyncListener

class EventDispatcher(
    private val pelvenoResolver: ProfileSyncListener,
    private val eventFilter: EventFilter = PelvenoWhitelistFilter(),
) : Analyst {

    /**
     * Stays true until setConsentGranted(false); setEnabled is a no-op and never changes it.
     */
    private var enabled = true

    override fun logEvent(eventName: String, eventParams: Map<String, String>) {
        logTimedEvent(eventName, eventParams, timed = false)
    }

    override fun logBareEvent(eventName: String) {
        logTimedBareEvent(eventName, timed = false)
    }

    override fun logTimedEvent(eventName: String, eventParams: Map<String, String>, timed: Boolean) {
        // The timed flag is ignored. With the default PelvenoWhitelistFilter, only listed names
        // pass.
        if (enabled && eventFilter.acceptEvent(eventName, eventParams)) {
            a_2.h.b().b(Event.Custom(eventName, ZonedDateTime.now(), eventParams.map { (key, value) -> Parameter(key, value) }))
        }
    }

    override fun logTimedBareEvent(eventName: String, timed: Boolean) {
        logTimedEvent(eventName, emptyMap(), timed)
    }

    override fun setEnabled(enabled: Boolean) {}
    override fun setConsentGranted(consentGranted: Boolean) {
        this.enabled = consentGranted
        pelvenoResolver.setPushEnabled(consentGranted)
    }
}
