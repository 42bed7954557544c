package face.yoga.skincare.domain.navigation

/**
 * Entries serialize by name, so renaming one breaks saved stacks.
 */
enum class OnboardingScreenType(override val value: String) : ScreenType {
    ONBOARDING_PURCHASE_TIMER_DIALOG("onboardingPurchaseTimerDialog"),
    ONBOARDING_SELECTABLE_PURCHASE("onboardingSelectablePurchaseFragment"),
    PRESALE("presaleFragment"),
    WELCOME_ONBOARDING("welcomeOnboardingFragment"),
    LOOK_YOUNGER_ONBOARDING("lookYoungerOnboardingFragment"),
    LOOK_MORE_LIFTED_ONBOARDING("lookMoreLiftedOnboardingFragment"),
    SKIN_TYPE_ONBOARDING("skinTypeOnboardingFragment"),
    FOCUS_CHOOSE("focusChooseOnboardingFragment"),
    WRINKLES_SMILE_ONBOARDING("wrinklesSmileOnboardingFragment"),
    WRINKLES_RELAXED_ONBOARDING("wrinklesRelaxedOnboardingFragment"),
    SLEEP_TIME_ONBOARDING("sleepTimeOnboardingFragment"),
    NAME_INPUT_ONBOARDING("nameInputOnboardingFragment"),
    AGE_INPUT_ONBOARDING("ageInputOnboardingFragment"),
    CREATING_PLAN("creatingProgramOnboardingFragment")
}
