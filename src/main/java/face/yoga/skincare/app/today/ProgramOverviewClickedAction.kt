/*
 * Navigates to the program overview screen, passing screen data that names Today as the source of
 * the personal program analytics event.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.logger.events.pp.PersonalProgramAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewScreenData

class ProgramOverviewClickedAction(
    private val model: TodayViewModel
) {
    operator fun invoke() {
        model.navigateTo(
            GeneralScreenType.PROGRAM_OVERVIEW,
            ProgramOverviewScreenData(PersonalProgramAnalyticsEvent.Source.TODAY)
        )
    }
}
