/*
 * Scheduling options, with a delay in milliseconds defaulting to zero and optional repeat
 * settings.
 */
package app.notification

data class ScheduleParams(
	val delayMs: Long = 0,
	val repeatParams: RepeatParams? = null,
)
