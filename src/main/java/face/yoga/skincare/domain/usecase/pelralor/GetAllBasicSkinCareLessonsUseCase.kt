package face.yoga.skincare.domain.usecase.pelralor

import face.yoga.skincare.domain.entity.SkinCareLessonEntity
import face.yoga.skincare.domain.repository.SkinCareLessonsRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import javax.inject.Inject

/**
 * The lessons of the basic skin care course.
 */
class GetAllBasicSkinCareLessonsUseCase @Inject constructor(
    private val skinCareLessonsRepository: SkinCareLessonsRepository,
) : SuspendableUseCase<Unit, List<SkinCareLessonEntity>>() {

    override suspend fun run(input: Unit): Result2<Failure, List<SkinCareLessonEntity>> = skinCareLessonsRepository.getAllBasicSkinCareLessons()
}
