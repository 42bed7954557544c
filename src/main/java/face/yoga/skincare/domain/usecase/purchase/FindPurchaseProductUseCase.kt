/*
 * Looks up a product by id and converts it into a ProductEntity carrying its price text, numeric
 * amount and currency.
 */
package face.yoga.skincare.domain.usecase.purchase

import app.core.shared.domain.model.errors.ProductIdError
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.entity.ProductEntity
import face.yoga.skincare.domain.resolver.PurchaseResolver
import javax.inject.Inject

class FindPurchaseProductUseCase @Inject constructor(
    private val purchaseResolver: PurchaseResolver
) : SuspendableUseCase<String, ProductEntity>() {

    override suspend fun run(productId: String): Result2<Failure, ProductEntity> =
        purchaseResolver.findProduct(productId)
            ?.let { success(ProductEntity(it.price, it.priceAmount, it.currency)) }
            ?: Result2.Error(ProductIdError(productId))

}
