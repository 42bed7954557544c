/*
 * Holds three non-null strings under the same field names as UpsaleOnetimeOfferProductsEntity.
 */
package face.yoga.skincare.domain.entity

data class UpsaleOnetimeOfferSkuesEntity(
    val all: String,
    val faceLifting: String,
    val massages: String
)
