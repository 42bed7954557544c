/*
 * Runs a WorkManager coroutine job that turns the job's input Data into notification data through
 * NotificationDataMapper and hands it to a NotificationRenderer to render. The nested factory
 * builds each worker from the context and parameters WorkManager supplies, taking a renderer from
 * a Provider at creation time, so the worker constructor needs no injection.
 */
package face.yoga.skincare.util.notification.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.resources7.NotificationDataMapper
import app.resources7.NotificationRenderer
import workerfactory.WorkerFactory
import javax.inject.Inject
import javax.inject.Provider

/**
 * Класс для обработки [WorkManager] задач
 * @param context системный контекст
 * @property workerParams коллекция входных параметров
 * @property notificationRenderer рендерер уведомлений
 */
class NotificationWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val notificationRenderer: NotificationRenderer,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        notificationRenderer.render(
            context = applicationContext,
            notificationData = with(NotificationDataMapper) { workerParams.inputData.toNotificationData() }
        )
        // Success is returned once render comes back; an exception from mapping or rendering
        // leaves doWork instead, and WorkManager records the work as failed.
        return Result.success()
    }

    /**
     * Фабрика для создания [NotificationWorker]
     * @property notificationRendererProvider провайдер рендерера уведомлений
     */
    class NotificationWorkerFactory @Inject constructor(
        private val notificationRendererProvider: Provider<NotificationRenderer>,
    ) : WorkerFactory {
        override fun createWorker(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker {
            // A renderer is requested from the provider for each worker built.
            return NotificationWorker(
                context = appContext,
                workerParams = params,
                notificationRenderer = notificationRendererProvider.get()
            )
        }
    }
}
