/*
 * Closes the current day's workout. It reads the user's personal progress and loads that
 * progress's program day. It then logs a COURSE_END training event, sends a CONTENT_ITEM_FINISHED
 * push trigger action, and saves the progress marked as day done. Each step is nested in the
 * previous flatMapSuspend.
 */
package face.yoga.skincare.domain.usecase.training

import face.yoga.skincare.domain.repository.ProgramDayRepository
import face.yoga.skincare.domain.repository.UserInfoRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.localnotifications.LocalPushNotificationTrigger
import face.yoga.skincare.domain.logger.events.today.TrainingAnalyticsEvent
import face.yoga.skincare.domain.usecase.localnotifications.SendPushTriggerActionUseCase
import face.yoga.skincare.domain.usecase.logger.LogTrainingEventUseCase
import javax.inject.Inject

class EndWorkoutTrainingUseCase @Inject constructor(
    private val userInfoRepo: UserInfoRepository,
    private val programDayRepository: ProgramDayRepository,
    private val logTrainingEventUseCase: LogTrainingEventUseCase,
    private val sendPushTriggerActionUseCase: SendPushTriggerActionUseCase
) : SuspendableUseCase<Unit, Unit>() {
    override suspend fun run(input: Unit): Result<Failure, Unit> {
        return userInfoRepo.getUserPersonalProgress()
            .flatMapSuspend { progress ->
                programDayRepository.getProgramDay(progress.programDayId)
                    .flatMapSuspend { programDay ->
                        logTrainingEventUseCase(TrainingAnalyticsEvent.Action.COURSE_END)
                        // Neither result of the log call nor of the push trigger call is checked.
                        // Both run before the save, so they happen even if saving fails.
                        sendPushTriggerActionUseCase(LocalPushNotificationTrigger.Action.CONTENT_ITEM_FINISHED)
                        // first() throws NoSuchElementException when the day has no exercises.
                        // With exercisesIds [7, 9], exerciseId becomes 7.
                        val firstContentId = programDay.exercisesIds.first()
                        // copy keeps every other progress field, including programDayId, and only
                        // moves the exercise back to the day's first one and sets isDayDone.
                        val newProgress = progress.copy(exerciseId = firstContentId, isDayDone = true)
                        userInfoRepo.saveUserPersonalProgress(
                            newProgress
                        )
                    }

            }
    }
}
