package face.yoga.skincare.domain.usecase.pelralor

import face.yoga.skincare.domain.entity.SkinCareLessonEntity
import face.yoga.skincare.domain.repository.SkinCareLessonsRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import javax.inject.Inject

/**
 * The skin care lesson with this id.
 */
class GetSkinCareLessonByIdUseCase @Inject constructor(
    private val skinCareLessonsRepository: SkinCareLessonsRepository,
) : SuspendableUseCase<Int, SkinCareLessonEntity>() {

    override suspend fun run(input: Int): Result2<Failure, SkinCareLessonEntity> = skinCareLessonsRepository.getLessonById(input)
}
