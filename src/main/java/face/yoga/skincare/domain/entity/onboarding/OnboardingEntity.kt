/*
 * Wraps a single type string, so two instances are equal exactly when their strings match.
 */
package face.yoga.skincare.domain.entity.onboarding

data class OnboardingEntity(
    val type: String,
)
