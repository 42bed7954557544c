package face.yoga.skincare.domain.resolver

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.Product
import face.yoga.skincare.domain.entity.PurchaseInfo

/**
 * Store billing as the domain sees it: the store's products and buying one of them.
 */
interface PurchaseResolver {

    /** Connects to the store and loads its products. */
    fun initialize()

    /** Buys the product [info] names; fails when the store refuses or the user cancels. */
    suspend fun makePurchase(info: PurchaseInfo): Result2<Failure, Unit>

    /** The store's product with this sku, or null when the store has none. */
    suspend fun findProduct(sku: String): Product?

    /** Releases the store connection. */
    fun dispose()
}
