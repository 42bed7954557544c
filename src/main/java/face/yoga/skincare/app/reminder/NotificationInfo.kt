/*
 * Holds a reminder notification's settings in a serializable data class: optional group key and
 * sound, plus a color resource id, an icon and channel info.
 */
package face.yoga.skincare.app.reminder

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NotificationInfo(
    val groupKey: String?,
    @ColorRes val colorInt: Int,
    @DrawableRes val iconResId: Int,
    val channelInfo: NotificationChannelInfo,
    val soundRes: Int?
) : Serializable
