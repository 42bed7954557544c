/*
 * Holds one attribution record: a target, a screen id and an integer crossDelay.
 */
package face.yoga.skincare.domain.entity.purchase

data class OnboardingAttributionEntity(
    val target: String,
    val screenId: String,
    val crossDelay: Int,
)
