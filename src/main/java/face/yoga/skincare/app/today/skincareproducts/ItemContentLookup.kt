/*
 * Maps a list index to content computed from the product at that index by the supplied function.
 * An index outside the list throws from the list lookup.
 */
package face.yoga.skincare.app.today.skincareproducts

import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity

internal class ItemContentLookup(
    private val contentOf: (SkinCareProductEntity) -> Any?,
    private val products: List<SkinCareProductEntity>,
) {
    fun getItem(index: Int): Any? = contentOf(products[index])
}
