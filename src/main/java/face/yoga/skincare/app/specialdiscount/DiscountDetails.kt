package face.yoga.skincare.app.specialdiscount

/** The special discount's prices as the screen shows them: the full price and the 50% and 75% discounted ones. */
class DiscountDetails(
    val withoutDiscount: String,
    val discount50Perc: String,
    val discount75perc: String,
)
