/*
 * Looks up the display price of a product by its id through the purchase resolver.
 */
package face.yoga.skincare.domain.usecase.purchase

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.resolver.PurchaseResolver
import javax.inject.Inject

class FindPurchasePriceUseCase @Inject constructor(
    private val purchaseResolver: PurchaseResolver
) : SuspendableUseCase<String, String>() {

    /**
     * Never yields an error: an unknown product id gives a success holding an empty string, so
     * empty text is the only sign of a missing product.
     */
    override suspend fun run(productId: String): Result2<Failure, String> =
        success(purchaseResolver.findProduct(productId)?.price ?: "")

}
