package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import javax.inject.Inject
import repository.AppPreferences

/** Whether onboarding was completed, as [SetOnboardingWasPassedUseCase] stores it; always a success. */
class WasOnboardingPassedUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
) : SuspendableUseCase<Unit, Boolean>() {

    override suspend fun run(input: Unit): Result2<Failure, Boolean> =
        Result2.Success(userPrefsRepository.isOnboardingDone())
}
