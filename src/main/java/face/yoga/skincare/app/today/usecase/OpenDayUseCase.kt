/*
 * Decides what opening a personal-program day does. A locked day shows the locked-workout dialog
 * and stops there. An unlocked day's video is turned into common training video params, and the
 * user's premium flag picks the next step. Without premium, a promo opens for that day. With
 * premium, a start-training analytics event is sent, today's day also goes through
 * openCurrentDayUseCase, and then the workout player opens. Each missing entity, video or params
 * value makes the call return quietly with no screen shown.
 */
package face.yoga.skincare.app.today.usecase

import app.analytics.training.StartTrainingButtonTapEvent
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.entity.workouts.WorkoutState
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.trainingVideoParams
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.DayWorkoutScreenData
import face.yoga.skincare.domain.navigation.screendata.LockedWorkoutScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.today.OpenCurrentDayUseCase
import navigation2.PushScreenAction
import app.injection.factory.GetUserPrefFlagUseCase
import promo.PromoPurchaseManager
import repository.ProgramRepository
import javax.inject.Inject

/**
 * Implementing suspend (Int) -> Unit lets callers run it as a plain function call, as
 * OpenProgramCardUseCase does with openDayUseCase(card.day).
 */
class OpenDayUseCase @Inject constructor(
    private val pushScreen: PushScreenAction,
    private val personalProgramRepository: ProgramRepository,
    private val hasPremiumUseCase: GetUserPrefFlagUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val openCurrentDayUseCase: OpenCurrentDayUseCase,
    private val promoPurchaseManager: PromoPurchaseManager,
) : suspend (Int) -> Unit {
    override suspend fun invoke(day: Int) {
        val currentDay = personalProgramRepository.getCurrentDay()
        val entity = personalProgramRepository.getProgramWeekVideo(day) ?: return
        if (entity.state == WorkoutState.LOCKED) {
            // The dialog flag is only set for the next day when the current day's workout is already started or done
            val isNextDay = entity.dayNumber == currentDay + 1
            // This looks up the current day's entity, not the tapped one. Example: current day 3
            // is OPENED and the user taps locked day 4, so isTodayDone is true. Tapping locked day
            // 5 gives false whatever day 3's state is.
            val lockedEntity = personalProgramRepository.getProgramWeekVideo(currentDay)
            val data = LockedWorkoutScreenData(
                isTodayDone = isNextDay && (lockedEntity?.state in listOf(
                    WorkoutState.DONE,
                    WorkoutState.OPENED
                ))
            )
            pushScreen(GeneralScreenType.LOCKED_WORKOUT_DIALOG, data)
            return
        }
        val dayEntity = personalProgramRepository.getProgramWeekVideo(day) ?: return
        val video = dayEntity.video ?: return
        // Null params end the call before the premium check, so neither the promo nor the player
        // opens.
        val commonVideoParams = video.trainingVideoParams(
            placement = VideoPlacement.TODAY_TAB,
            source = VideoSource.PersonalProgram
        ) ?: return
        // The premium and non-premium branches run inside mapSuspend on the flag's result.
        hasPremiumUseCase.executeSuspend().mapSuspend { hasPremium ->
            if (!hasPremium) {
                promoPurchaseManager.openPromo(
                    PromoOpenContent.LuvlyTraining(
                        day,
                        commonVideoParams
                    )
                )
            } else {
                val startTrainingEvent = StartTrainingButtonTapEvent(
                    commonVideoParams,
                    day
                )
                sendCustomEventAnalyticsUseCase.run(startTrainingEvent)
                // Only today's day goes through openCurrentDayUseCase, and it runs before the
                // player is pushed. Earlier unlocked days go straight to the player.
                if (day == currentDay) {
                    openCurrentDayUseCase.invoke()
                }
                pushScreen(
                    GeneralScreenType.WORKOUT_PLAYER,
                    DayWorkoutScreenData(day, commonVideoParams)
                )
            }
        }
    }
}
