/*
 * Shows a product's tags and description as one lazy-list item, padded 16dp at the sides and 24dp
 * on top. It passes a checked change to the stored callback, but only when the new value is true.
 * The composable extends LazyItemScope and is a member of this class, so it needs both in scope.
 */
package face.yoga.skincare.app.today.skincareproducts

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity

internal class ProductInfoItemContent(
    private val entity: SkinCareProductEntity,
    private val onClick: () -> Unit
) {

    @Composable
    fun LazyItemScope.ProductInfoItem() {
        ProductInfo(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 0.dp
                ),
            tags = entity.tags,
            description = entity.description,
            onAutoSyncChanged = { isChecked ->
                if (isChecked) {
                    // False values are dropped, so reports of true, false, true run onClick twice.
                    onClick.invoke()
                }
            }
        )
    }
}
