/*
 * Holds a display price, numeric amount and currency, which defaults to "$".
 */
package face.yoga.skincare.domain.entity

data class ProductEntity(
    val price: String = "",
    val priceAmount: Float = 0f,
    val currency: String = "$"
)
