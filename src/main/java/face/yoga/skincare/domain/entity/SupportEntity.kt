/*
 * Holds the support contact address, defaulting to a private constant when none is given.
 */
package face.yoga.skincare.domain.entity

private const val EMAIL = "support@vendor.example"

data class SupportEntity(
    val email: String = EMAIL
)
