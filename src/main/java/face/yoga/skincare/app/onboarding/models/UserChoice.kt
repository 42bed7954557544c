package face.yoga.skincare.app.onboarding.models

/** A yes/no answer. */
data class UserChoice(val answer: Choice) : OnboardingModel
