package face.yoga.skincare.app.onboarding.models

/**
 * An answer given on an onboarding v1 screen (a name, an age, a choice...); the view models read the
 * answer's own fields after casting to its concrete type.
 */
interface OnboardingModel
