/*
 * Handles a tap on the face massage entry. It logs the selection, then uses the repository's
 * completion flag to pick a screen. A completed massage opens the about screen for the stored
 * massage, and otherwise the massage tool picker opens.
 */
package face.yoga.skincare.app.today.usecase

import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.logger.events.today.LiftingMassageAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import navigation2.PushScreenAction
import repository.MassageRepository
import javax.inject.Inject

class OpenFaceMassageUseCase @Inject constructor(
    private val massagesRepository: MassageRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val pushScreen: PushScreenAction
) : suspend () -> Unit {
    override suspend fun invoke() {
        val isCompleted = massagesRepository.isMassageCompleted().getBooleanOrFalse()
        val event = LiftingMassageAnalyticsEvent(LiftingMassageAnalyticsEvent.Action.MASSAGE_SELECTED)
        // The event is sent before the branch, so it is logged on both paths.
        sendCustomEventAnalyticsUseCase.run(event)
        if (isCompleted) {
            // A null massage still opens the about screen, with id 0.
            massagesRepository.getMassage().mapSuspend { massage ->
                pushScreen(
                    GeneralScreenType.MASSAGE_ABOUT,
                    FaceMassageScreenData(massage?.id ?: 0, true)
                )
            }
        } else {
            // The tool picker gets no screen data.
            pushScreen(GeneralScreenType.CHOOSE_MASSAGE_TOOL, null)
        }
    }
}
