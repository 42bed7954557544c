/*
 * Moves the user's current exercise one step forward or back within their program day and saves
 * the change. run reads the saved personal progress and computes the neighbouring index. It then
 * loads the program day to turn that index into an exercise id, loads that exercise, and saves the
 * progress pointing at it. Each step runs only after the previous one succeeds, and the first
 * failure is returned as the result.
 */
package face.yoga.skincare.domain.usecase.training

import face.yoga.skincare.domain.repository.ExercisesRepository
import face.yoga.skincare.domain.repository.ProgramDayRepository
import face.yoga.skincare.domain.repository.UserInfoRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapSuccess
import face.yoga.skincare.domain.base.mapSuccess
import face.yoga.skincare.domain.entity.ExerciseEntity
import face.yoga.skincare.domain.entity.userinfo.UserPersonalProgressEntity
import javax.inject.Inject

class GetNextPrevExerciseUseCase @Inject constructor(
    private val userInfoRepo: UserInfoRepository,
    private val exercisesRepo: ExercisesRepository,
    private val programDayRepository: ProgramDayRepository
) :
    SuspendableUseCase<Boolean, ExerciseEntity>() {

    /**
     * A params value of true moves to the next exercise; false moves to the previous one.
     */
    override suspend fun run(params: Boolean): Result<Failure, ExerciseEntity> {
        val res = userInfoRepo.getUserPersonalProgress().flatMapSuccess { personalProgress ->
            getNextPrevIndex(personalProgress, params).flatMapSuccess { newExerciseIndex ->
                programDayRepository.getProgramDay(identifier = personalProgress.programDayId)
                    .flatMapSuccess { programDay ->
                        val newExerciseId = programDay.exercisesIds[newExerciseIndex]
                        // Only exerciseId changes in the saved progress, and it is taken from the
                        // loaded entity rather than from the list.
                        exercisesRepo.getExercise(identifier = newExerciseId)
                            .flatMapSuccess { exerciseEntity ->
                                userInfoRepo.saveUserPersonalProgress(
                                    personalProgress.copy(exerciseId = exerciseEntity.id)
                                )
                                    .mapSuccess { exerciseEntity }
                            }
                    }
            }
        }

        return res
    }

    // Index of the neighbouring exercise in the current program day, clamped to the list bounds.
    private suspend fun getNextPrevIndex(
        entity: UserPersonalProgressEntity,
        isNext: Boolean
    ): Result<Failure, Int> {
        return programDayRepository.getProgramDay(identifier = entity.programDayId)
            .mapSuccess { program ->
                program.exercisesIds.indexOf(entity.exerciseId).let { exerciseIndex ->
                    val last = program.exercisesIds.lastIndex
                    (exerciseIndex + if (isNext) 1 else -1).let {
                        // Clamping keeps the user on the first or last exercise at the ends. With
                        // five ids and a current index of 4, next gives 5, which is clamped to 4.
                        // An id missing from the list gives indexOf -1, so either direction lands
                        // on 0.
                        if (it < 0) 0 else if (it > last) last else it
                    }
                }
            }
    }

}
