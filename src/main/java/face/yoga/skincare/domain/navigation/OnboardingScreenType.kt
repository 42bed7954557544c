package face.yoga.skincare.domain.navigation

/**
 * Entries serialize by name, so renaming one breaks saved stacks.
 */
enum class OnboardingScreenType(override val value: String) : ScreenType {
    ONBOARDING_PURCHASE_TIMER_DIALOG("onboardingPurchaseTimerDialog"),
    ONBOARDING_SELECTABLE_PURCHASE("onboardingSelectablePurchaseFragment"),
    PRESALE("presaleFragment")
}
