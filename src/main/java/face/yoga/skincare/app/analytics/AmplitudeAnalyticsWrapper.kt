/*
 * Analytics tracker that forwards every Analyst call to the given AmplitudeAnalyst, and sets user
 * properties by building an Identify and sending it through the shared Amplitude client.
 */
package face.yoga.skincare.app.analytics

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify
import sdk.common.analytics.Analyst
import sdk.common.analytics.amplitude.AmplitudeAnalyst

class AmplitudeAnalyticsWrapper(
    private val analyst: AmplitudeAnalyst
) : AnalyticsTracker, Analyst by analyst {

    /**
     * Fetched lazily, so the client is looked up only on the first property update.
     */
    private val amplitudeClient: AmplitudeClient by lazy { Amplitude.getInstance() }

    override fun setUserProperty(property: String, value: String) {
        Identify()
            .b(property, value)
            .apply(::applyIdentify)
    }

    private fun applyIdentify(identify: Identify) {
        amplitudeClient.identify(identify, true)
    }
}
