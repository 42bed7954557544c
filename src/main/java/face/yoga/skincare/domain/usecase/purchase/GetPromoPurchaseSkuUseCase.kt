/*
 * Chooses the product id for a promotional purchase, starting from the promo SKU held by the
 * purchase repository.
 */
package face.yoga.skincare.domain.usecase.purchase

import app.injection.factory.ProductSkuUseCase as GetDefaultProductIdForProductTypeUseCase
import repository.PurchaseRepository
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.entity.purchase.ProductType
import javax.inject.Inject

class GetPromoPurchaseSkuUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultProductIdForProductTypeUseCase: GetDefaultProductIdForProductTypeUseCase
) : SuspendableUseCase<Unit, String>() {

    /**
     * The return type is inferred from onFailure, so it must stay a Result2 of String to override
     * the base run.
     */
    override suspend fun run(params: Unit) =
        purchaseRepository.getPromoPurchaseSku()
            .onFailure { getDefaultProductIdForProductTypeUseCase.run(ProductType.YEAR_SUBSCRIPTION_WITH_TRIAL) }
}
