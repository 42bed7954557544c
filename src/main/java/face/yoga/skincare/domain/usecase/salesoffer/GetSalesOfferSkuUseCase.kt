/*
 * Finds the SKU for the sales offer. It first asks the purchase repository for a product id. If
 * that fails, it recovers with the default product id for the yearly 75%-discount no-trial
 * subscription type. That id is converted to Result2, so either path gives the same result type.
 */
package face.yoga.skincare.domain.usecase.salesoffer

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.recover
import face.yoga.skincare.domain.base.toResult2
import face.yoga.skincare.domain.entity.purchase.ProductType
import repository.PurchaseRepository
import app.injection.factory.ProductSkuUseCase as GetDefaultProductIdForProductTypeUseCase
import javax.inject.Inject

class GetSalesOfferSkuUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val getDefaultProductIdForProductTypeUseCase :
    GetDefaultProductIdForProductTypeUseCase
) : SuspendableUseCase<Unit, String>() {

    override suspend fun run(params: Unit): Result<Failure, String> =
        purchaseRepository.getProductId()
            .recover {
                // The recover block runs only when getProductId fails. Whatever execute returns
                // goes through toResult2 and becomes the use case's result, including any failure
                // it reports.
                getDefaultProductIdForProductTypeUseCase.execute(
                    ProductType.YEAR_SUBSCRIPTION_75_DISCOUNT_NO_TRIAL).toResult2()
            }
}
