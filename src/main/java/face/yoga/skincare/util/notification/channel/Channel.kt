/*
 * Enumerates notification channels, each pairing a channel id with a string-resource title and a
 * NotificationManager importance level.
 */
package face.yoga.skincare.util.notification.channel

import android.app.NotificationManager
import androidx.annotation.StringRes
import app.resources5.StringResources

enum class Channel(
    val id: String,
    @StringRes val title: Int,
    val importance: Int,
) {
    WORKOUT(
        id = "SCHEDULED_WORKOUT",
        title = StringResources.scheduled_workout,
        importance = NotificationManager.IMPORTANCE_DEFAULT,
    ),
}
