package face.yoga.skincare.app.onboarding.models

/** The skin type chosen, by its value. */
data class UserSkinType(val value: Int) : OnboardingModel
