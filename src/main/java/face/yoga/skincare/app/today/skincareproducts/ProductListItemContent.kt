/*
 * Places the whole product list inside a lazy list as one item, 30dp below the item before it.
 * Both per-product callbacks go straight through to ProductList.
 */
package face.yoga.skincare.app.today.skincareproducts

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity

internal class ProductListItemContent(
    private val products: List<SkinCareProductEntity>,
    private val onFirstClick: ((SkinCareProductEntity) -> Unit),
    private val onSecondClick: ((SkinCareProductEntity) -> Unit),
) {
    /**
     * Products and both handlers reach ProductList unchanged. This class adds only the top padding
     * and holds no state of its own.
     */
    @Composable
    fun LazyItemScope.ProductListItem() {
        ProductList(
            modifier = Modifier
                .padding(
                    top = 30.dp
                ),
            products = products,
            onFirstClick = onFirstClick,
            onSecondClick = onSecondClick
        )
    }
}
