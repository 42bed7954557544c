package app.billing

data class WebPaymentData(
  val cardLast4Digits: Int?,
  val email: String?,
  val isGift: Boolean,
  val isWellhub: Boolean,
  val isFromPromocode: Boolean,
  val firstPaymentDate: Long?
) {
  companion object {
    /**
     * EMPTY has every nullable field null and every flag false.
     */
    val EMPTY = WebPaymentData(null, null, false, false, false, null)
  }
}
