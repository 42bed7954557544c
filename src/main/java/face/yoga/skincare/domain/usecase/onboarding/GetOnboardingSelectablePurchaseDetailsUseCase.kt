/*
 * Produces the onboarding screen's pair of selectable product IDs. The repository's stored entity
 * is returned when it can be read. When that read fails, a fallback entity is built from the
 * default SKUs that ProductSkuUseCase resolves for QUARTER and WEEK_WITH_TRIAL. Each call repeats
 * the repository read, and the Either result carries UseCaseParams on its left side.
 */
package face.yoga.skincare.domain.usecase.onboarding

import app.injection.factory.ProductSkuUseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.entity.purchase.OnboardingSelectablePurchaseEntity
import face.yoga.skincare.domain.entity.purchase.ProductType
import javax.inject.Inject
import repository.PurchaseRepository

/**
 * Both dependencies arrive through constructor injection and nothing else is stored, so calls do
 * not affect one another.
 */
class GetOnboardingSelectablePurchaseDetailsUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultProductIdForProductTypeUseCase: ProductSkuUseCase
) : SuspendableUseCase<Unit, OnboardingSelectablePurchaseEntity>() {

    override suspend fun executeSuspend(params: Unit): Either<UseCaseParams, OnboardingSelectablePurchaseEntity> {
        // A successful repository read skips both SKU lookups.
        return purchaseRepository.getSelectablePurchase().onFailureSuspend {
            // The WEEK_WITH_TRIAL lookup runs only if the QUARTER lookup succeeds, so a QUARTER
            // failure is what gets returned. The QUARTER SKU becomes quarterProductId and the
            // WEEK_WITH_TRIAL SKU weekProductId.
            getDefaultProductIdForProductTypeUseCase.execute(ProductType.QUARTER).mapSuspend { defaultQuarter ->
                getDefaultProductIdForProductTypeUseCase.execute(ProductType.WEEK_WITH_TRIAL).map { defaultCheck ->
                    OnboardingSelectablePurchaseEntity(
                        weekProductId = defaultCheck,
                        quarterProductId = defaultQuarter
                    )
                }
            }
        }
    }
}
