/*
 * Forwards app analytics events to Firebase Analytics, turning each event's string parameters into
 * a Bundle through an EventBundleMapper before logging. All four logging overrides go through
 * sendEvent, and the timed variants ignore their timed flag. Consent is applied once at
 * construction from the active flag, and setConsentGranted can apply it again later.
 */
package analytics4

import android.app.Application
import analytics.tracking.NoOpAnalyst
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker(app: Application, active: Boolean) : NoOpAnalyst(active) {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(app)
    private val bundleMapper: EventBundleMapper = DefaultEventBundleMapper()

    init {
        // This works only because firebaseAnalytics is declared above this block, since
        // initialisers run top to bottom and setConsentGranted reads that field.
        setConsentGranted(active)
    }

    private fun sendEvent(event: String, params: Map<String, String>?) {
        val bundle = bundleMapper.toBundle(event, params)
        firebaseAnalytics.logEvent(event, bundle)
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        sendEvent(event, params)
    }

    override fun logBareEvent(event: String) {
        sendEvent(event, null)
    }

    override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) {
        sendEvent(event, params)
    }

    override fun logTimedBareEvent(event: String, timed: Boolean) {
        sendEvent(event, null)
    }

    override fun setEnabled(enabled: Boolean) {
        // Intentionally empty.
    }

    /**
     * One flag drives all three consent types and the allow_personalized_ads user property, e.g.
     * false sets DENIED for each and the property to "false".
     */
    override fun setConsentGranted(consentGranted: Boolean) {
        val status = if (consentGranted) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        firebaseAnalytics.setUserProperty("allow_personalized_ads", if (consentGranted) "true" else "false")
        firebaseAnalytics.setConsent(
            ConsentBuilder().apply {
                analyticsStorage = status
                adUserData = status
                adPersonalization = status
            }.asMap()
        )
    }
}
