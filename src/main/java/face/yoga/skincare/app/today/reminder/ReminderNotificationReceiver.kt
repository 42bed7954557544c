/*
 * A broadcast receiver that, on each broadcast, first injects its use cases from the application's
 * receiver subcomponent and then does its work on the app coroutine scope. After the device boots
 * it reads the saved reminder info. For each selected day it fetches that day's local notification
 * and schedules it at the next matching time. When a local notification fires, it reschedules that
 * notification and then shows it. One Calendar instance is shared by every trigger-time
 * computation of this receiver.
 */
package face.yoga.skincare.app.today.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import coroutine.getAppScope
import face.yoga.skincare.app.FacetoryApp
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.entity.LocalNotification
import face.yoga.skincare.domain.entity.ReminderInfoEntity
import face.yoga.skincare.domain.usecase.reminder.GetReminderInfoUseCase
import face.yoga.skincare.domain.usecase.reminder.GetReminderLocalNotificationUseCase
import face.yoga.skincare.domain.usecase.reminder.RescheduleNotificationIfReminderUseCase
import face.yoga.skincare.domain.usecase.reminder.ScheduleReminderNotificationUseCase
import face.yoga.skincare.domain.usecase.reminder.ShowNotificationUseCase
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReminderNotificationReceiver : BroadcastReceiver() {
    @Inject
    lateinit var getReminderInfoUseCase: GetReminderInfoUseCase

    @Inject
    lateinit var scheduleReminderNotificationUseCase: ScheduleReminderNotificationUseCase

    @Inject
    lateinit var showNotificationUseCase: ShowNotificationUseCase

    @Inject
    lateinit var getReminderLocalNotificationUseCase: GetReminderLocalNotificationUseCase

    @Inject
    lateinit var rescheduleNotificationIfReminderUseCase: RescheduleNotificationIfReminderUseCase

    private val calendar: Calendar = Calendar.getInstance()

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as FacetoryApp)
            .subcomponentFactory
            .receiverComponent()
            .build()
            .inject(this)

        getAppScope().launch {
            // The when has no else branch, so any other intent action does nothing.
            when (intent.action) {
                Intent.ACTION_BOOT_COMPLETED -> {
                    handleRebootAction()
                }
                "face.yoga.skincare.app.localnotifications" -> {
                    // The notification is rescheduled before it is shown, and each call reads the
                    // extra from the intent on its own.
                    rescheduleNotificationIfReminderUseCase(extractLocalNotification(intent))
                    showNotificationUseCase(extractLocalNotification(intent))
                }
            }
        }
    }

    /**
     * The cast throws if the extra is missing or holds another type.
     */
    private fun extractLocalNotification(intent: Intent) =
        intent.getSerializableExtra("LOCAL_NOTIFICATION_KEY") as LocalNotification

    // Schedules the reminder notification again for each selected day.
    private suspend fun handleRebootAction() {
        // Each day gets its own trigger time, which is passed first in the pair with that day's
        // notification as the second part.
        getReminderInfoUseCase()
            .map { reminderInfo ->
                reminderInfo.daysIndexes.forEach { dayIndex ->
                    getReminderLocalNotificationUseCase(dayIndex)
                        .map { localNotification ->
                            scheduleReminderNotificationUseCase(
                                Pair(computeTriggerTime(dayIndex, reminderInfo), localNotification)
                            )
                        }
                }
            }
    }

    /**
     * Calendar numbers days of the week 1 = Sunday to 7 = Saturday. For example, dayIndex 2 with
     * 9:30 gives Monday 09:30:00 in the current week, or in the next week if that time has passed.
     */
    private fun computeTriggerTime(dayIndex: Int, reminderInfo: ReminderInfoEntity): Long {
        val now = System.currentTimeMillis()
        // Starting from now keeps the current week and year, so setting DAY_OF_WEEK moves the date
        // within this week, forward or back.
        calendar.timeInMillis = now
        calendar.set(Calendar.DAY_OF_WEEK, dayIndex)
        calendar.set(Calendar.HOUR_OF_DAY, reminderInfo.hours)
        calendar.set(Calendar.MINUTE, reminderInfo.minutes)
        calendar.set(Calendar.SECOND, 0)
        // Using <= also pushes a time equal to now to next week, so the result is always later
        // than now, by at most one week.
        if (calendar.timeInMillis <= now) {
            calendar.add(Calendar.WEEK_OF_YEAR, 1)
        }
        return calendar.timeInMillis
    }
}
