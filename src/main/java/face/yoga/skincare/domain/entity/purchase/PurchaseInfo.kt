/*
 * Records which SKU was bought, from which source and screen.
 */
package face.yoga.skincare.domain.entity.purchase

import util2.empty

data class PurchaseInfo(
        val sku: String,
        val source: String,
        val screenId: String = String.empty(),
        val isLifetime: Boolean = false
)
