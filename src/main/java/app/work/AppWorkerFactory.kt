package app.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import face.yoga.skincare.util.notification.worker.NotificationWorker
import javax.inject.Inject

/**
 * Creates the app's workers with their injected dependencies. Returns null for a worker it does
 * not know, so WorkManager falls back to its default factory.
 */
class AppWorkerFactory @Inject constructor(
    notificationWorkerFactory: NotificationWorker.NotificationWorkerFactory,
) : WorkerFactory() {

    private val factories: Map<String, workerfactory.WorkerFactory> = mapOf(
        NotificationWorker::class.java.name to notificationWorkerFactory,
    )

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = factories[workerClassName]?.createWorker(appContext, workerParameters)
}
