/*
 * Looks up the product id for the special discount. It asks the purchase repository for the
 * special-discount data and maps a success to its discount50ProductId string.
 */
package face.yoga.skincare.domain.usecase.specialdiscount

import repository.PurchaseRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.entity.purchase.ProductType
import app.injection.factory.ProductSkuUseCase as GetDefaultProductIdForProductTypeUseCase
import javax.inject.Inject

class GetSpecialDiscountSkuUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultProductIdForProductTypeUseCase: GetDefaultProductIdForProductTypeUseCase
) : SuspendableUseCase<Unit, String>() {
    override suspend fun run(input: Unit): Result<Failure, String> {
        return purchaseRepository.getSpecialDiscount()
            .map { it.discount50ProductId }
            .onFailure {
                // When the repository lookup fails, this asks the injected use case for the
                // default product id of YEAR_SUBSCRIPTION_50_DISCOUNT_NO_TRIAL.
                getDefaultProductIdForProductTypeUseCase(ProductType.YEAR_SUBSCRIPTION_50_DISCOUNT_NO_TRIAL)
            }
    }
}
