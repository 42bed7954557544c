/*
 * Renders one product card for a lazy-list index by looking up the product in the list it was
 * built with. It passes both click callbacks through unchanged.
 */
package face.yoga.skincare.app.today.skincareproducts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import face.yoga.skincare.app.skincareproduct.ProductCard
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity

internal class ProductCardItem(
    private val products: List<SkinCareProductEntity>,
    private val onProductClick: (SkinCareProductEntity) -> Unit,
    private val onActionClick: (SkinCareProductEntity) -> Unit,
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // An index outside products throws, so the item count used with this index must come from
        // this same list.
        val entity = products[index]
        ProductCard(
            entity = entity,
            onProductClicked = onProductClick,
            onProductBuyClicked = onActionClick,
        )
    }
}
