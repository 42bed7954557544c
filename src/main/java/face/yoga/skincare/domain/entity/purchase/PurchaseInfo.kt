package face.yoga.skincare.domain.entity.purchase

import util2.EMPTY_STRING

/**
 * source accepts any string, not only PurchaseSourceType values.
 */
data class PurchaseInfo(
        val sku: String,
        val source: String,
        val screenId: String = String.EMPTY_STRING,
        val isLifetime: Boolean = false
)
