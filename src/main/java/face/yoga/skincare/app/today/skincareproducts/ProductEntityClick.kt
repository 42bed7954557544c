/*
 * Binds one product to a selection callback, so a click handler with no arguments can still report
 * that product.
 */
package face.yoga.skincare.app.today.skincareproducts

import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity

internal class ProductEntityClick(
    private val onSelect: (SkinCareProductEntity) -> Unit,
    private val entity: SkinCareProductEntity,
) {
    fun onClick() {
        onSelect(entity)
    }
}
