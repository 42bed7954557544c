package face.yoga.skincare.domain.navigation

/**
 * Entries serialize by name, so renaming one breaks saved stacks.
 */
enum class OnboardingScreenType(override val value: String) : ScreenType {
    ONBOARDING_PURCHASE_TIMER_DIALOG("onboardingPurchaseTimerDialog"),
    ONBOARDING_SELECTABLE_PURCHASE("onboardingSelectablePurchaseFragment"),
    PRESALE("presaleFragment"),

    // Paywalls of another version: their screens compile, but nothing routes to them.
    ONBOARDING_PURCHASE("onboardingPurchaseFragment"),
    ONBOARDING_PURCHASE_DIALOG("onboardingPurchaseDialog"),
    ONBOARDING_PURCHASE_1_5("onboardingPurchaseFragment_1_5"),
    ONBOARDING_PURCHASE_1_7("onboardingPurchaseFragment_1_7"),
    ONBOARDING_PURCHASE_1_9("onboardingPurchaseFragment_1_9"),
    ONBOARDING_PURCHASE_1_10("onboardingPurchaseFragment_1_10"),
    ONBOARDING_PURCHASE_1_11("onboardingPurchaseFragment_1_11"),
    ONBOARDING_PURCHASE_DAILY_BOXES_1_12("onboardingPurchaseFragmentBoxes_1_12"),
    ONBOARDING_SCROLLABLE_PURCHASE("onboardingScrollablePurchaseFragment")
}
