package face.yoga.skincare.app.reminders

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.data.db.FacetoryDatabase
import face.yoga.skincare.domain.entity.LocalNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The reminder receiver the manifest registers: after a restart of the device it sets the stored reminder's
 * alarms again, and an alarm's local notification is shown (a reminder's is set again a week on).
 */
@RunWith(RobolectricTestRunner::class)
class ReminderReceiverTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))

    /** The pending alarms that hand a local notification to the receiver, with the notification. */
    private fun notificationAlarms() = alarms.scheduledAlarms.mapNotNull { alarm ->
        alarm.operation?.let { shadowOf(it).savedIntent }?.takeIf { it.action == "face.yoga.skincare.app.localnotifications" }
            ?.let { alarm to it.getSerializableExtra("LOCAL_NOTIFICATION_KEY") as LocalNotification }
    }
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    /** A reminder the earlier reminder screen stored (its table): Monday and Thursday at 09:30, unless told. */
    private fun storeReminder(days: String = "[2,5]", hours: Int = 9, minutes: Int = 30) {
        FacetoryDatabase.create(RuntimeEnvironment.getApplication()).openHelper.writableDatabase.execSQL(
            "INSERT INTO reminder_info (days_indexes, hours, minutes, is_set, set_at_millis) VALUES (?, ?, ?, ?, ?)",
            arrayOf<Any>(days, hours, minutes, 1, 0),
        )
    }

    /** The device's part: a broadcast reaches the receivers the manifest registers for it. */
    private fun deliver(intent: Intent) {
        AppRunner.startServer()
        context.sendBroadcast(intent)
    }

    @Test
    fun afterARestartTheRemindersAreSetAgainAndAnAlarmPostsItsNotificationAndSetsItAgainAWeekOn() {
        storeReminder()
        deliver(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertTrue(AppRunner.runUntil { notificationAlarms().size == 2 })
        // Each day's alarm hands that day's reminder (its own id) to the receiver at 09:30.
        val set = notificationAlarms().map { (alarm, notification) ->
            Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
                .let { listOf(notification.id, it[Calendar.DAY_OF_WEEK], it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]) }
        }
        assertEquals(setOf(listOf(102, Calendar.MONDAY, 9, 30), listOf(105, Calendar.THURSDAY, 9, 30)), set.toSet())

        alarms.fireAlarm(notificationAlarms().first().first)
        assertTrue(AppRunner.runUntil { notifications.allNotifications.isNotEmpty() })
        assertEquals("Reminder notification", notifications.allNotifications.single().extras.getString("android.title"))
        val today = 100 + Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        val weekOn = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7)
        assertTrue(AppRunner.runUntil {
            notificationAlarms().any { (alarm, notification) ->
                notification.id == today && Math.abs(alarm.triggerAtMs - weekOn) < TimeUnit.MINUTES.toMillis(5)
            }
        })
    }

    @Test
    fun afterARestartEveryDaysReminderIsSetForItsNextTimeNotOneAlreadyPast() {
        // Every day at 00:00: whatever day it is, the first day of this week at 00:00 has passed.
        storeReminder(days = "[1,2,3,4,5,6,7]", hours = 0, minutes = 0)
        deliver(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertTrue(AppRunner.runUntil { notificationAlarms().size == 7 })
        val now = System.currentTimeMillis()
        val past = notificationAlarms().filter { (alarm, _) -> alarm.triggerAtMs <= now }.map { (_, notification) -> notification.id }
        assertEquals(emptyList<Int>(), past)
    }

    @Test
    fun aLaunchPushBeforeOnboardingIsDoneIsNeitherShownNorSetAgain() {
        fun localNotification(notification: LocalNotification) =
            Intent("face.yoga.skincare.app.localnotifications").putExtra("LOCAL_NOTIFICATION_KEY", notification)
        deliver(localNotification(LocalNotification(150, "Come back", "Your first day waits")))
        // A reminder delivered after it is shown: by then the push has been handled.
        deliver(localNotification(LocalNotification(102, "Reminder notification", "Time for your face yoga")))
        assertTrue(AppRunner.runUntil { notifications.allNotifications.isNotEmpty() })
        AppRunner.runUntil(timeoutMs = 2_000) { false }
        assertEquals(listOf("Reminder notification"), notifications.allNotifications.map { it.extras.getString("android.title") })
        assertTrue(notificationAlarms().none { (_, notification) -> notification.id == 150 })
    }
}
