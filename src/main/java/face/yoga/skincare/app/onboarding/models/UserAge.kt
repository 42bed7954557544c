package face.yoga.skincare.app.onboarding.models

/** The age typed on the age step, as typed. */
data class UserAge(val age: String) : OnboardingModel
