package face.yoga.skincare.app.purchase

/** Which disclaimer a selectable paywall shows under its boxes. */
enum class DisclaimerType {
    WITH_TRIAL,
    WITHOUT_TRIAL,
}
