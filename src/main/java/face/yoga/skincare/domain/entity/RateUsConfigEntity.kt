/*
 * Immutable value holding two integer placement lists and a Trustpilot flag.
 */
package face.yoga.skincare.domain.entity

data class RateUsConfigEntity(
    val nativePlacements: List<Int>,
    val customPlacements: List<Int>,
    val trustPilotEnabled: Boolean,
)
