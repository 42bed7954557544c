/*
 * Serializable notification settings: group key, color, icon, channel and an optional sound
 * resource.
 */
package face.yoga.skincare.app.today.reminder

import java.io.Serializable

data class NotificationInfo(
    val groupKey: String?,
    val colorInt: Int,
    val iconResId: Int,
    val channelInfo: NotificationChannelInfo,
    val soundRes: Int?
) : Serializable
