/*
 * Finds the resolver's product for a purchase's SKU and overlays the purchase's own period text
 * onto it.
 */
package face.yoga.skincare.domain.usecase.purchase

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.entity.Product
import face.yoga.skincare.domain.entity.PurchaseInfo
import face.yoga.skincare.domain.resolver.PurchaseResolver
import javax.inject.Inject

class GetSubscriptionDetailsUseCase @Inject constructor(
    private val purchaseResolver: PurchaseResolver
) : SuspendableUseCase<PurchaseInfo, Product?>() {

    override suspend fun run(purchaseInfo: PurchaseInfo): Result2<Failure, Product?> =
        success(
            purchaseResolver.findProduct(purchaseInfo.sku)?.let {
                // copy builds a new product with only periodText replaced; an unknown SKU gives a
                // success holding null rather than an error.
                it.copy(periodText = purchaseInfo.periodText)
            })
}
