package logger

/**
 * Records exceptions the app recovers from, so they are reported without crashing the app.
 */
interface CrashlyticsLogger {
    fun recordException(throwable: Throwable)
}
