/*
 * Sends one analytics event for a page the user sees, but only for pages the view model maps to an
 * action.
 */
package face.yoga.skincare.app.today

import analytics.AnalyticsEvent
import state.PageState

/**
 * Coordinates the log-current-page use case for the Today screen.
 */
internal class LogCurrentPageAction(private val model: TodayViewModel) {
    suspend operator fun invoke(pageState: PageState) {
        val action = model.toAnalyticsActionFor(pageState) ?: return
        // Only premium cards set isPremium to true. Every other page state sends false.
        model.sendCustomEventAnalyticsUseCase.invoke(
            AnalyticsEvent(
                action = action,
                isPremium = pageState is PageState.Card.Premium
            )
        )
    }
}
