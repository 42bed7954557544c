/*
 * Loads the onboarding purchase details as an OnboardingPurchaseEntity_1_5 by asking the purchase
 * repository for its products. When that lookup fails, the default product ids for a no-trial
 * year, a no-trial month and a trial week product are resolved one after another and built into an
 * entity.
 */
package face.yoga.skincare.domain.usecase.onboarding

import repository.PurchaseRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.entity.OnboardingPurchaseEntity_1_5
import face.yoga.skincare.domain.entity.purchase.ProductType
import app.injection.factory.ProductSkuUseCase as GetDefaultProductIdForProductTypeUseCase
import javax.inject.Inject

class GetOnboardingPurchase_1_5_DetailsUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultProductIdForProductTypeUseCase: GetDefaultProductIdForProductTypeUseCase
) : SuspendableUseCase<Unit, OnboardingPurchaseEntity_1_5>() {

    /**
     * The repository's getProducts result is what this method returns, so its type must already
     * match the declared Result2.
     */
    override suspend fun run(params: Unit): Result2<Failure, OnboardingPurchaseEntity_1_5> {
        return purchaseRepository
            .getProducts()
            .onFailureSuspend {
                // on failure, the default year, month and week products are resolved; the result is not returned
                getDefaultProductIdForProductTypeUseCase
                    .run(ProductType.SKU_YEAR_SUBSCRIPTION_NO_TRIAL)
                    .flatMapSuspend { skuYear ->
                        getDefaultProductIdForProductTypeUseCase.run(ProductType.SKU_MONTH_SUBSCRIPTION_NO_TRIAL).flatMapSuspend { skuMonth ->
                            getDefaultProductIdForProductTypeUseCase.run(ProductType.WEEK_WITH_TRIAL).map { weekSku ->
                                OnboardingPurchaseEntity_1_5(weekSku, skuMonth, skuYear)
                            }
                        }
                    }
            }
    }
}
