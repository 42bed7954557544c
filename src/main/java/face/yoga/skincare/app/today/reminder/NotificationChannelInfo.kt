/*
 * Serializable holder of a notification channel's id, name and description.
 */
package face.yoga.skincare.app.today.reminder

import java.io.Serializable

data class NotificationChannelInfo(
    val id: String,
    val name: String,
    val description: String
) : Serializable
