package face.yoga.skincare.app.onboarding.models

/** The sleep time chosen, by its value. */
data class UserSleepTime(val value: Int) : OnboardingModel
