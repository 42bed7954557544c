/*
 * Wraps a list of attribution records in a single value, which may be empty.
 */
package face.yoga.skincare.domain.entity.purchase

data class OnboardingAttributionsEntity(
    val attributions: List<OnboardingAttributionEntity>,
)
