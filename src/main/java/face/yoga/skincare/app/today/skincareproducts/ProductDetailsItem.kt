/*
 * Renders the details section for one fixed product as a lazy-list item. It is inset 16 dp at the
 * sides and 20 dp from the top, with no bottom padding.
 */
package face.yoga.skincare.app.today.skincareproducts

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity

internal class ProductDetailsItem(
    private val entity: SkinCareProductEntity,
) {
    @Composable
    fun renderDetails(scope: LazyItemScope) {
        ProductDetails(
            modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
            entity = entity,
        )
    }
}
