package face.yoga.skincare.app.addons

import face.yoga.skincare.domain.entity.purchase.Product
import face.yoga.skincare.domain.entity.userinfo.FacePart

/**
 * Every variant exposes its nullable product through this open property, so callers can read it
 * without matching on the subtype.
 */
sealed class ProductAddon(open val product: Product?) {

    data class TargetAreas(
        val targetAreas: List<FacePart>,
        override val product: Product?
    ) : ProductAddon(product)

    data class LoseFaceFat(
        override val product: Product?
    ) : ProductAddon(product)

    // The nested class shadows the domain SkinType, so the property type is written out in full.
    data class SkinType(
        val skinType: face.yoga.skincare.domain.entity.userinfo.SkinType?,
        override val product: Product?
    ) : ProductAddon(product)
}
