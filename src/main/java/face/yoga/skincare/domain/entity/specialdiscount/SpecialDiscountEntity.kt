/*
 * Groups three product id strings: the main one, discount50 and discount75.
 */
package face.yoga.skincare.domain.entity.specialdiscount

class SpecialDiscountEntity(
    val mainProductId: String,
    val discount50ProductId: String,
    val discount75ProductId: String
)
