/*
 * Pops navigation back to a completion screen when a video session finishes. Only
 * VideoSource.PersonalProgram leads to the personal program screen; every other source goes to the
 * face care screen. The pop runs on Dispatchers.IO and carries a CompleteFinishedResult stamped
 * with the current time in milliseconds.
 */
package face.yoga.skincare.domain.usecase.rateus

import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.result.CompleteFinishedResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation2.ScreenNavigationAction

class FinishCompleteUseCase @Inject constructor(private val popScreenToUseCase: ScreenNavigationAction) :
    suspend (VideoSource) -> Unit {

    override suspend operator fun invoke(source: VideoSource) {
        withContext(Dispatchers.IO) {
            // Any source other than PersonalProgram falls through to FACE_CARE_COMPLETE, including
            // sources added later.
            val screenType = if (source == VideoSource.PersonalProgram) {
                GeneralScreenType.PERSONAL_PROGRAM_COMPLETE
            } else {
                GeneralScreenType.FACE_CARE_COMPLETE
            }
            popScreenToUseCase.execute(
                ScreenNavigationAction.ScreenNavigationInput(
                    screenType = screenType,
                    result = CompleteFinishedResult(System.currentTimeMillis())
                )
            )
        }
    }
}
