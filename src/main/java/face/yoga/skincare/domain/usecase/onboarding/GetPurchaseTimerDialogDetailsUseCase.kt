/*
 * Fetches the purchase timer dialog details from the repository and, when that read fails,
 * recovers through the SKU that ProductSkuUseCase gives for
 * YEAR_SUBSCRIPTION_50_DISCOUNT_NO_TRIAL.
 */
package face.yoga.skincare.domain.usecase.onboarding

import app.injection.factory.ProductSkuUseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.entity.purchase.ProductType
import face.yoga.skincare.domain.entity.purchase.PurchaseTimerDialogEntity
import javax.inject.Inject
import repository.PurchaseRepository

class GetPurchaseTimerDialogDetailsUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultProductIdForProductTypeUseCase: ProductSkuUseCase
) : SuspendableUseCase<Unit, PurchaseTimerDialogEntity>() {

    override suspend fun executeSuspend(params: Unit): Either<UseCaseParams, PurchaseTimerDialogEntity> {
        return purchaseRepository.getPurchaseTimerDialog()
            .onFailure {
                // This path calls toSkuId inside the non-suspending onFailure, while the other use
                // cases call execute, and it consults only this one product type.
                getDefaultProductIdForProductTypeUseCase.toSkuId(ProductType.YEAR_SUBSCRIPTION_50_DISCOUNT_NO_TRIAL)
            }
    }
}
