/*
 * Groups three products for the one-time offer, any of which may be null.
 */
package face.yoga.skincare.domain.entity

data class UpsaleOnetimeOfferProductsEntity(
    val all: Product?,
    val faceLifting: Product?,
    val massages: Product?
)
