package face.yoga.skincare.domain.usecase.onboarding

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.entity.OnboardingPurchaseType
import javax.inject.Inject
import repository.PurchaseRepository

/** The config's onboarding paywall type, when it is one the older onboarding knows. */
class GetOnboardingTypeUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
) : SuspendableUseCase<Unit, OnboardingPurchaseType>() {

    override suspend fun run(input: Unit): Result2<Failure, OnboardingPurchaseType> =
        OnboardingPurchaseType.values().find { it.value == purchaseRepository.getPurchaseType()?.value }
            ?.let { Result2.Success(it) } ?: Result2.Error(UnknownType)

    /** The config names no type, or one of the newer onboarding only. */
    private object UnknownType : UseCaseParams.EmptyParams()
}
