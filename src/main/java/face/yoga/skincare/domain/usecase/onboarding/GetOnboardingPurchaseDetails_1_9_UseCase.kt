/*
 * Builds the 1.9 onboarding purchase details. The repository value is used when that read
 * succeeds; otherwise an entity is assembled from two default product ids, a weekly trial and a
 * yearly trial. The two lookups run one after another, so the yearly id is requested only once the
 * weekly one has succeeded.
 */
package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.suspendOnFailure
import face.yoga.skincare.domain.base.suspendFlatMap
import face.yoga.skincare.domain.entity.OnboardingPurchaseEntity_1_9
import face.yoga.skincare.domain.entity.purchase.ProductType
import app.injection.factory.ProductSkuUseCase as GetDefaultProductIdForProductTypeUseCase
import repository.PurchaseRepository
import javax.inject.Inject

class GetOnboardingPurchaseDetails_1_9_UseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultProductIdForProductTypeUseCase: GetDefaultProductIdForProductTypeUseCase
) : SuspendableUseCase<Unit, OnboardingPurchaseEntity_1_9>() {
    override suspend fun run(param: Unit): Result2<Failure, OnboardingPurchaseEntity_1_9> {
        return purchaseRepository
            .getOnboardingPurchase1_9()
            .suspendOnFailure {
                // In this fallback chain, suspendFlatMap continues only with a successful weekly
                // id. A failure here becomes the result, and the yearly lookup is skipped.
                getDefaultProductIdForProductTypeUseCase(ProductType.WEEK_WITH_TRIAL)
                    .suspendFlatMap { weekSku ->
                        getDefaultProductIdForProductTypeUseCase.run(ProductType.YEAR_SUBSCRIPTION_WITH_TRIAL_59_99)
                            .map { yearSku ->
                                OnboardingPurchaseEntity_1_9(
                                    tryPremiumProductId = weekSku,
                                    unlimitedAccessProductId = yearSku
                                )
                            }
                    }
            }
    }
}
