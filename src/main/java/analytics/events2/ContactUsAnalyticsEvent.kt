/*
 * Contact-us analytics event where isOpen chooses between the started and finished names, and both
 * carry the screen source's analytics name.
 */
package analytics.events2

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.navigation.screendata.ContactUsScreenData

data class ContactUsAnalyticsEvent(
    private val isOpen: Boolean,
    private val source: ContactUsScreenData.Source,
) : AnalyticsEvent {

    override val eventName: String = if(isOpen) "contact_us_started" else "contact_us_finished"


    private val parameters: Map<String, String> = mapOf(
        "source" to source.analyticsName,
    )

    override val params: Map<String, String>
        get() = parameters
}
