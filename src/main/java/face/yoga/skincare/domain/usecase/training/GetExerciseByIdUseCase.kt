/*
 * Looks up one exercise by its numeric id through the exercises repository; the result is either a
 * Failure or the exercise.
 */
package face.yoga.skincare.domain.usecase.training

import face.yoga.skincare.domain.entity.ExerciseEntity
import face.yoga.skincare.domain.repository.ExercisesRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import javax.inject.Inject

/**
 * The exercise with this id.
 */
class GetExerciseByIdUseCase @Inject constructor(
    private val exercisesRepository: ExercisesRepository,
) : SuspendableUseCase<Int, ExerciseEntity>() {

    /**
     * The repository's result, failure included, is passed through unchanged.
     */
    override suspend fun run(input: Int): Result2<Failure, ExerciseEntity> = exercisesRepository.getExerciseById(input)
}
