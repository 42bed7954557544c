package face.yoga.skincare.app.onboarding.models

/** The answer on wrinkles when the face is relaxed, by its value. */
data class UserWrinklesWhenRelaxed(val value: Int) : OnboardingModel
