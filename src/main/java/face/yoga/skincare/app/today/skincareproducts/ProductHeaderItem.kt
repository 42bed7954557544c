/*
 * Renders the header for one fixed product as a full-width lazy-list item with 16 dp insets at
 * each side.
 */
package face.yoga.skincare.app.today.skincareproducts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity

internal class ProductHeaderItem(
    private val entity: SkinCareProductEntity,
    private val onClick: () -> Unit,
) {
    @Composable
    fun renderHeader(scope: LazyItemScope) {
        // The stored click callback becomes the header's back action, so it runs without any
        // product argument.
        ProductHeader(
            entity = entity,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onBack = onClick,
        )
    }
}
