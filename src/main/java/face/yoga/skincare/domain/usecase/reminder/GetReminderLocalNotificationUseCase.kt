package face.yoga.skincare.domain.usecase.reminder

import android.content.Context
import app.resources5.StringResources
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.UseCaseExecutor
import face.yoga.skincare.domain.entity.LocalNotification
import javax.inject.Inject
import javax.inject.Named

/**
 * The reminder notification of one weekday (a Calendar day-of-week, 1 = Sunday to 7 = Saturday). Each
 * weekday has its own id, REMINDER_ID_BASE + day, outside the lifecycle push ids 150..157.
 */
class GetReminderLocalNotificationUseCase @Inject constructor(
    @Named("NAMED_APP_CONTEXT") private val context: Context,
) : UseCaseExecutor<Int, LocalNotification> {

    override fun run(input: Int): Result2<Failure, LocalNotification> =
        Result2.Success(
            LocalNotification(
                id = REMINDER_ID_BASE + input,
                title = context.getString(StringResources.reminder_notification_title),
                description = context.getString(StringResources.reminder_notification_description),
            )
        )

    fun getLocalNotification(dayIndex: Int): Result2<Failure, LocalNotification> = run(dayIndex)

    companion object {
        const val REMINDER_ID_BASE = 100
    }
}
