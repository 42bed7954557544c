package face.yoga.skincare.domain.usecase.course

import face.yoga.skincare.domain.entity.TargetCourseEntity
import face.yoga.skincare.domain.repository.TargetCourseRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import javax.inject.Inject

/**
 * The target course with this id.
 */
class GetCourseByIdUseCase @Inject constructor(
    private val targetCourseRepository: TargetCourseRepository,
) : SuspendableUseCase<Int, TargetCourseEntity>() {

    override suspend fun run(input: Int): Result2<Failure, TargetCourseEntity> = targetCourseRepository.getTargetCourseById(input)
}
