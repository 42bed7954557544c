package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.entity.OnboardingReaskType
import javax.inject.Inject
import repository.PurchaseRepository

/** Which dialog asks again when the onboarding paywall is closed, as the config says. */
class GetOnboardingReaskTypeUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
) : SuspendableUseCase<Unit, OnboardingReaskType>() {

    override suspend fun run(input: Unit): Result2<Failure, OnboardingReaskType> = purchaseRepository.getOnboardingReaskType()
}
