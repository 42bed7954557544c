package face.yoga.skincare.app.onboarding.purchase

/** The disclaimer to show and, for a trial, the price the text names. */
data class DisclaimerState(
    val type: DisclaimerType,
    val price: String? = null,
)
