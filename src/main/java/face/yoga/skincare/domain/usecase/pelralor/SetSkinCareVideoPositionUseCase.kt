package face.yoga.skincare.domain.usecase.pelralor

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.repository.SkinCareLessonsRepository
import javax.inject.Inject

/**
 * Stores where a skin care lesson's video was left, in milliseconds, to resume it there.
 */
class SetSkinCareVideoPositionUseCase @Inject constructor(
    private val skinCareLessonsRepository: SkinCareLessonsRepository,
) : SuspendableUseCase<SetSkinCareVideoPositionUseCase.Input, Unit>() {

    override suspend fun run(input: Input): Result2<Failure, Unit> =
        skinCareLessonsRepository.updateLessonTimestamp(input.id, input.position)

    data class Input(val id: Int, val position: Long)
}
