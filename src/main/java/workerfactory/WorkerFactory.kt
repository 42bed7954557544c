package workerfactory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds one kind of worker; AppWorkerFactory picks the factory by the worker's class name.
 */
interface WorkerFactory {

    fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker
}
