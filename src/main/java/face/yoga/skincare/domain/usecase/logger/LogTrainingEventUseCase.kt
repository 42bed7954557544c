/*
 * Builds a training analytics event from the user's saved progress and passes it to the
 * custom-event sending use case. The run method reads, in order, the personal progress, the
 * program day and exercise named by that progress's ids, and the current day number. Each read
 * runs inside the flatMap of the one before it, so later reads use the earlier results. The event
 * is assembled only in the innermost step.
 */
package face.yoga.skincare.domain.usecase.logger

import face.yoga.skincare.domain.repository.ExercisesRepository
import face.yoga.skincare.domain.repository.ProgramDayRepository
import face.yoga.skincare.domain.repository.UserInfoRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMap
import face.yoga.skincare.domain.base.toResult2
import face.yoga.skincare.domain.logger.events.today.TrainingAnalyticsEvent
import javax.inject.Inject

class LogTrainingEventUseCase @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val programDayRepository: ProgramDayRepository,
    private val exercisesRepository: ExercisesRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : SuspendableUseCase<TrainingAnalyticsEvent.Action, Unit>() {

    /**
     * The exercise position is the 1-based index of the progress's exercise id within the day's
     * exercise ids. For ids [7, 9, 4] and exercise 9, indexOf gives 1, so the event reports
     * exercise 2 of 3. If the id is absent, indexOf returns -1 and the position becomes 0.
     */
    override suspend fun run(input: TrainingAnalyticsEvent.Action): Result<Failure, Unit> =
        userInfoRepository
            .getUserPersonalProgress()
            .flatMap { userPersonalProgressEntity ->
                programDayRepository
                    .getProgramDay(userPersonalProgressEntity.programDayId)
                    .flatMap { programDay ->
                        exercisesRepository
                            .getExercise(userPersonalProgressEntity.exerciseId)
                            .flatMap { exercise ->
                                userInfoRepository
                                    .getCurrentDayNumber()
                                    .flatMap { dayNumber ->
                                        val event = TrainingAnalyticsEvent(
                                            action = input,
                                            dayNumber = dayNumber,
                                            dayName = programDay.dayName,
                                            // 1-based position of the current exercise within the day
                                            exerciseNumber = programDay.exercisesIds.indexOf(
                                                userPersonalProgressEntity.exerciseId
                                            ) + 1,
                                            exerciseName = exercise.name,
                                            exerciseTotalNumber = programDay.exercisesIds.size,
                                        )
                                        // The sending use case's result is converted with
                                        // toResult2 into this use case's Result type, and that
                                        // becomes the value of the whole chain.
                                        sendCustomEventAnalyticsUseCase.run(event).toResult2()
                                    }
                            }
                    }
            }
}
