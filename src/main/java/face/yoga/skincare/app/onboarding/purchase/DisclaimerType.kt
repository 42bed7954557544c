package face.yoga.skincare.app.onboarding.purchase

/** Which disclaimer an onboarding paywall shows under its boxes: a week's trial, or no trial. */
enum class DisclaimerType {
    WEEK_TRIAL,
    WITHOUT_TRIAL,
}
