package notifications

import android.content.Context
import javax.inject.Inject
import javax.inject.Named

/**
 * Keeps which local notifications were shown, by notification id, in the app's private preferences.
 * NotificationRenderer marks an id shown when it posts it; NotificationScheduler forgets the id when it
 * cancels the request.
 */
class NotificationPreferenceResolver @Inject constructor(
    @Named("NAMED_APP_CONTEXT") context: Context,
) {
    private val prefs = context.getSharedPreferences("prefs_local_notifications", Context.MODE_PRIVATE)

    fun markShown(notificationId: String) {
        prefs.edit().putBoolean(notificationId, true).apply()
    }

    fun isShown(notificationId: String): Boolean = prefs.getBoolean(notificationId, false)

    fun remove(notificationId: String) {
        prefs.edit().remove(notificationId).apply()
    }
}
