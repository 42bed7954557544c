package face.yoga.skincare.domain.logger.events.today

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.navigation.ScreenType

/**
 * A screen shown (isClosed false) or closed (isClosed true), named by its screen type's value.
 */
data class ScreenVisibilityEvent(
    private val isClosed: Boolean,
    private val screenType: ScreenType
) : AnalyticsEvent {
    override val eventName: String get() = if (isClosed) "screen_close" else "screen_open"

    override val params: Map<String, String> get() = mapOf("screen" to screenType.value)
}
