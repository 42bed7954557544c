/*
 * Holds a single flag saying whether the notification should be shown.
 */
package face.yoga.skincare.domain.entity.push

data class PoliticalControlNotificationEntity(
    val needToShow: Boolean
)
