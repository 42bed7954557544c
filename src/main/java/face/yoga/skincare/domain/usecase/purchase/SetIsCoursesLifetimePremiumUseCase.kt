package face.yoga.skincare.domain.usecase.purchase

import face.yoga.skincare.domain.base.Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import javax.inject.Inject
import repository.AppPreferences

/** Stores whether the courses were bought for life. */
class SetIsCoursesLifetimePremiumUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
) : SuspendableUseCase<Boolean, Unit>() {

    override suspend fun run(input: Boolean): Result<Unit> = userPrefsRepository.saveCoursesLifetimePremium(input)
}
