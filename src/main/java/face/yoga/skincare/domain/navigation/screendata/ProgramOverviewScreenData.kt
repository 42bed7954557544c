/*
 * Navigation arguments whose only field is a PersonalProgramAnalyticsEvent.Source value, which the
 * caller must supply.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.pp.PersonalProgramAnalyticsEvent
import face.yoga.skincare.domain.navigation.ScreenData

data class ProgramOverviewScreenData(val source: PersonalProgramAnalyticsEvent.Source) : ScreenData
