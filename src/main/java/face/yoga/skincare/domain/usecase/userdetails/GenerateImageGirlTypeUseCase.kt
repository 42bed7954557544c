package face.yoga.skincare.domain.usecase.userdetails

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.toSuccess
import face.yoga.skincare.domain.entity.ImageGirlType
import repository.AppPreferences
import javax.inject.Inject

/** Picks the look of the girl on the training pictures at random and stores it. */
class GenerateImageGirlTypeUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
) : SuspendableUseCase<Unit, ImageGirlType>() {

    override suspend fun run(input: Unit): Result2<Failure, ImageGirlType> =
        ImageGirlType.entries.random().also { userPrefsRepository.saveImageGirlType(it) }.toSuccess()
}
