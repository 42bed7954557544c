/*
 * Onboarding page event whose name carries the page number.
 */
package analytics5

import analytics3.BaseAnalyticsEvent

class OnboardingBoardingEvent(
    private val pageNumber: Int,
) : BaseAnalyticsEvent() {

    /**
     * For example, pageNumber 3 yields onboarding_boarding_3; recomputed on each read.
     */
    override val eventName: String get() = String.format(EVENT_NAME, pageNumber)

    companion object {
        private const val EVENT_NAME = "onboarding_boarding_%s"
    }
}
