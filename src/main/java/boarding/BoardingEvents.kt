package boarding

import analytics.events.AnalyticsEvent

/**
 * Events of the onboarding ("boarding pass") the common handlers log.
 */
sealed interface BoardingEvent : AnalyticsEvent

/** The onboarding was shown; the flag tells whether it will be shown again on a later launch. */
class BoardingShownEvent(val willBoardingBeShownMoreThanOnce: Boolean) : BoardingEvent

/** The onboarding ended, with or without a purchase. */
class BoardingPurchaseEvent(val withPurchase: Boolean) : BoardingEvent

/** An onboarding page was opened; pages are numbered from 1. */
class PageOpenedEvent(val pageId: Int) : BoardingEvent {
    val eventName: String get() = "boarding_page_$pageId"
}

/** A named analytics event of the onboarding. */
class BoardingEventName(val eventName: String)

object BoardingEventNames {
    fun boardingShown() = BoardingEventName("boarding_shown")
    fun withoutPurchase() = BoardingEventName("boarding_without_purchase")
}
