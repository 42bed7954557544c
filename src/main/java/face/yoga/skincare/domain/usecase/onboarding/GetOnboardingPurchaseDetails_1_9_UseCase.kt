package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.suspendOnFailure
import face.yoga.skincare.domain.base.suspendOnSuccess
import face.yoga.skincare.domain.entity.OnboardingPurchaseEntity_1_9
import face.yoga.skincare.domain.entity.purchase.ProductType
import app.injection.factory.ProductSkuUseCase as GetDefaultProductIdForProductTypeUseCase
import app.common.data.repository.purchase.PurchaseRepository

class GetOnboardingPurchaseDetails_1_9_UseCase(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultProductIdForProductTypeUseCase: GetDefaultProductIdForProductTypeUseCase
) : SuspendableUseCase<Unit, OnboardingPurchaseEntity_1_9>() {
    override suspend fun run(param: Unit): Result2<Failure, OnboardingPurchaseEntity_1_9> {
        return purchaseRepository
            .getOnboardingPurchase1_9()
            .suspendOnFailure {
                // The week product is looked up first. The year lookup runs only if it succeeds,
                // and either failure ends the chain.
                getDefaultProductIdForProductTypeUseCase.run(ProductType.WEEK_WITH_TRIAL)
                    .suspendOnSuccess {
                        // Here `this` is the week product from the lookup above.
                        getDefaultProductIdForProductTypeUseCase.run(ProductType.YEAR_SUBSCRIPTION_WITH_TRIAL_59_99)
                            .map { yearSku ->
                                OnboardingPurchaseEntity_1_9(
                                    weekSubscriptionWithTrial = this,
                                    yearSubscriptionWithTrial_59_99 = yearSku
                                )
                            }
                    }
            }
    }
}
