package face.yoga.skincare.app.onboarding.models

/** The answer on wrinkles when smiling, by its value. */
data class UserWrinklesWhenSmile(val value: Int) : OnboardingModel
