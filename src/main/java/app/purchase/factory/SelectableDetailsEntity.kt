/*
 * Holds the display strings for one purchasable option; product is nullable, so an option can
 * exist without a product attached.
 */
package app.purchase.factory

import face.yoga.skincare.domain.entity.purchase.Product

data class SelectableDetailsEntity(
    val product: Product?,
    val badgeText: String,
    val periodText: String,
    val priceText: String,
    val daysCount: Int,
    val disclaimerText: String,
)
