/*
 * Holds three price strings; as a plain class, equality is by reference.
 */
package face.yoga.skincare.domain.entity

class SpecialDiscountPricesEntity(
    val mainPrice: String,
    val discount50Price: String,
    val discount75Price: String
)
