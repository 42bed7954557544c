package face.yoga.skincare.util.notification.channel

import android.app.NotificationManager
import androidx.annotation.StringRes
import app.resources7.ResourceStrings

enum class Channel(
    val id: String,
    @StringRes val title: Int,
    val importance: Int,
) {
    WORKOUT(
        id = "SCHEDULED_WORKOUT",
        title = ResourceStrings.scheduled_workout,
        importance = NotificationManager.IMPORTANCE_DEFAULT,
    ),
}
