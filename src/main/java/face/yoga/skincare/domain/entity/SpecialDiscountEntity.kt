/*
 * Plain class, not a data class, so instances compare by reference; holds three product ids.
 */
package face.yoga.skincare.domain.entity

class SpecialDiscountEntity(
    val mainProductId: String,
    val discount50ProductId: String,
    val discount75ProductId: String
)
