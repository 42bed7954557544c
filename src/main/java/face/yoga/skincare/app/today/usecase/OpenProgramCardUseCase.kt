/*
 * Routes a tapped program card to the next step. Day cards go to OpenDayUseCase, which decides
 * between the locked dialog, the promo and the player. Next-week and overview cards open the same
 * program overview and differ only in the analytics source they carry. Previous-week cards open a
 * single week's overview instead.
 */
package face.yoga.skincare.app.today.usecase

import app.program.ProgramItem
import face.yoga.skincare.domain.logger.events.pp.PersonalProgramAnalyticsEvent
import face.yoga.skincare.domain.logger.events.today.ProgramOverviewWeekDetailsAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewScreenData
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewWeekScreenData
import navigation2.PushScreenAction
import javax.inject.Inject

class OpenProgramCardUseCase @Inject constructor(
    private val pushScreen: PushScreenAction,
    private val openDayUseCase: OpenDayUseCase
) : suspend (ProgramItem) -> Unit {
    override suspend fun invoke(card: ProgramItem) {
        // Every card type except DayItem is a plain screen push with no repository or premium
        // checks here.
        when (card) {
            is ProgramItem.DayItem -> openDayUseCase(card.day)
            is ProgramItem.NextWeek -> {
                // Shares PROGRAM_OVERVIEW with the Overview branch, but the NEXT_WEEK_CARD source
                // lets analytics tell the two entry points apart.
                pushScreen(
                    GeneralScreenType.PROGRAM_OVERVIEW,
                    ProgramOverviewScreenData(PersonalProgramAnalyticsEvent.Source.NEXT_WEEK_CARD)
                )
            }

            is ProgramItem.Overview -> {
                // This branch tags the overview with the PROGRAM_CARD source.
                pushScreen(
                    GeneralScreenType.PROGRAM_OVERVIEW,
                    ProgramOverviewScreenData(PersonalProgramAnalyticsEvent.Source.PROGRAM_CARD)
                )
            }

            is ProgramItem.PreviousWeek -> {
                // PreviousWeek passes the card's week number to the week overview, tagged with the
                // previous-week source.
                pushScreen(
                    GeneralScreenType.PROGRAM_OVERVIEW_WEEK,
                    ProgramOverviewWeekScreenData(
                        card.weekNumber,
                        ProgramOverviewWeekDetailsAnalyticsEvent.Source.TODAY_PREV
                    )
                )
            }
        }
    }
}
