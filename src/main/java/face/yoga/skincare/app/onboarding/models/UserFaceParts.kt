package face.yoga.skincare.app.onboarding.models

/** The face parts chosen on the focus step, by their values. */
data class UserFaceParts(val ids: Set<Int>) : OnboardingModel
