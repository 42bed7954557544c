package face.yoga.skincare.domain.usecase.training

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMap
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.entity.ExerciseEntity
import face.yoga.skincare.domain.logger.events.today.TrainingAnalyticsEvent
import face.yoga.skincare.domain.repository.ExercisesRepository
import face.yoga.skincare.domain.repository.ProgramDayRepository
import face.yoga.skincare.domain.repository.UserInfoRepository
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject

class GetCurrentExerciseUseCase @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val programDayRepository: ProgramDayRepository,
    private val exercisesRepository: ExercisesRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : SuspendableUseCase<Unit, ExerciseEntity>() {

    /**
     * The progress, program day, exercise and exercise-number lookups are chained with flatMap, so
     * a failure from one is meant to stop the chain before the event is sent. The training day
     * number is passed on as dayNumber.
     */
    override suspend fun run(parameter: Unit): Result2<Failure, ExerciseEntity> =
        userInfoRepository.getCurrentPersonalProgress()
            .flatMap { userPersonalProgress ->
                programDayRepository.getProgramDay(userPersonalProgress.programDayId)
                    .flatMap { programDay ->
                        exercisesRepository.getExercise(userPersonalProgress.exerciseId)
                            .flatMap { exercise ->
                                userInfoRepository.getCurrentDayNumber()
                                    .map { dayNumber ->
                                        // Log the course start when the current exercise is the first of the day
                                        if (userPersonalProgress.exerciseId == programDay.exercisesIds
                                                .firstOrNull()
                                        ) {
                                            // Inside this branch the exercise is the day's first,
                                            // so exerciseNumber always comes out as 0 + 1 = 1.
                                            // exerciseTotalNumber is the size of the day's list, e.g. 5
                                            // for five ids. The event call's result is not used
                                            // and does not change what is returned.
                                            sendCustomEventAnalyticsUseCase.run(
                                                TrainingAnalyticsEvent(
                                                    action = TrainingAnalyticsEvent.Action.COURSE_START,
                                                    dayNumber = dayNumber,
                                                    dayName = programDay.dayName,
                                                    exerciseNumber = programDay.exercisesIds.indexOf(
                                                        userPersonalProgress.exerciseId
                                                    ) + 1,
                                                    exerciseName = exercise.name,
                                                    exerciseTotalNumber = programDay.exercisesIds.count(),
                                                )
                                            )
                                        }
                                        // The exercise is returned whether or not the start event
                                        // was sent.
                                        exercise
                                    }
                            }
                    }
            }
}
