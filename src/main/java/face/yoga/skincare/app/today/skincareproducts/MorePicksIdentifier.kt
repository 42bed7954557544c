/*
 * Reads a product's identifier, which may be null, through a function that can be passed by
 * reference.
 */
package face.yoga.skincare.app.today.skincareproducts

import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity

internal object MorePicksIdentifier {
    fun getIdentifier(entity: SkinCareProductEntity): String? = entity.identifier
}
