/*
 * Holds a current price and an old price, both kept as Strings.
 */
package face.yoga.skincare.domain.entity

data class SalesOfferEntity(
    val price: String,
    val oldPrice: String,
)
