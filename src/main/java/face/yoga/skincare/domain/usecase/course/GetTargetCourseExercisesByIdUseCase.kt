package face.yoga.skincare.domain.usecase.course

import face.yoga.skincare.domain.entity.TargetCourseWithExercisesEntity
import face.yoga.skincare.domain.repository.TargetCourseRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import javax.inject.Inject

/**
 * The target course with this id, with its exercises.
 */
class GetTargetCourseExercisesByIdUseCase @Inject constructor(
    private val targetCourseRepository: TargetCourseRepository,
) : SuspendableUseCase<Int, TargetCourseWithExercisesEntity>() {

    override suspend fun run(input: Int): Result2<Failure, TargetCourseWithExercisesEntity> = targetCourseRepository.getTargetCourseWithExercisesById(input)
}
