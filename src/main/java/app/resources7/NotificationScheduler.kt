/*
 * Decides whether a notification request is shown now or later. Requests without schedule params
 * are rendered at once through NotificationRenderer. All other requests become one-time
 * NotificationWorker jobs that carry the notification data as input and are delayed by delayMs.
 * Each job is unique work named by the request id, and cancel uses the same name to stop it.
 */
package app.resources7

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import notifications.NotificationPreferenceResolver
import app.notification.NotificationRequest
import app.resources7.NotificationDataMapper.toWorkData
import face.yoga.skincare.util.notification.worker.NotificationWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class NotificationScheduler @Inject constructor(
    @Named("NAMED_APP_CONTEXT") private val context: Context,
    private val notificationRenderer: NotificationRenderer,
    private val notificationPreferenceResolver: NotificationPreferenceResolver
) {

    fun cancel(notificationRequestId: String) {
        val workManager = WorkManager.getInstance(context)

        workManager
            .cancelUniqueWork(notificationRequestId)

        // Also clears the id's entry in the preference resolver, the same store the renderer marks
        // when a notification is shown.
        notificationPreferenceResolver.remove(notificationRequestId)
    }

    fun schedule(notificationRequest: NotificationRequest) {
        val delayParams = notificationRequest.scheduleParams

        if (delayParams != null) {
            val workManager = WorkManager.getInstance(context)
            val workRequest = OneTimeWorkRequestBuilder<NotificationWorker>()
                .setInitialDelay(delayParams.delayMs, TimeUnit.MILLISECONDS)
                .setInputData(
                    notificationRequest.notificationData.toWorkData()
                )
                .addTag(notificationRequest.notificationRequestId)
                .addTag("Delay: ${delayParams.delayMs}")
                .build()

            // REPLACE means scheduling the same request id again drops any pending job for it, so
            // only the latest delay and data stay queued.
            workManager
                .enqueueUniqueWork(
                    notificationRequest.notificationRequestId,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
        } else {
            // Without schedule params the notification is rendered synchronously on the caller's
            // thread, using the application context.
            notificationRenderer.render(context, notificationRequest.notificationData)
        }
    }
}
