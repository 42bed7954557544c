package face.yoga.skincare.domain.usecase.pelralor

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.entity.SkinCareLessonState
import face.yoga.skincare.domain.repository.SkinCareLessonsRepository
import javax.inject.Inject

/**
 * Stores how far the user got with a skin care lesson.
 */
class SetSkinCareLessonStateUseCase @Inject constructor(
    private val skinCareLessonsRepository: SkinCareLessonsRepository,
) : SuspendableUseCase<SetSkinCareLessonStateUseCase.Input, Unit>() {

    override suspend fun run(input: Input): Result2<Failure, Unit> =
        skinCareLessonsRepository.updateLessonState(input.id, input.state)

    data class Input(val id: Int, val state: SkinCareLessonState)
}
