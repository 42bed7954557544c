/*
 * Carries a single needToShow flag as an immutable value object.
 */
package face.yoga.skincare.domain.entity

data class PoliticalControlNotificationEntity(
    val needToShow: Boolean
)
