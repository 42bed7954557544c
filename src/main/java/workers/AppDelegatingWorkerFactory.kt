package workers

import androidx.work.DelegatingWorkerFactory

/**
 * The factory WorkManager is configured with; the app adds its injected factory in onCreate.
 */
class AppDelegatingWorkerFactory : DelegatingWorkerFactory()
