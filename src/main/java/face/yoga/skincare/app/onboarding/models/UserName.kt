package face.yoga.skincare.app.onboarding.models

/** The name typed on the name step. */
data class UserName(val name: String) : OnboardingModel
