/*
 * Supplies the onboarding purchase details by reading them from the purchase repository. When that
 * read fails, it falls back to the default product id for the quarterly trial product type. It
 * takes no input, and the outcome is a Result2 holding either a failure or the entity.
 */
package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.entity.OnboardingPurchaseEntity
import face.yoga.skincare.domain.entity.purchase.ProductType
import app.injection.factory.ProductSkuUseCase as GetDefaultProductIdForProductTypeUseCase
import repository.PurchaseRepository
import javax.inject.Inject

class GetOnboardingPurchaseDetailsUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultProductIdForProductTypeUseCase: GetDefaultProductIdForProductTypeUseCase
) : SuspendableUseCase<Unit, OnboardingPurchaseEntity>() {
    override suspend fun run(param: Unit): Result2<Failure, OnboardingPurchaseEntity> {
        // The onFailure block runs only on the repository's failure branch, so a successful entity
        // passes through without the SKU lookup.
        return purchaseRepository.getOnboardingPurchase().onFailure {
            getDefaultProductIdForProductTypeUseCase.toSkuId(ProductType.QUARTER_WITH_TRIAL)
        }
    }
}
