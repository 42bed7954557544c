/*
 * Navigation arguments that identify a week by its number, together with a
 * ProgramOverviewWeekDetailsAnalyticsEvent.Source value. Neither field has a default.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.today.ProgramOverviewWeekDetailsAnalyticsEvent
import face.yoga.skincare.domain.navigation.ScreenData

data class ProgramOverviewWeekScreenData(
    val weekNumber: Int,
    val source: ProgramOverviewWeekDetailsAnalyticsEvent.Source
) : ScreenData
