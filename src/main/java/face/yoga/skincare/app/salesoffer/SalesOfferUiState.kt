package face.yoga.skincare.app.salesoffer

/** The sales offer's prices as the screen shows them: the current price and the crossed-out old one. */
class SalesOfferUiState(private val price: String, private val oldPrice: String) {
    fun price(): String = price

    fun oldPrice(): String = oldPrice
}
