package face.yoga.skincare.app.reminders

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.NumberPicker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.resources5.ViewIdentifiers
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.reminder.SettingsNotificationDialog
import androidx.navigation.fragment.NavHostFragment
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.ReminderScreenData
import face.yoga.skincare.util.notification.intent.LocalIntentDataMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.Calendar

/** Reminder settings and journey pushes: the reminder screen stores the reminder and schedules the journey pushes; the work posts them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// WorkManager reads the device's clock: instrumented, it reads the clock the test moves on.
@Config(instrumentedPackages = ["androidx.work"])
class ReminderTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** The pending journey pushes, by unique work name. */
    private fun journeyWork(): Map<String, WorkInfo> = (1..28).mapNotNull { day ->
        val name = "journey_$day"
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get()
            .firstOrNull { it.state == WorkInfo.State.ENQUEUED }?.let { name to it }
    }.toMap()

    /** The hour and minute a pending push fires at (its delay counts from when it was scheduled, just now). */
    private fun firesAt(work: WorkInfo): Pair<Int, Int> =
        Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() + work.initialDelayMillis + 30_000 }
            .let { it[Calendar.HOUR_OF_DAY] to it[Calendar.MINUTE] }

    /** The app's start; the device's part: the app runs in its default process (WorkManager runs work only there). */
    private fun start(): MainActivity {
        org.robolectric.shadows.ShadowApplication.setProcessName(context.packageName)
        context.applicationInfo.processName = context.packageName
        return AppRunner.launch().get()
    }

    /** Opens the reminder screen from Settings, picks [hour12]:30 PM (7:30 PM, 19:30, unless told) with reminders on and saves. */
    private fun setReminder(activity: MainActivity, hour12: Int = 7) {
        // The start schedules the pushes of the stored reminder first (the profile's default one).
        assertTrue(AppRunner.runUntil { journeyWork().isNotEmpty() })
        AppRunner.push(activity, GeneralScreenType.REMINDER, ReminderScreenData(ReminderScreenData.Source.SETTINGS))
        assertTrue(AppRunner.runUntil { AppRunner.currentFragment(activity)?.view?.findViewById<View>(ViewIdentifiers.button_save) != null })
        val root = AppRunner.currentFragment(activity)!!.requireView()
        val switch = root.requireViewById<android.widget.CompoundButton>(ViewIdentifiers.switch_get_reminders)
        AppRunner.runUntil(timeoutMs = 3_000) { false }
        if (!switch.isChecked) switch.performClick()
        val dayPart = root.requireViewById<NumberPicker>(ViewIdentifiers.day_part_picker)
        val hour = root.requireViewById<NumberPicker>(ViewIdentifiers.hour_picker)
        if (dayPart.visibility == View.VISIBLE) { hour.value = hour12; dayPart.value = 1 } else hour.value = hour12 % 12 + 12
        root.requireViewById<NumberPicker>(ViewIdentifiers.minute_picker).value = 30
        root.requireViewById<View>(ViewIdentifiers.button_save).performClick()
    }

    /** A reminder saved at 19:30 closes its screen and schedules the journey pushes at that time; the first push's
     *  work posts its notification, whose tap opens the app. */
    @Test
    fun theScheduledWorkPostsTheJourneyNotification() {
        val activity = start()
        setReminder(activity)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "splashFragment" })
        assertTrue(AppRunner.runUntil { journeyWork().values.any { firesAt(it) == (19 to 30) } })
        // The device's part: time passes, an hour at a time, until the first push's work starts (not more: WorkManager
        // stops a work that runs past its time limit); then the work posts its notification.
        val pending = journeyWork().keys
        for (hour in 1..48) {
            if (journeyWork().keys != pending) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
            AppRunner.runUntil(timeoutMs = 300) { journeyWork().keys != pending }
        }
        val manager = context.getSystemService(NotificationManager::class.java)
        assertTrue(AppRunner.runUntil { shadowOf(manager).allNotifications.isNotEmpty() })
        val tap = shadowOf(shadowOf(manager).allNotifications.first().contentIntent).savedIntent
        val id = LocalIntentDataMapper().parseIntentData(tap.dataString!!)!!.messageId!!
        assertTrue(id, id.startsWith("journey_"))
        assertTrue(AppRunner.runUntil { WorkManager.getInstance(context).getWorkInfosForUniqueWork(id).get().any { it.state == WorkInfo.State.SUCCEEDED } })
        assertNotNull(tap.component)
    }

    @Test
    fun twelveThirtyPmPickedOnTheTwelveHourClockSchedulesThePushesAtHalfPastNoon() {
        Settings.System.putString(context.contentResolver, Settings.System.TIME_12_24, "12")
        val activity = start()
        setReminder(activity, hour12 = 12)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "splashFragment" })
        assertTrue(AppRunner.runUntil { journeyWork().values.any { firesAt(it) == (12 to 30) } })
    }

    @Test
    fun withNotificationsOffSavingAsksToTurnThemOnAndSchedulesNothing() {
        val activity = start()
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        setReminder(activity)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "settingsNotificationDialog" })
        lateinit var dialog: SettingsNotificationDialog
        assertTrue(AppRunner.runUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().childFragmentManager.fragments
                .filterIsInstance<SettingsNotificationDialog>().firstOrNull { it.view != null }?.also { dialog = it } != null
        })
        dialog.requireView().requireViewById<View>(ViewIdentifiers.button_go_to_settings).performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "reminderFragment" })
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
        assertTrue(journeyWork().values.none { firesAt(it) == (19 to 30) })
    }
}
