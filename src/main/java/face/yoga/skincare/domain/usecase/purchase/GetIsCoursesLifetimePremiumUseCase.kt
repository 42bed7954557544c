package face.yoga.skincare.domain.usecase.purchase

import face.yoga.skincare.domain.base.Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import javax.inject.Inject
import repository.AppPreferences

/** Whether the courses were bought for life (a lifetime product rather than a subscription). */
class GetIsCoursesLifetimePremiumUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
) : SuspendableUseCase<Unit, Boolean>() {

    override suspend fun run(input: Unit): Result<Boolean> = userPrefsRepository.loadCoursesLifetimePremium()
}
